/* Stand-in for Rong RTC's RCRTCStreamType (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here). */
package cn.rongcloud.rtc.base;

public enum RCRTCStreamType {
    NORMAL, TINY
}
