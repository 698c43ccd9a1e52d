/*
 * Stand-in for Rong IMKit's RongIM (the Rong SDK is not published to Maven Central and its IM servers
 * can't be had here): the kit's entry over the in-process IM of io.rong.imlib.RongIMClient. Screens
 * open through the rong:// URIs the app's manifest declares, as IMKit 4.x opens them:
 * rong://<package>/conversation/<type>?targetId=..&title=.., rong://<package>/conversationlist?<type>=<aggregated>
 * and rong://<package>/subconversationlist?type=<type>. User info comes from the cache the app
 * refreshes, else from the app's provider.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static UserInfoProvider userInfoProvider;
    private static final Map<String, UserInfo> userInfoCache = new HashMap<>();
    private static final List<Runnable> refreshers = new ArrayList<>();

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
        RongIMClient.init(context, appKey);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void disconnect() {
        RongIMClient.getInstance().disconnect();
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        // isCacheUserInfo is ignored: getUserInfo always caches what the provider returns, while
        // in IMKit false turns that cache off.
        userInfoProvider = provider;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
        for (Runnable r : new ArrayList<>(refreshers)) r.run();
    }

    /** The stand-in screens' lookup: the cached info, else the provider's answer (often null at first). */
    public UserInfo getUserInfo(String userId) {
        UserInfo info = userInfoCache.get(userId);
        if (info == null && userInfoProvider != null) {
            info = userInfoProvider.getUserInfo(userId);
            if (info != null) userInfoCache.put(userId, info);
        }
        return info;
    }

    /** The stand-in screens follow cache refreshes through this (no Rong member). */
    public static void addUserInfoListener(Runnable r) {
        refreshers.add(r);
    }

    public static void removeUserInfoListener(Runnable r) {
        refreshers.remove(r);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder uri = base(context).appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) uri.appendQueryParameter("title", title);
        start(context, uri.build());
    }

    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder uri = base(context).appendPath("conversationlist");
        for (Map.Entry<String, Boolean> e : supportedConversation.entrySet())
            uri.appendQueryParameter(e.getKey(), String.valueOf(Boolean.TRUE.equals(e.getValue())));
        start(context, uri.build());
    }

    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        start(context, base(context).appendPath("subconversationlist").appendQueryParameter("type", type.getName()).build());
    }

    private static Uri.Builder base(Context context) {
        return Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon();
    }

    private static void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
