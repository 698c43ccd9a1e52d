/* Stand-in for Rong RTC's RCRTCMicOutputStream (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): the engine's default audio stream; the microphone is a device and records nothing. */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;

public class RCRTCMicOutputStream extends RCRTCOutputStream {
    private boolean microphoneDisable;

    public RCRTCMicOutputStream() {
        super(RCRTCMediaType.AUDIO, "RongCloudRTC");
    }

    public void setMicrophoneDisable(boolean disable) {
        microphoneDisable = disable;
    }

    public boolean isMicrophoneDisable() {
        return microphoneDisable;
    }
}
