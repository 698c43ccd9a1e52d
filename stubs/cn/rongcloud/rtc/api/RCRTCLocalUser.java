/*
 * Stand-in for Rong RTC's RCRTCLocalUser (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here): publishes and subscribes in-process. Publishing the
 * default live streams gives the room's live URL, rtmp://127.0.0.1/live/<roomId>; no media is sent.
 */
package cn.rongcloud.rtc.api;

import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCFileVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.api.stream.RCRTCOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RCRTCLocalUser {
    private final String userId;
    private final String roomId;
    private final List<RCRTCOutputStream> streams = new ArrayList<>();

    RCRTCLocalUser(String userId, String roomId) {
        this.userId = userId;
        this.roomId = roomId;
    }

    public String getUserId() {
        return userId;
    }

    public List<RCRTCOutputStream> getStreams() {
        return new ArrayList<>(streams);
    }

    public void publishDefaultLiveStreams(IRCRTCResultDataCallback<RCRTCLiveInfo> callback) {
        RCRTCEngine engine = RCRTCEngine.getInstance();
        if (!publish(engine.getDefaultAudioStream(), null) || !publish(engine.getDefaultVideoStream(), null)) {
            callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        callback.onSuccess(new RCRTCLiveInfo("rtmp://127.0.0.1/live/" + roomId));
    }

    public void publishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        if (publish(stream, callback)) {
            callback.onSuccess();
            if (stream instanceof RCRTCFileVideoOutputStream) ((RCRTCFileVideoOutputStream) stream).onPublished();
        }
    }

    public void unpublishStream(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        if (stream == null) callback.onFailed(RTCErrorCode.RongRTCCodeParameterError);
        else if (!inRoom()) callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
        else {
            streams.remove(stream);
            callback.onSuccess();
        }
    }

    public void unpublishStreams(List<RCRTCOutputStream> list, IRCRTCResultCallback callback) {
        if (list == null) callback.onFailed(RTCErrorCode.RongRTCCodeParameterError);
        else if (!inRoom()) callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
        else {
            streams.removeAll(list);
            callback.onSuccess();
        }
    }

    /**
     * Unlike the real SDK, which subscribes to the listed remote streams so their media is
     * received, this stub keeps nothing from the list: once the checks pass it only reports
     * success.
     */
    public void subscribeStreams(List<RCRTCInputStream> list, IRCRTCResultCallback callback) {
        if (list == null) callback.onFailed(RTCErrorCode.RongRTCCodeParameterError);
        else if (!inRoom()) callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
        else callback.onSuccess();
    }

    private boolean inRoom() {
        RCRTCRoom room = RCRTCEngine.getInstance().getRoom();
        return room != null && room.getLocalUser() == this;
    }

    private boolean publish(RCRTCOutputStream stream, IRCRTCResultCallback callback) {
        RTCErrorCode error = stream == null ? RTCErrorCode.RongRTCCodeParameterError : !inRoom() ? RTCErrorCode.RongRTCCodeNotInRoom : null;
        if (error != null) {
            if (callback != null) callback.onFailed(error);
            return false;
        }
        if (!streams.contains(stream)) streams.add(stream);
        return true;
    }
}
