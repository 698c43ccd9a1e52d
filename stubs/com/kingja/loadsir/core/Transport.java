// Stands in for LoadSir (com.kingja.loadsir), not served by Maven Central: only the members the app calls.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

/** Changes a state's view (e.g. its text) before or while it shows. */
public interface Transport {
    void order(Context context, View view);
}
