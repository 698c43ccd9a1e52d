/*
 * Drives the live tab of MainActivity under Robolectric against a StubServer. Each test logs in,
 * grants camera, audio and storage permissions, opens tab 1 and keeps its LiveFragment, and most
 * tests then call goLive to start a broadcast from the live menu dialog. Results are read three
 * ways: from the activity and its dialogs, from the room state fetched back through
 * TFRetrofitManager's blocking calls, and from the RTC engine and IM client. rows binds every
 * adapter item without relying on laid-out children. say sends chat-room messages as a viewer.
 * await is used wherever a result arrives after the triggering call.
 */
package com.tf.owner.fragment;

import static com.tf.owner.OwnerApp.await;
import static com.tf.owner.OwnerApp.tap;
import static com.tf.owner.OwnerApp.texts;
import static com.tf.owner.OwnerApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.normeno.api.bean.LivingInfoBean;
import com.normeno.api.bean.RoomGoodsBean;
import com.normeno.api.bean.RoomUserBean;
import com.normeno.base.api.TFRetrofitManager;
import com.tf.owner.OwnerApp;
import com.tf.owner.R;
import com.tf.owner.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.rongcloud.rtc.api.RCRTCEngine;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stubserver.StubServer;

/** J13–J19, J21: the live tab of a logged-in owner, its dialogs and the room on the server. */
@RunWith(RobolectricTestRunner.class)
public class LiveFragmentTest {
    /**
     * The same id is used for server lookups, as the chat-room target of sent messages and as the
     * last segment of the expected stream url.
     */
    private static final String ROOM = "room-s01";
    private StubServer server;
    private MainActivity a;
    private LiveFragment live;

    @Before
    public void setUp() {
        // start returns the server that tearDown hands to stop. login runs before main, so the
        // activity opens as a logged-in owner.
        server = OwnerApp.start();
        OwnerApp.login();
        // The permissions are granted before the activity is built, so the live tab's permission
        // checks see them as already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        a = OwnerApp.main();
        OwnerApp.tab(a, 1);
        // The loop keeps the last LiveFragment among the manager's fragments. If tab 1 added none,
        // live stays null and later calls on it throw.
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof LiveFragment) live = (LiveFragment) f;
    }

    @After
    public void tearDown() {
        OwnerApp.stop(server);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private View dialogView(Dialog d, int id) {
        return d.findViewById(id);
    }

    private LivingInfoBean room() {
        // blockingFirst waits for the first emitted response, so the room state is read
        // synchronously from the server.
        return TFRetrofitManager.INSTANCE.getService().doGetLivingInfo(ROOM).blockingFirst().getData();
    }

    private List<RoomUserBean> people(String type) {
        // type selects which list to fetch, for example TYPE_BAN for banned viewers.
        return TFRetrofitManager.INSTANCE.getService().doGetRoomUserList(ROOM, type).blockingFirst().getData();
    }

    /** Each row of a RecyclerView as its adapter binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<View> rows(RecyclerView rv) {
        // A new holder is created and bound for each position directly on the adapter. Every item
        // is therefore produced even when Robolectric has laid out only some rows, and no holder
        // is shared between positions.
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<View> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            out.add(h.itemView);
        }
        return out;
    }

    /**
     * Opens the live menu, taps the open button, then waits for both the goods count on screen to
     * read 3 and the server's living url to equal the rtmp url built from ROOM.
     */
    private void goLive() {
        a.findViewById(R.id.iv_menu).performClick();
        dialogView(live.getLiveDialog(), R.id.tv_open).performClick();
        // The null check comes first because tv_goods_count may not be in the tree yet, and text()
        // would throw on a missing view.
        await(() -> a.findViewById(R.id.tv_goods_count) != null && text(a.findViewById(android.R.id.content), R.id.tv_goods_count).equals("3"));
        await(() -> room().getLivingurl().equals("rtmp://127.0.0.1/live/" + ROOM));
    }

    @Test
    public void startsAndStopsTheBroadcast() {
        goLive();
        // While live, the same button shows the close label.
        assertEquals("关播", text(live.getLiveDialog().getWindow().getDecorView(), R.id.tv_open));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_pic3).getVisibility());
        assertTrue(RCRTCEngine.getInstance().getDefaultVideoStream().isCameraOn());

        a.findViewById(R.id.iv_menu).performClick();
        // A second tap on the same open button ends the broadcast and brings up the summary card.
        dialogView(live.getLiveDialog(), R.id.tv_open).performClick();
        View card = a.findViewById(R.id.cl_live);
        await(() -> card.getVisibility() == View.VISIBLE);
        // texts returns the card's strings in order, value before label. Here that is 6 viewers, 3
        // fans, 0 orders and 0 for the amount.
        assertEquals(List.of("6", "观看", "3", "粉丝", "0", "订单", "0", "金额"), texts(card));
        // The server's living url goes back to empty after the stop.
        assertEquals("", room().getLivingurl());
        assertEquals(13, TFRetrofitManager.INSTANCE.getService().doGetUserInfo().blockingFirst().getData().getUserInfo().getNum_live_time().intValue());
    }

    @Test
    public void microphoneAndCameraSwitches() {
        goLive();
        a.findViewById(R.id.iv_menu).performClick();
        // The switches are taken from the live dialog once the menu has reopened it. Each switch's
        // checked state is then compared with the RTC stream state.
        SwitchCompat mute = (SwitchCompat) dialogView(live.getLiveDialog(), R.id.sc_mike);
        SwitchCompat camera = (SwitchCompat) dialogView(live.getLiveDialog(), R.id.sc_camera);
        assertEquals("静音", mute.getText().toString());
        assertFalse(mute.isChecked());
        tap(mute);
        // A checked mute switch means the microphone is disabled. The second tap must clear both
        // the switch and the disabled state.
        assertTrue(mute.isChecked() && RCRTCEngine.getInstance().getDefaultAudioStream().isMicrophoneDisable());
        tap(mute);
        assertFalse(mute.isChecked() || RCRTCEngine.getInstance().getDefaultAudioStream().isMicrophoneDisable());
        // the camera is on while live, and so is its switch: the first tap turns it off
        assertTrue(camera.isChecked() && RCRTCEngine.getInstance().getDefaultVideoStream().isCameraOn());
        tap(camera);
        assertFalse(camera.isChecked() || RCRTCEngine.getInstance().getDefaultVideoStream().isCameraOn());
        tap(camera);
        assertTrue(RCRTCEngine.getInstance().getDefaultVideoStream().isCameraOn());
    }

    @Test
    public void mutesAndUnmutesTheWholeRoom() {
        goLive();
        // The label of tv_forbidden toggles between the mute-all and lift texts, and the room's
        // forbidden flag on the server follows each tap.
        TextView forbid = (TextView) dialogView(live.getLiveDialog(), R.id.tv_forbidden);
        forbid.performClick();
        // Waiting for the toast ensures the server call has finished before the label and the room
        // are read.
        await(() -> toast().equals("禁言成功"));
        assertEquals("解除禁言", forbid.getText().toString());
        assertTrue(room().isForbidden());
        forbid.performClick();
        await(() -> toast().equals("解除禁言成功"));
        assertEquals("全部禁言", forbid.getText().toString());
        assertFalse(room().isForbidden());
    }

    @Test
    public void playsAPickedVideoIntoTheStreamAndStops() throws Exception {
        goLive();
        dialogView(live.getLiveDialog(), R.id.tv_play).performClick();
        // Idling the main looper runs the work the play tap posted before the picker result is
        // delivered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The picked media only needs a real path, so the file is created empty.
        File video = File.createTempFile("promo", ".mp4");
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(video.getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // The picker's static listener is called directly with a one-item result.
        PictureSelectionConfig.listener.onResult(result);
        ViewGroup local = a.findViewById(R.id.fl_local);
        // Playing adds one child to fl_local and shows iv_stop. Stopping must remove the child and
        // hide iv_stop at once, with no wait.
        await(() -> local.getChildCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_stop).getVisibility());
        a.findViewById(R.id.iv_stop).performClick();
        assertEquals(0, local.getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.iv_stop).getVisibility());
    }

    @Test
    public void chatRoomMessagesAppearInTheList() {
        goLive();
        RecyclerView rv = a.findViewById(R.id.rv);
        List<String> said = new ArrayList<>();
        // Each line is sent as viewer u2001 and recorded, so said holds the expected chat rows in
        // order.
        for (String line : new String[]{"王小红：芒果还有吗", "周杰：多少钱一斤", "王小红：包邮吗"}) say(said, line);
        await(() -> texts(rv).equals(said));

        // a viewer search fills the viewer list and leaves the chat as it was
        a.findViewById(R.id.fl_user).performClick();
        // The viewer dialog uses the same id rv as the chat list, so the list is looked up in the
        // dialog rather than the activity.
        RecyclerView viewers = (RecyclerView) dialogView(live.getUserDialog(), R.id.rv);
        // Six viewers load before the search narrows the list to one match.
        await(() -> viewers.getChildCount() == 6);
        EditText search = (EditText) dialogView(live.getUserDialog(), R.id.edit_search);
        search.setText("王小红");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(viewers).equals(List.of("王小红")));
        say(said, "王小红：好的");
        // A message sent after the search must land in the chat list, after the three earlier
        // lines.
        await(() -> texts(rv).equals(said));
    }

    /** A viewer's message to the chat room. */
    private static void say(List<String> said, String line) {
        // The message goes to ROOM as a chat-room text with no push content, push data or
        // callback. The sender id marks it as a viewer's message.
        Message m = Message.obtain(ROOM, Conversation.ConversationType.CHATROOM, TextMessage.obtain(line));
        m.setSenderUserId("u2001");
        RongIMClient.getInstance().sendMessage(m, null, null, null);
        said.add(line);
    }

    @Test
    public void aDestroyedLiveTabLeavesTheChatRoom() {
        goLive();
        // commitNow removes the fragment synchronously, so its teardown has run before the send
        // below.
        a.getSupportFragmentManager().beginTransaction().remove(live).commitNow();
        // A one-slot array lets the anonymous callback record the error. The assertion follows
        // with no wait, so the error must be reported before sendMessage returns.
        RongIMClient.ErrorCode[] refused = new RongIMClient.ErrorCode[1];
        RongIMClient.getInstance().sendMessage(Message.obtain(ROOM, Conversation.ConversationType.CHATROOM, TextMessage.obtain("还在吗")),
                null, null, new IRongCallback.ISendMessageCallback() {
                    public void onAttached(Message m) {}
                    public void onSuccess(Message m) {}
                    public void onError(Message m, RongIMClient.ErrorCode e) { refused[0] = e; }
                });
        assertEquals(RongIMClient.ErrorCode.NOT_IN_CHATROOM, refused[0]);
    }

    @Test
    public void viewersAreFilteredSearchedMutedBannedAndLifted() {
        goLive();
        a.findViewById(R.id.fl_user).performClick();
        Dialog d = live.getUserDialog();
        RecyclerView rv = (RecyclerView) dialogView(d, R.id.rv);
        await(() -> rv.getChildCount() == 6);
        // Choosing the forbidden filter leaves only the one muted viewer.
        tap(dialogView(d, R.id.rd_forbidden));
        await(() -> texts(rv).equals(List.of("周杰")));

        EditText search = (EditText) dialogView(d, R.id.edit_search);
        search.setText("王小红");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> texts(rv).equals(List.of("王小红")));
        // Tapping a row expands it: the name is followed by three action texts (private chat, mute
        // and block).
        tap(rv.getChildAt(0));
        await(() -> texts(rv).equals(List.of("王小红", "私信", "禁言", "拉黑")));
        tap(rv.getChildAt(0).findViewById(R.id.tv_private));
        assertEquals("rong://com.tf.owner/conversation/private?targetId=u2001&title=%E7%8E%8B%E5%B0%8F%E7%BA%A2",
                shadowOf(a).getNextStartedActivity().getData().toString());
        // After the conversation starts, the row collapses back to the name alone.
        await(() -> texts(rv).equals(List.of("王小红")));
        tap(rv.getChildAt(0));
        await(() -> texts(rv).size() == 4);
        // tv_unseal bans the viewer, after which the server's TYPE_BAN list must start with u2001.
        tap(rv.getChildAt(0).findViewById(R.id.tv_unseal));
        await(() -> toast().equals("封禁成功"));
        assertEquals("u2001", people("TYPE_BAN").get(0).getId());

        tap(rv.getChildAt(0)); // the search result's row stays open until the banned list comes
        await(() -> texts(rv).size() == 4);
        // Switching to the banned filter replaces the search result with the server's ban list.
        tap(dialogView(d, R.id.rd_unseal));
        await(() -> texts(rv).equals(List.of("王小红")));
        // the banned list's rows offer 解除 (tv_lift), the search result's rows do not
        tap(rv.getChildAt(0));
        await(() -> texts(rv).equals(List.of("王小红", "私信", "解除")));
        // Lifting through tv_lift must leave the server's ban list empty.
        tap(rv.getChildAt(0).findViewById(R.id.tv_lift));
        await(() -> toast().equals("解除封禁成功"));
        assertTrue(people("TYPE_BAN").isEmpty());
    }

    @Test
    public void goodsDialogListsTheRoomsGoods() {
        goLive();
        a.findViewById(R.id.iv_goods).performClick();
        RecyclerView rv = (RecyclerView) dialogView(live.getGoodsDialog(), R.id.rv);
        await(() -> rv.getChildCount() > 1); // the goods' rows show together
        // rows binds every goods item, so the count is the adapter's 3 regardless of how many rows
        // were laid out.
        List<View> goods = rows(rv);
        assertEquals(3, goods.size());
        assertEquals("海南贵妃芒果 新鲜当季", text(goods.get(0), R.id.tv_name));
        assertEquals("35.90", text(goods.get(0), R.id.tv_price));
        // The old price carries the currency sign; the current price does not.
        assertEquals("￥59.90", text(goods.get(0), R.id.tv_old_price));
        assertEquals("50", text(goods.get(0), R.id.tv_count));
        // Each goods row holds a nested tag list, and its first row is bound the same way through
        // rows.
        View tag = rows((RecyclerView) goods.get(0).findViewById(R.id.rv_tag)).get(0);
        assertEquals("直播价", text(tag, R.id.tv_tag));
        assertEquals("直播间专享35.9元", text(tag, R.id.tv_desc));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void aGoodsRowWithoutTagsDropsTheTagsItShowedBefore() {
        goLive();
        a.findViewById(R.id.iv_goods).performClick();
        // Copying into a new list means appending the extra entry leaves the fragment's own list
        // unchanged.
        List<RoomGoodsBean> goods = new ArrayList<>(live.getGoodsList());
        // a goods entry whose response has no disTag
        goods.add(new Gson().fromJson("{\"id\":\"g104\",\"name\":\"赣南脐橙\",\"price\":19.9,\"marketPrice\":29.9,\"residue\":80}", RoomGoodsBean.class));
        // The dialog now holds four items, with the tagless entry at position 3.
        live.getGoodsDialog().setData(goods);
        RecyclerView rv = (RecyclerView) dialogView(live.getGoodsDialog(), R.id.rv);
        RecyclerView.Adapter adapter = rv.getAdapter();
        // One holder is bound first at position 0, which has tags, and then reused for position 3.
        // Any tags left in its nested list would be stale ones from the first bind.
        RecyclerView.ViewHolder row = adapter.createViewHolder(rv, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 3);
        RecyclerView.Adapter tags = ((RecyclerView) row.itemView.findViewById(R.id.rv_tag)).getAdapter();
        // A null adapter and an adapter with zero items both count as no tags shown.
        assertTrue(tags == null || tags.getItemCount() == 0);
    }

    @Test
    public void showsTheOwnersShop() {
        // The shop name shows on the live tab without going live.
        assertEquals("鲜果时光水果店", text(a.findViewById(android.R.id.content), R.id.tv_shop_name));
    }

    @Test
    public void liveActionsBeforeGoingLive() {
        // Without goLive, the play tap must only raise the start-first toast, the forbid tap must
        // leave the room unmuted, and the goods tap must create no goods dialog.
        a.findViewById(R.id.iv_menu).performClick();
        dialogView(live.getLiveDialog(), R.id.tv_play).performClick();
        assertEquals("请开播", toast());
        dialogView(live.getLiveDialog(), R.id.tv_forbidden).performClick();
        a.findViewById(R.id.iv_goods).performClick();
        assertNull(live.getGoodsDialog());
        // Idling runs any work the taps posted before the server state is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(room().isForbidden());
        assertEquals("", room().getLivingurl());
    }
}
