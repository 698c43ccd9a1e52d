/* Stand-in for Rong RTC's IRCRTCVideoSource (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): only its consumer type is named by the app. */
package cn.rongcloud.rtc.api.callback;

public interface IRCRTCVideoSource {
    interface IRCVideoConsumer {
    }
}
