/*
 * Stand-in for Rong IMLib's Message (the Rong SDK is not published to Maven Central; its servers
 * can't be had here): one message of the in-process store kept by RongIMClient.
 */
package io.rong.imlib.model;

/**
 * asSeenBy is not a Rong member. Rong's own Message already gives a received private message's
 * sender as its targetId.
 */
public class Message {
    private int messageId;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private String senderUserId;
    private MessageContent content;
    private long sentTime;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    /** The same message as its receiver sees it: a private message's target is then its sender. */
    public Message asSeenBy(String userId) {
        Message m = obtain(targetId, conversationType, content);
        m.messageId = messageId;
        m.senderUserId = senderUserId;
        m.sentTime = sentTime;
        if (conversationType != Conversation.ConversationType.CHATROOM && targetId.equals(userId)) m.targetId = senderUserId;
        return m;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public MessageContent getContent() {
        return content;
    }

    public long getSentTime() {
        return sentTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
    }

    @Override
    public String toString() {
        return senderUserId + "->" + targetId + ": " + content;
    }
}
