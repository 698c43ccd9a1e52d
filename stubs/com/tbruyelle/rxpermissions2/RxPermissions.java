// Stands in for RxPermissions 0.x (com.tbruyelle.rxpermissions2), not served by Maven Central: only the members the app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Asks for runtime permissions through a headless fragment; emits true when all are granted. */
public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) { this(activity, null); }

    public RxPermissions(Fragment fragment) { this(null, fragment); }

    private RxPermissions(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            FragmentManager fm = fragment != null ? fragment.getChildFragmentManager() : activity.getSupportFragmentManager();
            RxPermissionsFragment f = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (f == null) {
                f = new RxPermissionsFragment();
                fm.beginTransaction().add(f, TAG).commitNow();
            }
            // This stub checks only checkSelfPermission; RxPermissions also reports a permission
            // revoked by policy as not granted without asking for it.
            boolean granted = true;
            for (String p : permissions) {
                granted &= Build.VERSION.SDK_INT < 23
                        || ContextCompat.checkSelfPermission(f.requireContext(), p) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) return Observable.just(true);
            PublishSubject<Boolean> subject = PublishSubject.create();
            f.request(permissions, subject);
            return subject;
        });
    }

    /** Headless fragment that owns the permission request and its answer. */
    public static class RxPermissionsFragment extends Fragment {
        private final android.util.SparseArray<PublishSubject<Boolean>> pending = new android.util.SparseArray<>();
        private int nextCode = 1;

        void request(String[] permissions, PublishSubject<Boolean> subject) {
            // Each request here gets its own request code and subject; RxPermissions asks with one
            // fixed request code and keeps one subject per permission name.
            int code = nextCode++;
            pending.put(code, subject);
            requestPermissions(permissions, code);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PublishSubject<Boolean> subject = pending.get(requestCode);
            if (subject == null) return;
            pending.remove(requestCode);
            boolean granted = grantResults.length == permissions.length;
            for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
            subject.onNext(granted);
            subject.onComplete();
        }
    }
}
