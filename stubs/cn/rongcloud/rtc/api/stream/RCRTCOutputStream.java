/* Stand-in for Rong RTC's RCRTCOutputStream (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): a stream the local user publishes. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCOutputStream extends RCRTCStream {
    RCRTCOutputStream(RCRTCMediaType mediaType, String tag) {
        super(mediaType, tag);
    }
}
