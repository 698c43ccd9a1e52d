/* Stand-in for the Baidu face SDK's DensityUtils (the Baidu face SDK is not published to Maven Central and needs a licence and native code). */
package com.baidu.idl.face.platform.utils;

import android.content.Context;

public class DensityUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
