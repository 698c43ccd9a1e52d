/*
 * Stand-in for Rong IMKit's SubConversationListFragment (the Rong SDK is not published to Maven
 * Central): the conversations of the one aggregated type the activity's rong:// URI names (?type=).
 */
package io.rong.imkit.fragment;

import android.net.Uri;

public class SubConversationListFragment extends ConversationListFragment {
    @Override
    protected Uri listUri() {
        Uri data = requireActivity().getIntent().getData();
        String type = data == null ? null : data.getQueryParameter("type");
        return type == null ? null : Uri.parse("rong://list/conversationlist").buildUpon().appendQueryParameter(type, "false").build();
    }
}
