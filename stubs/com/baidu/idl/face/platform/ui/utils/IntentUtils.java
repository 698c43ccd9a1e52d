/* Stand-in for the Baidu face SDK's IntentUtils (the Baidu face SDK is not published to Maven Central and needs a licence and native code): hands the captured image, Base64, from the capture screen to its caller. */
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {
    private static final IntentUtils INSTANCE = new IntentUtils();
    private String bitmap;

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String base64) {
        bitmap = base64;
    }

    public void release() {
        bitmap = null;
    }
}
