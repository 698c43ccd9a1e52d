// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.impl.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xiaojinzi.component.support.Function1;

import java.util.HashMap;
import java.util.Map;

/** Fragment factories by name. */
public class FragmentManager {
    private static final Map<String, Function1<Bundle, ? extends Fragment>> map = new HashMap<>();

    public static synchronized void register(String name, Function1<Bundle, ? extends Fragment> function) {
        map.put(name, function);
    }

    public static synchronized void unregister(String name) { map.remove(name); }

    /** A new fragment of the registered name, or null when none is registered. */
    public static synchronized Fragment get(String name, Bundle bundle) {
        Function1<Bundle, ? extends Fragment> function = map.get(name);
        return function == null ? null : function.apply(bundle);
    }
}
