/*
 * Stand-in for Rong Push's PushMessageReceiver (the Rong SDK is not published to Maven Central; its
 * push servers can't be had here). The IM stand-in (io.rong.imlib.RongIMClient) broadcasts each
 * private or system message that reaches the user; the app's receiver, declared in its manifest for
 * these actions, decides first. When it leaves an arrival to the SDK (false), a notification is
 * posted whose tap comes back as a click; when it leaves a click to the SDK, the conversation opens
 * through its rong:// URI.
 */
package io.rong.push.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_NOTIFICATION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_NOTIFICATION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_THIRD_PARTY_PUSH_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_PUSH_TYPE = "pushType";
    private static final String CHANNEL = "rc_notification_id";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushType type = PushType.getType(intent.getStringExtra(EXTRA_PUSH_TYPE));
        PushNotificationMessage message = intent.getParcelableExtra(EXTRA_MESSAGE);
        String action = intent.getAction();
        if (ACTION_NOTIFICATION_MESSAGE_ARRIVED.equals(action)) {
            if (!onNotificationMessageArrived(context, type, message)) notify(context, intent, message);
        } else if (ACTION_NOTIFICATION_MESSAGE_CLICKED.equals(action)) {
            if (!onNotificationMessageClicked(context, type, message)) {
                Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
                        .appendPath(message.getConversationType()).appendQueryParameter("targetId", message.getTargetId()).build();
                context.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        } else if (ACTION_THIRD_PARTY_PUSH_STATE.equals(action)) {
            onThirdPartyPushState(type, intent.getStringExtra("action"), intent.getLongExtra("resultCode", 0));
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }

    private void notify(Context context, Intent arrived, PushNotificationMessage message) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) nm.createNotificationChannel(new NotificationChannel(CHANNEL, "message", NotificationManager.IMPORTANCE_DEFAULT));
        Intent click = new Intent(arrived).setAction(ACTION_NOTIFICATION_MESSAGE_CLICKED).setClass(context, getClass());
        PendingIntent tap = PendingIntent.getBroadcast(context, message.getTargetId().hashCode(), click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        android.app.Notification.Builder b = Build.VERSION.SDK_INT >= 26 ? new android.app.Notification.Builder(context, CHANNEL)
                : new android.app.Notification.Builder(context);
        nm.notify(message.getTargetId().hashCode(), b.setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setContentText(message.getPushContent()).setContentIntent(tap).setAutoCancel(true).build());
    }
}
