/* Stand-in for the Baidu face SDK's ImageInfo (the Baidu face SDK is not published to Maven Central and needs a licence and native code): one captured image, Base64. */
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }

    public String getSecBase64() {
        return base64;
    }
}
