/* Stand-in for Rong RTC's RCRTCVideoView (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): a plain view; the device stand-in draws no video. */
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.widget.FrameLayout;

public class RCRTCVideoView extends FrameLayout {
    public RCRTCVideoView(Context context) {
        super(context);
    }
}
