/*
 * Stand-in for Rong IMLib's Conversation (the Rong SDK is not published to Maven Central; its
 * servers can't be had here): a conversation of the current user, built from the in-process store.
 */
package io.rong.imlib.model;

public class Conversation {
    private final ConversationType conversationType;
    private final String targetId;
    private final Message latest;

    public Conversation(ConversationType type, String targetId, Message latest) {
        this.conversationType = type;
        this.targetId = targetId;
        this.latest = latest;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageContent getLatestMessage() {
        return latest.getContent();
    }

    public long getSentTime() {
        return latest.getSentTime();
    }

    public enum ConversationType {
        /**
         * Rong also defines NONE 0, DISCUSSION 2, CUSTOMER_SERVICE 5 and PUSH_SERVICE 9. This
         * setValue turns those codes into PRIVATE.
         */
        PRIVATE(1, "private"), GROUP(3, "group"), CHATROOM(4, "chatroom"), SYSTEM(6, "system"),
        APP_PUBLIC_SERVICE(7, "app_public_service"), PUBLIC_SERVICE(8, "public_service");

        private final int value;
        private final String name;

        ConversationType(int value, String name) {
            this.value = value;
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public static ConversationType setValue(int code) {
            for (ConversationType t : values()) if (t.value == code) return t;
            return PRIVATE;
        }
    }
}
