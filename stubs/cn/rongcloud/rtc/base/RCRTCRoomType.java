/* Stand-in for Rong RTC's RCRTCRoomType (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here). */
package cn.rongcloud.rtc.base;

public enum RCRTCRoomType {
    MEETING, LIVE_AUDIO_VIDEO
}
