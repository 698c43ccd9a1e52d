/*
 * Stand-in for the Baidu face SDK's FaceDetectActivity (the Baidu face SDK is not published to Maven Central and needs a licence and native code): the face detection screen. When it
 * first comes to the front it captures once (see FaceCamera) and reports to the subclass.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceDetectActivity extends Activity {
    private boolean captured;

    @Override
    protected void onResume() {
        super.onResume();
        if (captured) return;
        captured = true;
        FaceCamera.capture(this::onDetectCompletion);
    }

    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
    }
}
