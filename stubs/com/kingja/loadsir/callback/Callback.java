// Stands in for LoadSir (com.kingja.loadsir), not served by Maven Central: only the members the app calls.
package com.kingja.loadsir.callback;

import android.view.View;

/** One state of a LoadSir target (loading, empty, error...): the layout shown in its place. */
public abstract class Callback {
    public abstract int onCreateView();

    public interface OnReloadListener {
        void onReload(View v);
    }
}
