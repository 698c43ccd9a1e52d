/* Stand-in for Rong RTC's RCRTCParamsType (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): the video sizes and frame rates the app picks. */
package cn.rongcloud.rtc.base;

public class RCRTCParamsType {
    public enum RCRTCVideoResolution {
        RESOLUTION_360_640, RESOLUTION_480_640
    }

    public enum RCRTCVideoFps {
        Fps_15, Fps_24
    }
}
