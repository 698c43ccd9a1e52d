/* Stand-in for Rong Push's PushNotificationMessage (the Rong SDK is not published to Maven Central; its push servers can't be had here). */
package io.rong.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only a conversation type name, a target id and the push content, and getConversationType
 * gives a String. Rong's own class carries more fields, such as the push title and the sender.
 */
public class PushNotificationMessage implements Parcelable {
    private final String conversationType;
    private final String targetId;
    private final String pushContent;

    public PushNotificationMessage(String conversationType, String targetId, String pushContent) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.pushContent = pushContent;
    }

    /** The conversation type's name, as Conversation.ConversationType.getName() gives it. */
    public String getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushContent() {
        return pushContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType);
        dest.writeString(targetId);
        dest.writeString(pushContent);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in.readString(), in.readString(), in.readString());
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
