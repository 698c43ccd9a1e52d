// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.Component;

/** What a navigation asks for; interceptors read it and pass it on. */
public class RouterRequest {
    public final Context context;
    public final Fragment fragment;
    public final String host, path;
    public final Bundle bundle;
    public final Integer requestCode;

    RouterRequest(Context context, Fragment fragment, String host, String path, Bundle bundle, Integer requestCode) {
        this.context = context;
        this.fragment = fragment;
        this.host = host;
        this.path = path;
        this.bundle = bundle;
        this.requestCode = requestCode;
    }

    /** The calling activity: the context itself, the fragment's activity, or else the top activity. */
    public Activity getRawOrTopActivity() {
        if (context instanceof Activity) return (Activity) context;
        if (fragment != null && fragment.getActivity() != null) return fragment.getActivity();
        return Component.getTopActivity();
    }
}
