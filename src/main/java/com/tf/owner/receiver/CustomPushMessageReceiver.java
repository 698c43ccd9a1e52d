/*
 * Push callbacks that decide per arriving notification whether this receiver claims it, based on
 * the foreground screen and login state. They also record a flag when Huawei push reports one
 * particular result code. ActivitiesManager and MMKVUtils supply the shared screen and login
 * state, and the static needUpdate flag is left for other code to read.
 */
package com.tf.owner.receiver;

import android.app.Activity;
import android.content.Context;

import com.tf.owner.activity.ConversationActivity;
import com.tf.owner.activity.ConversationListActivity;
import com.tf.owner.activity.SubConversationListActivity;
import com.normeno.base.base.ActivitiesManager;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.utils.LogUtils;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class CustomPushMessageReceiver extends PushMessageReceiver {
    public static final String TAG = "PushMessageReceiver";
    /**
     * Only ever set to true here. It is never cleared in this class, so it stays set for the life
     * of the process.
     */
    public static boolean needUpdate = false;

    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogUtils.INSTANCE.d(TAG, "onNotificationMessageArrived  PushType:" + pushType.getName());
        // Returns true when a conversation screen is in front or no user is logged in, and false
        // otherwise. A null current activity fails every instanceof check, so the login state
        // alone decides.
        Activity currentAct = ActivitiesManager.INSTANCE.getCurrentAct();
        if (currentAct instanceof ConversationActivity
                || currentAct instanceof ConversationListActivity
                || currentAct instanceof SubConversationListActivity
                || !MMKVUtils.INSTANCE.isLogin()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
        super.onThirdPartyPushState(pushType, action, resultCode);
        if (pushType.equals(PushType.HUAWEI)) {
            // Only this exact Huawei code raises the flag. Other codes and other push types leave
            // it unchanged.
            if (resultCode == 907135003) {
                needUpdate = true;
            }
        }
    }
}
