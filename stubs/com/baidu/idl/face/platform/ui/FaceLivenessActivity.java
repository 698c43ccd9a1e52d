/*
 * Stand-in for the Baidu face SDK's FaceLivenessActivity (the Baidu face SDK is not published to Maven Central and needs a licence and native code): the liveness capture screen. When it
 * first comes to the front it captures once (see FaceCamera) and reports to the subclass.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    private boolean captured;

    @Override
    protected void onResume() {
        super.onResume();
        if (captured) return;
        captured = true;
        FaceCamera.capture((status, message, crop, src) ->
                onLivenessCompletion(status, message, crop, src, status == FaceStatusNewEnum.OK ? 1 : 0));
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
    }
}
