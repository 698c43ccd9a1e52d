// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl;

import android.content.Intent;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.error.ignore.NavigationFailException;

/** Headless fragment that starts routed activities for a result and hands the result back. */
public class RouterFragment extends Fragment {
    private static final String TAG = "ComponentRouterFragment";
    private final SparseArray<OnResult> pending = new SparseArray<>();

    interface OnResult {
        void onResult(ActivityResult result);
    }

    static void start(FragmentActivity activity, Intent intent, int requestCode, OnResult onResult) {
        FragmentManager fm = activity.getSupportFragmentManager();
        RouterFragment f = (RouterFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new RouterFragment();
            fm.beginTransaction().add(f, TAG).commitNow();
        }
        if (f.pending.get(requestCode) != null) throw new NavigationFailException("request code " + requestCode + " is waiting for a result");
        f.pending.put(requestCode, onResult);
        f.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OnResult onResult = pending.get(requestCode);
        if (onResult == null) return;
        pending.remove(requestCode);
        onResult.onResult(new ActivityResult(requestCode, resultCode, data));
    }
}
