/* Stand-in for the Baidu face SDK's FaceSDKManager (the Baidu face SDK is not published to Maven Central and needs a licence and native code): licence initialisation, which here always succeeds. */
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    public interface IInitCallback {
        void initSuccess();

        void initFailure(int errCode, String errMsg);
    }

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseID, String licenseFileName, IInitCallback callback) {
        if (callback != null) callback.initSuccess();
    }
}
