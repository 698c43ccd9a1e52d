// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.application;

import android.app.Application;

/** Base of the generated {@code <Host>ModuleApplicationGeneratedDefault}, which registers its host with every center. */
public abstract class ModuleApplicationImpl {
    public void initList() {
    }

    public void onCreate(Application app) {
    }

    public void onDestroy() {
    }

    public abstract String getHost();
}
