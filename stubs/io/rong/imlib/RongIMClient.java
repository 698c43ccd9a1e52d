/*
 * Stand-in for Rong IMLib's RongIMClient (the Rong SDK is not published to Maven Central and its IM
 * servers can't be had here). It keeps the app's IM in-process and answers at once, on the caller's
 * thread:
 * - connect takes the token the app's server issues, "rc:<userId>:<login token>", and reports that
 *   user id; any other token is reported as RC_CONN_TOKEN_INCORRECT.
 * - sendMessage stores a message; a message without a sender is the current user's (this needs a
 *   connection, and for a chat room that the room was joined). A message from any other user is
 *   another device's, as a test sends it.
 * - a message reaches the receive listener when the user is connected and it is addressed to the
 *   user, or to a chat room the user joined; private and system messages to the user are also
 *   pushed to the app's PushMessageReceiver (see io.rong.push.notification).
 * - the IMKit stand-in's screens read the store through getConversationList / getHistoryMessages
 *   and follow its changes through addChangeListener (no Rong member: the stand-in's own hook).
 */
package io.rong.imlib;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final String TOKEN_PREFIX = "rc:";
    private static Context context;
    private static OnReceiveMessageWrapperListener receiveListener;
    private static String currentUserId;
    private static final Set<String> chatRooms = new HashSet<>();
    private static final List<Message> store = new ArrayList<>();
    private static final List<Runnable> changeListeners = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context ctx, String appKey) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void connect(String token, ConnectCallback callback) {
        String[] parts = token == null ? new String[0] : token.split(":", 3);
        if (parts.length < 3 || !token.startsWith(TOKEN_PREFIX) || parts[1].isEmpty()) {
            if (callback != null) callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        if (callback != null) callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        currentUserId = parts[1];
        chatRooms.clear();
        if (callback != null) callback.onSuccess(currentUserId);
        changed();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return currentUserId != null ? ConnectionStatusListener.ConnectionStatus.CONNECTED
                : ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Rong's disconnect keeps push notifications coming. This stub stops them, because nothing
     * reaches a user who is not connected.
     */
    public void disconnect() {
        currentUserId = null;
        chatRooms.clear();
        changed();
    }

    /**
     * defMessageCount is ignored here, so no earlier room messages arrive on joining. Rong's
     * joinChatRoom pulls up to that many (-1 for none).
     */
    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (currentUserId == null) {
            callback.onError(ErrorCode.RC_NET_CHANNEL_INVALID);
            return;
        }
        chatRooms.add(chatRoomId);
        callback.onSuccess();
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        chatRooms.remove(chatRoomId);
        if (callback != null) callback.onSuccess();
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message.getSenderUserId() == null) {
            ErrorCode error = currentUserId == null ? ErrorCode.RC_NET_CHANNEL_INVALID
                    : message.getConversationType() == Conversation.ConversationType.CHATROOM
                    && !chatRooms.contains(message.getTargetId()) ? ErrorCode.NOT_IN_CHATROOM : null;
            if (error != null) {
                if (callback != null) callback.onError(message, error);
                return;
            }
            message.setSenderUserId(currentUserId);
        }
        synchronized (store) {
            message.setMessageId(store.size() + 1);
            message.setSentTime(System.currentTimeMillis());
            store.add(message);
        }
        if (callback != null) {
            callback.onAttached(message);
            callback.onSuccess(message);
        }
        String me = currentUserId;
        if (me != null && !me.equals(message.getSenderUserId())) {
            boolean toRoom = message.getConversationType() == Conversation.ConversationType.CHATROOM;
            if (toRoom ? chatRooms.contains(message.getTargetId()) : me.equals(message.getTargetId())) {
                Message seen = message.asSeenBy(me);
                if (receiveListener != null) receiveListener.onReceived(seen, 0, false, false);
                if (!toRoom) push(seen, pushContent);
            }
        }
        changed();
    }

    /** The current user's conversations of the given types, newest first (chat rooms are not listed). */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        Map<String, Conversation> found = new LinkedHashMap<>();
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Message m : history(null, null)) {
            Message seen = m.asSeenBy(currentUserId);
            String key = m.getConversationType().getName() + "/" + seen.getTargetId();
            if (wanted.contains(m.getConversationType()) && !found.containsKey(key))
                found.put(key, new Conversation(m.getConversationType(), seen.getTargetId(), seen));
        }
        callback.onSuccess(new ArrayList<>(found.values()));
    }

    /** Up to count messages of one conversation older than oldestMessageId (-1: the newest), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> out = new ArrayList<>();
        for (Message m : history(type, targetId)) {
            if (out.size() < count && (oldestMessageId < 0 || m.getMessageId() < oldestMessageId)) out.add(m.asSeenBy(currentUserId));
        }
        callback.onSuccess(out);
    }

    /** The current user's messages, newest first, optionally of one conversation. */
    private static List<Message> history(Conversation.ConversationType type, String targetId) {
        List<Message> out = new ArrayList<>();
        String me = currentUserId;
        if (me == null) return out;
        synchronized (store) {
            for (int i = store.size() - 1; i >= 0; i--) {
                Message m = store.get(i);
                if (m.getConversationType() == Conversation.ConversationType.CHATROOM && type == null) continue;
                boolean mine = me.equals(m.getSenderUserId()) || me.equals(m.getTargetId())
                        || m.getConversationType() == Conversation.ConversationType.CHATROOM;
                if (mine && (type == null || type == m.getConversationType() && targetId.equals(m.asSeenBy(me).getTargetId()))) out.add(m);
            }
        }
        return out;
    }

    private static void push(Message message, String pushContent) {
        if (context == null) return;
        Intent intent = new Intent(PushMessageReceiver.ACTION_NOTIFICATION_MESSAGE_ARRIVED).setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_PUSH_TYPE, PushType.RONG.getName());
        intent.putExtra(PushMessageReceiver.EXTRA_MESSAGE, new PushNotificationMessage(message.getConversationType().getName(),
                message.getTargetId(), pushContent != null ? pushContent : String.valueOf(message.getContent())));
        context.sendBroadcast(intent);
    }

    public static void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public static void removeChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private static void changed() {
        for (Runnable r : new ArrayList<>(changeListeners)) r.run();
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface ConnectionStatusListener {
        /**
         * This stub has only two states. Rong's ConnectionStatus also has CONNECTING,
         * NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT and others.
         */
        enum ConnectionStatus { CONNECTED, UNCONNECTED }
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    /**
     * This holds only the codes this stub raises; Rong's ErrorCode lists many more.
     */
    public enum ErrorCode {
        RC_NET_CHANNEL_INVALID(30001, "Socket does not exist"),
        NOT_IN_CHATROOM(23406, "Not in chatroom");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }
}
