/* Stand-in for Rong RTC's IRCRTCOnStreamSendListener (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here). */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;

public abstract class IRCRTCOnStreamSendListener {
    public abstract void onStart(RCRTCVideoOutputStream stream);

    public abstract void onComplete(RCRTCVideoOutputStream stream);

    public abstract void onFailed();
}
