// Stands in for xiaojinzi Component 1.x (router), not served by Maven Central: only the members the app calls.
package com.xiaojinzi.component.support;

import android.os.Bundle;

public class ParameterSupport {
    public static String getString(Bundle bundle, String key, String defaultValue) {
        return bundle != null && bundle.containsKey(key) ? bundle.getString(key) : defaultValue;
    }

    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        return bundle != null && bundle.containsKey(key) ? bundle.getBoolean(key) : defaultValue;
    }
}
