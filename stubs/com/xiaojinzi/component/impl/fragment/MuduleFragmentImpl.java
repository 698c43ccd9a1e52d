// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import java.util.HashSet;

/** Base of the generated {@code <Host>FragmentGenerated}, which registers fragments by name. */
public abstract class MuduleFragmentImpl {
    public void onCreate(Application app) {
    }

    public void onDestroy() {
    }

    public abstract HashSet<String> getFragmentNameSet();

    public abstract String getHost();
}
