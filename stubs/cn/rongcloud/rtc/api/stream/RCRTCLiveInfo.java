/* Stand-in for Rong RTC's RCRTCLiveInfo (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): the live URL of a published room. */
package cn.rongcloud.rtc.api.stream;

public class RCRTCLiveInfo {
    private final String liveUrl;

    public RCRTCLiveInfo(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getLiveUrl() {
        return liveUrl;
    }
}
