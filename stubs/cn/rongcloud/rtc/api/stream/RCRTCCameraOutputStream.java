/*
 * Stand-in for Rong RTC's RCRTCCameraOutputStream (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): the engine's default video stream. The
 * camera is a device: starting it reports success and captures nothing.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;

public class RCRTCCameraOutputStream extends RCRTCVideoOutputStream {
    private boolean cameraOn;
    private boolean muted;
    private RCRTCVideoStreamConfig config;

    public RCRTCCameraOutputStream() {
        super("RongCloudRTC");
    }

    public void startCamera(IRCRTCResultDataCallback<Boolean> callback) {
        cameraOn = true;
        if (callback != null) callback.onSuccess(true);
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        this.config = config;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMute() {
        return muted;
    }
}
