/*
 * Static helpers that fetch colours, strings and identifiers through the application context in
 * App.context, or dimensions and drawables through a passed Context, plus small colour and number
 * formatting.
 */
package com.tf.owner.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tf.owner.app.App;

public class ResUtil {
    /**
     * Clamps alpha*255 to 0..255, places it in the top byte and keeps only the base colour's RGB.
     * For example, alpha 0.5 gives 127 (0x7F), so red 0xFFFF0000 becomes 0x7FFF0000.
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }

    public static int getC(int resId) {
        return ContextCompat.getColor(App.context, resId);
    }

    public static String getS(int resId) {
        return App.context.getString(resId);
    }

    public static String getS(int resId, Object... args) {
        return App.context.getString(resId, args);
    }

    /**
     * Resolves the extra ids to strings first, then passes them as format arguments to the first
     * string.
     */
    public static String getS(int resId, int resId2) {
        return getS(resId, getS(resId2));
    }

    public static String getS(int resId, int resId2, int resId3) {
        return getS(resId, getS(resId2), getS(resId3));
    }

    public static String getS(int resId, int resId2, int resId3, int resId4) {
        return getS(resId, getS(resId2), getS(resId3), getS(resId4));
    }

    public static float getDimen(Context context, int id) {
        return context.getResources().getDimension(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * Returns 0 when the name is not found or the lookup throws.
     */
    public static int getId(String name, String defType) {
        int id = 0;
        try {
            id = App.context.getResources().getIdentifier(
                    name, defType, App.context.getPackageName());
        } catch (Exception e) {
        }
        return id;
    }

    /**
     * Whole numbers lose their fraction: 3.0 gives "3", while 3.5 gives "3.5".
     */
    public static String getText(double val) {
        if (val % 1 == 0) {
            return "" + (int) val;
        }
        return "" + val;
    }
}
