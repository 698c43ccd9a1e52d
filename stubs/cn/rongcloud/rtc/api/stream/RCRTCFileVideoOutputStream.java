/*
 * Stand-in for Rong RTC's RCRTCFileVideoOutputStream (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): a video file sent as a stream. No media
 * work is done: when published, its listener hears onStart if the file exists, else onFailed.
 */
package cn.rongcloud.rtc.api.stream;

import java.io.File;

import cn.rongcloud.rtc.api.callback.IRCRTCOnStreamSendListener;

public class RCRTCFileVideoOutputStream extends RCRTCVideoOutputStream {
    private final String path;
    private IRCRTCOnStreamSendListener listener;

    public RCRTCFileVideoOutputStream(String path, String tag) {
        super(tag);
        this.path = path;
    }

    public void setOnSendListener(IRCRTCOnStreamSendListener listener) {
        this.listener = listener;
    }

    /** Called by the local user when the stream is published. */
    public void onPublished() {
        if (listener == null) return;
        if (path != null && new File(path).isFile()) listener.onStart(this);
        else listener.onFailed();
    }
}
