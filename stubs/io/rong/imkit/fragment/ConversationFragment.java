/*
 * Stand-in for Rong IMKit's ConversationFragment (the Rong SDK is not published to Maven Central;
 * its IM servers can't be had here): the messages of the conversation the activity's rong:// URI
 * names (rong://<package>/conversation/<type>?targetId=..), from the in-process IM, with an input
 * bar (RongExtension) that sends text messages.
 */
package io.rong.imkit.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private RongExtension extension;
    private ArrayAdapter<String> adapter;
    private final Runnable refresher = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri data = requireActivity().getIntent().getData();
        if (data != null) {
            for (Conversation.ConversationType t : Conversation.ConversationType.values())
                if (t.getName().equals(data.getLastPathSegment())) type = t;
            targetId = data.getQueryParameter("targetId");
        }
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(requireContext());
        list.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        extension = new RongExtension(requireContext());
        extension.setFragment(this);
        extension.setConversation(type, targetId);
        root.addView(extension, new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        RongIMClient.addChangeListener(refresher);
        RongIM.addUserInfoListener(refresher);
        refresh();
    }

    @Override
    public void onStop() {
        RongIMClient.removeChangeListener(refresher);
        RongIM.removeUserInfoListener(refresher);
        super.onStop();
    }

    private void refresh() {
        if (adapter == null || type == null || targetId == null) return;
        // Only the latest 100 messages show, each as one text line of sender and content; IMKit's
        // ConversationFragment draws message bubbles and loads older messages as the list is
        // pulled down.
        RongIMClient.getInstance().getHistoryMessages(type, targetId, -1, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                List<String> lines = new ArrayList<>();
                for (Message m : messages) {
                    UserInfo info = RongIM.getInstance().getUserInfo(m.getSenderUserId());
                    lines.add((info != null && info.getName() != null ? info.getName() : m.getSenderUserId()) + ": " + m.getContent());
                }
                Collections.reverse(lines);
                adapter.clear();
                adapter.addAll(lines);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        extension.onRequestPermissionResult(requestCode, permissions, grantResults);
    }
}
