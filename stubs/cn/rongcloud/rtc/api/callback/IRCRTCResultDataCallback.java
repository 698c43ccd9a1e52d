/* Stand-in for Rong RTC's IRCRTCResultDataCallback (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here). */
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.base.RTCErrorCode;

public abstract class IRCRTCResultDataCallback<T> {
    public abstract void onSuccess(T data);

    public abstract void onFailed(RTCErrorCode errorCode);
}
