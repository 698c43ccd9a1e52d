/*
 * Stand-in for Rong IMKit's RongExtension (the Rong SDK is not published to Maven Central): the
 * conversation screen's input bar. It sends the typed text as a TextMessage through the in-process
 * IM, and routes the results of what a plugin starts (activity, permission request) back to it.
 */
package io.rong.imkit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtension extends LinearLayout {
    private final EditText input;
    private final SparseArray<IPluginModule> pluginRequests = new SparseArray<>();
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;

    public RongExtension(Context context) {
        super(context);
        input = new EditText(context);
        Button send = new Button(context);
        send.setText(R.string.rc_send);
        send.setOnClickListener(v -> sendText());
        addView(input, new LayoutParams(0, -2, 1));
        addView(send, new LayoutParams(-2, -2));
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public EditText getInputEditText() {
        return input;
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty() || conversationType == null) return;
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
            }

            @Override
            public void onSuccess(Message m) {
                input.setText("");
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        // The plugin's request code goes to the fragment as given and alone keys the plugin, so a
        // second plugin using the same code replaces the first; Rong's RongExtension requires a
        // code below 256 and folds the plugin's position into the code it passes on.
        pluginRequests.put(requestCode, plugin);
        fragment.startActivityForResult(intent, requestCode);
    }

    public void requestPermissionForPluginResult(String[] permissions, int requestCode, IPluginModule plugin) {
        pluginRequests.put(requestCode, plugin);
        fragment.requestPermissions(permissions, requestCode);
    }

    public void showRequestPermissionFailedAlter(String content) {
        new AlertDialog.Builder(getContext()).setMessage(content).setPositiveButton(android.R.string.ok, null).show();
    }

    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        IPluginModule plugin = pluginRequests.get(requestCode);
        if (plugin != null) plugin.onActivityResult(requestCode, resultCode, data);
    }

    public boolean onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        IPluginModule plugin = pluginRequests.get(requestCode);
        return plugin instanceof IPluginRequestPermissionResultCallback && ((IPluginRequestPermissionResultCallback) plugin)
                .onRequestPermissionResult(fragment, this, requestCode, permissions, grantResults);
    }
}
