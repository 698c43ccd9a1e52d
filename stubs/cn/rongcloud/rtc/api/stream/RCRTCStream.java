/* Stand-in for Rong RTC's stream base (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here). */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public abstract class RCRTCStream {
    private final RCRTCMediaType mediaType;
    private final String tag;

    RCRTCStream(RCRTCMediaType mediaType, String tag) {
        this.mediaType = mediaType;
        this.tag = tag;
    }

    public RCRTCMediaType getMediaType() {
        return mediaType;
    }

    public String getTag() {
        return tag;
    }
}
