/*
 * Checks the message tab's conversation list and the conversation screen built by the
 * instant-messaging library. Each test runs OwnerApp.start, logs the seed owner in and starts
 * MainActivity, and OwnerApp.stop destroys it again afterwards. Incoming messages are injected by
 * sending a text message whose sender id is set to another user. Views inside library-built
 * layouts are found by type with find, and list rows are read by asking the adapter for a row
 * view.
 */
package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tf.owner.OwnerApp;
import com.tf.owner.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.activity.PicturePickerActivity;
import io.rong.imkit.widget.PicturePlugin;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;
import stubserver.StubServer;

/** J11, J12: the Msg tab's system conversations and the conversation screen. */
@RunWith(RobolectricTestRunner.class)
public class ImScreensTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = OwnerApp.start();
        // Login comes after start, whose first step is UserManager.exit, so logging in earlier
        // would be undone.
        OwnerApp.login();
        main = OwnerApp.main();
    }

    @After
    public void tearDown() {
        OwnerApp.stop(server);
    }

    /**
     * Walks the tree depth first, parent before children, adding matches to out and returning it;
     * get(0) on the result is therefore the first match in layout order.
     */
    private static <T extends View> List<T> find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), type, out);
        return out;
    }

    /**
     * The message is addressed to the given target with the sender overwritten; all three send
     * callbacks are null, so nothing here waits on the send.
     */
    private static void receive(String from, String to, Conversation.ConversationType type, String text) {
        Message m = Message.obtain(to, type, TextMessage.obtain(text));
        m.setSenderUserId(from);
        RongIMClient.getInstance().sendMessage(m, null, null, null);
    }

    /**
     * Builds a new row view from the adapter (no view to reuse) and reads one text from it, so
     * rows can be read whether or not the list has laid them out.
     */
    private static String row(ListView list, int position, int textId) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(textId)).getText().toString();
    }

    @Test
    public void msgTabListsSystemConversationsAsOneRow() {
        receive("u2001", "u1001", Conversation.ConversationType.PRIVATE, "在吗");
        receive("system", "u1001", Conversation.ConversationType.SYSTEM, "店铺审核已通过");
        // The MainActivity container that holds the tab content; its first ListView is the
        // conversation list.
        View tab = main.findViewById(cn.tf.owner.app.R.id.container);
        ListView list = find(tab, ListView.class, new ArrayList<>()).get(0);
        // Messages arrive asynchronously, so this waits until the first row is the system messages
        // row; its second text must then be the system message's text.
        await(() -> list.getAdapter().getCount() > 0 && row(list, 0, android.R.id.text1).equals("系统消息"));
        assertEquals("店铺审核已通过", row(list, 0, android.R.id.text2));
    }

    @Test
    public void conversationShowsAndSendsTextMessages() {
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, "u2001", "王小红");
        // startConversation only starts an intent; the test takes it from the shadow and builds
        // ConversationActivity itself so the screen actually runs.
        Intent open = shadowOf(main).getNextStartedActivity();
        ConversationActivity c = Robolectric.buildActivity(ConversationActivity.class, open).setup().get();
        assertEquals("王小红", ((TextView) c.findViewById(R.id.tv_title)).getText().toString());

        View screen = c.findViewById(cn.tf.owner.app.R.id.container);
        // The first EditText and first Button in layout order are taken as the message input and
        // its send button.
        find(screen, EditText.class, new ArrayList<>()).get(0).setText("今天有芒果吗");
        find(screen, Button.class, new ArrayList<>()).get(0).performClick();
        receive("u2001", "u1001", Conversation.ConversationType.PRIVATE, "有的");
        ListView list = find(screen, ListView.class, new ArrayList<>()).get(0);
        ListAdapter rows = list.getAdapter();
        // Adapter items are strings of the form "sender name: text", so the reply from u2001 is
        // the last item and the owner's sent text the one before it.
        await(() -> rows.getItem(rows.getCount() - 1).equals("小红: 有的"));
        assertEquals("晓明鲜果: 今天有芒果吗", rows.getItem(rows.getCount() - 2));
    }

    @Test
    public void picturePluginOpensTheSamePickerOnceThePermissionsAreGranted() {
        RongIM.getInstance().startConversation(main, Conversation.ConversationType.PRIVATE, "u2001", "王小红");
        ConversationActivity c = Robolectric.buildActivity(ConversationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Fragment screen = c.getSupportFragmentManager().findFragmentById(cn.tf.owner.app.R.id.container);
        RongExtension bar = find(screen.requireView(), RongExtension.class, new ArrayList<>()).get(0);
        // Clicking the plugin asks for permissions; the test reads what was asked, grants it to
        // the application and delivers the result to the fragment by hand, using all-zero results,
        // which equal PERMISSION_GRANTED.
        new PicturePlugin().onClick(screen, bar);
        String[] asked = shadowOf(c).getLastRequestedPermission().requestedPermissions;
        shadowOf(c.getApplication()).grantPermissions(asked);
        screen.onRequestPermissionsResult(255, asked, new int[asked.length]);
        // The picker must be started from the permission result, checked through the activity's
        // next started intent.
        assertEquals(PicturePickerActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
    }
}
