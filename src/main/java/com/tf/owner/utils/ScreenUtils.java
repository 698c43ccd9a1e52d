package com.tf.owner.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen sizes in px; the screen's own width and height need no Context.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        // The system's display metrics, read without a Context.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** The system navigation bar's height, 0 when the system names none. */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // Framework dimen looked up by name. getIdentifier answers 0 when there is none, and then
        // 0 is returned.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
