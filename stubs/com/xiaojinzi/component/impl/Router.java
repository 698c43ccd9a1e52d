// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Starts a navigation from a context or a fragment. */
public class Router {
    public static Navigator with(Context context) { return new Navigator(context, null); }

    public static Navigator with(Fragment fragment) { return new Navigator(null, fragment); }
}
