/*
 * Stand-in for Rong RTC's RCRTCEngine (the Rong RTC SDK is not published to Maven Central; its media servers can't be had here). The engine runs in-process and answers at once: a room
 * can be joined once init has run and the IM stand-in (io.rong.imlib.RongIMClient) is connected,
 * as the real engine joins through the IM connection. Camera and microphone are devices: the
 * default streams report success and capture nothing.
 */
package cn.rongcloud.rtc.api;

import android.content.Context;

import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCFileVideoOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.base.RCRTCRoomType;
import cn.rongcloud.rtc.base.RTCErrorCode;
import io.rong.imlib.RongIMClient;

public class RCRTCEngine {
    private static final RCRTCEngine INSTANCE = new RCRTCEngine();
    private final RCRTCMicOutputStream audioStream = new RCRTCMicOutputStream();
    private final RCRTCCameraOutputStream videoStream = new RCRTCCameraOutputStream();
    private RCRTCConfig config;
    private RCRTCRoom room;

    public static RCRTCEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, RCRTCConfig config) {
        this.config = config;
    }

    public RCRTCMicOutputStream getDefaultAudioStream() {
        return audioStream;
    }

    public RCRTCCameraOutputStream getDefaultVideoStream() {
        return videoStream;
    }

    public RCRTCRoom getRoom() {
        return room;
    }

    public void joinRoom(String roomId, RCRTCRoomType roomType, IRCRTCResultDataCallback<RCRTCRoom> callback) {
        String userId = RongIMClient.getInstance().getCurrentUserId();
        if (config == null || userId == null) callback.onFailed(RTCErrorCode.RongRTCCodeIMError);
        else if (roomId == null || roomId.isEmpty()) callback.onFailed(RTCErrorCode.RongRTCCodeParameterError);
        else {
            if (room == null || !room.getRoomId().equals(roomId)) room = new RCRTCRoom(roomId, new RCRTCLocalUser(userId, roomId));
            callback.onSuccess(room);
        }
    }

    public void leaveRoom(IRCRTCResultCallback callback) {
        if (room == null) {
            callback.onFailed(RTCErrorCode.RongRTCCodeNotInRoom);
            return;
        }
        room = null;
        callback.onSuccess();
    }

    /**
     * Ignores replace, playback and config; this stream holds only the path and tag.
     */
    public RCRTCFileVideoOutputStream createFileVideoOutputStream(String path, boolean replace, boolean playback, String tag,
                                                                  RCRTCVideoStreamConfig config) {
        return new RCRTCFileVideoOutputStream(path, tag);
    }
}
