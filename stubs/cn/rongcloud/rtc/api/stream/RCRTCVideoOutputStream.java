/* Stand-in for Rong RTC's RCRTCVideoOutputStream (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here). */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCVideoOutputStream extends RCRTCOutputStream {
    private RCRTCVideoView videoView;

    RCRTCVideoOutputStream(String tag) {
        super(RCRTCMediaType.VIDEO, tag);
    }

    public void setVideoView(RCRTCVideoView view) {
        this.videoView = view;
    }

    public RCRTCVideoView getVideoView() {
        return videoView;
    }
}
