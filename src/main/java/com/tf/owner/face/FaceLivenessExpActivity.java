/*
 * Runs the SDK's liveness capture for face registration and ends it the same way as the login
 * capture. onLivenessCompletion passes the crop images to FaceDetectExpActivity.finishWithImage,
 * which answers RESULT_OK with the first image stored as Base64, or RESULT_CANCELED. Both starters
 * open it for a result with REQUEST_CODE, so the caller's onActivityResult must match 66.
 */
package com.tf.owner.face;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;

import java.util.HashMap;

/**
 * Face capture for registering the owner's face: the captured image goes back through IntentUtils
 * as Base64, with request code 66.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity {
    public static final int REQUEST_CODE = 66;

    public static void startFaceRegister(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FaceLivenessExpActivity.class), REQUEST_CODE);
    }

    public static void startFaceRegister(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), FaceLivenessExpActivity.class), REQUEST_CODE);
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        FaceDetectExpActivity.finishWithImage(this, status, base64ImageCropMap);
    }
}
