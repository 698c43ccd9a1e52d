/*
 * Stand-in for Rong IMKit's ConversationListFragment (the Rong SDK is not published to Maven
 * Central; its IM servers can't be had here): lists the current user's conversations from the
 * in-process IM (io.rong.imlib.RongIMClient). The URI (setUri, else the activity's data) names the
 * types to list; a type set to "true" is aggregated into one row that opens the sub-list.
 */
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private Uri uri;
    private ArrayAdapter<Row> adapter;
    private final Runnable refresher = this::refresh;

    /** One row: a conversation, or a whole aggregated type. */
    static final class Row {
        final Conversation conversation;
        final boolean aggregated;

        Row(Conversation conversation, boolean aggregated) {
            this.conversation = conversation;
            this.aggregated = aggregated;
        }
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    protected Uri listUri() {
        return uri != null ? uri : requireActivity().getIntent().getData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        ListView list = new ListView(requireContext());
        TextView empty = new TextView(requireContext());
        empty.setText(R.string.rc_conversation_list_empty_prompt);
        empty.setGravity(Gravity.CENTER);
        root.addView(list, new FrameLayout.LayoutParams(-1, -1));
        root.addView(empty, new FrameLayout.LayoutParams(-1, -1));
        list.setEmptyView(empty);
        adapter = new ArrayAdapter<Row>(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                Row row = getItem(position);
                ((TextView) v.findViewById(android.R.id.text1)).setText(title(row));
                ((TextView) v.findViewById(android.R.id.text2)).setText(String.valueOf(row.conversation.getLatestMessage()));
                return v;
            }
        };
        list.setAdapter(adapter);
        // Only a tap is handled here; IMKit's list also offers a long-press menu to pin or remove
        // a conversation.
        list.setOnItemClickListener((parent, view, position, id) -> {
            Row row = adapter.getItem(position);
            Conversation c = row.conversation;
            if (row.aggregated) RongIM.getInstance().startSubConversationList(requireContext(), c.getConversationType());
            else RongIM.getInstance().startConversation(requireContext(), c.getConversationType(), c.getTargetId(), title(row));
        });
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

    private String title(Row row) {
        Conversation c = row.conversation;
        if (row.aggregated) return c.getConversationType() == Conversation.ConversationType.SYSTEM ? "系统消息" : c.getConversationType().getName();
        UserInfo info = RongIM.getInstance().getUserInfo(c.getTargetId());
        return info != null && info.getName() != null ? info.getName() : c.getTargetId();
    }

    private void refresh() {
        if (adapter == null || getActivity() == null) return;
        Uri u = listUri();
        List<Conversation.ConversationType> types = new ArrayList<>();
        Set<Conversation.ConversationType> aggregated = new HashSet<>();
        for (Conversation.ConversationType t : Conversation.ConversationType.values()) {
            String v = u == null ? null : u.getQueryParameter(t.getName());
            if (v != null) types.add(t);
            if ("true".equals(v)) aggregated.add(t);
        }
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<Row> rows = new ArrayList<>();
                Set<Conversation.ConversationType> shown = new HashSet<>();
                for (Conversation c : conversations) {
                    boolean agg = aggregated.contains(c.getConversationType());
                    if (!agg || shown.add(c.getConversationType())) rows.add(new Row(c, agg));
                }
                adapter.clear();
                adapter.addAll(rows);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                adapter.clear();
            }
        }, types.toArray(new Conversation.ConversationType[0]));
    }
}
