package com.tf.owner.face;

import android.app.Activity;
import android.content.Intent;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceDetectActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.HashMap;

/**
 * Face capture for logging in by face: the captured image goes back through IntentUtils as
 * Base64, with request code 99.
 */
public class FaceDetectExpActivity extends FaceDetectActivity {
    /**
     * Callers match onActivityResult on 99. It must stay apart from FaceLivenessExpActivity's 66,
     * or one capture's result reads as the other's.
     */
    public static final int REQUEST_CODE = 99;
    private static final String KEY_PHONE = "key_phone";

    public static void startFaceLogin(Activity activity, String phone) {
        activity.startActivityForResult(new Intent(activity, FaceDetectExpActivity.class).putExtra(KEY_PHONE, phone), REQUEST_CODE);
    }

    @Override
    public void onDetectCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                   HashMap<String, ImageInfo> base64ImageSrcMap) {
        // Only the cropped images go on. The source images and the message are dropped.
        finishWithImage(this, status, base64ImageCropMap);
    }

    /** On a good capture hands the first image on as Base64 and answers RESULT_OK; else cancels. */
    static void finishWithImage(Activity activity, FaceStatusNewEnum status, HashMap<String, ImageInfo> images) {
        // A status other than OK, or no image, answers RESULT_CANCELED and stores nothing.
        if (status == FaceStatusNewEnum.OK && images != null && !images.isEmpty()) {
            // With several images, the one taken follows HashMap iteration order.
            IntentUtils.getInstance().setBitmap(images.values().iterator().next().getBase64());
            activity.setResult(RESULT_OK);
        } else {
            activity.setResult(RESULT_CANCELED);
        }
        // Finishes on either branch, so the caller always gets a result.
        activity.finish();
    }
}
