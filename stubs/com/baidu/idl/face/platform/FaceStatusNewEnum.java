/* Stand-in for the Baidu face SDK's FaceStatusNewEnum (the Baidu face SDK is not published to Maven Central and needs a licence and native code): how a capture ended. */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
