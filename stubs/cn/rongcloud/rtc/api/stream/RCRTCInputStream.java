/* Stand-in for Rong RTC's RCRTCInputStream (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): a remote user's stream. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCInputStream extends RCRTCStream {
    RCRTCInputStream(RCRTCMediaType mediaType, String tag) {
        super(mediaType, tag);
    }
}
