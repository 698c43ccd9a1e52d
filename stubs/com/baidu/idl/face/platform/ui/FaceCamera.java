/*
 * Part of the Baidu face SDK stand-in (the Baidu face SDK is not published to Maven Central and needs a licence and native code): the camera is a device. What it "sees" is the Base64
 * image in the system property baidu.face.image; with none set, no face is found and the capture
 * ends with DetectRemindCodeTimeout, as it would when nobody faces the camera.
 */
package com.baidu.idl.face.platform.ui;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

final class FaceCamera {
    static final String IMAGE_PROPERTY = "baidu.face.image";

    interface Result {
        void done(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> crop, HashMap<String, ImageInfo> src);
    }

    static void capture(Result result) {
        String image = System.getProperty(IMAGE_PROPERTY);
        HashMap<String, ImageInfo> crop = new HashMap<>();
        HashMap<String, ImageInfo> src = new HashMap<>();
        if (image == null || image.isEmpty()) {
            result.done(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", crop, src);
            return;
        }
        crop.put("bestCropImage_0", new ImageInfo(image));
        src.put("bestSrcImage_0", new ImageInfo(image));
        result.done(FaceStatusNewEnum.OK, "success", crop, src);
    }
}
