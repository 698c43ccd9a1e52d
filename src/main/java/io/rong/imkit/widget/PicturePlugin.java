/*
 * Image plugin for the chat input extension that opens PicturePickerActivity once storage and
 * camera permissions are held. A click records the extension's conversation type and target ID. It
 * then either starts the picker with request code 23 or requests the three permissions with
 * request code 255. The permission callback checks again and either starts the picker the same way
 * or shows the extension's permission-failure alert.
 */
package io.rong.imkit.widget;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;
import io.rong.imkit.activity.PicturePickerActivity;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

public class PicturePlugin extends ImagePlugin {
    String targetId;
    Conversation.ConversationType conversationType;
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_image_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugin_image);
    }

    @Override
    public void onClick(Fragment currentFragment, final RongExtension extension) {
        // These are captured on every click, so the fields always reflect the conversation the
        // plugin was most recently opened from.
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Permission granted
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), permissions)) {
            Intent intent = new Intent(currentFragment.getActivity(), PicturePickerActivity.class);
            extension.startActivityForPluginResult(intent, 23, this);
        } else {
            extension.requestPermissionForPluginResult(permissions, 255, this);
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Checks the permissions passed in rather than reading grantResults or requestCode, so the
        // outcome depends only on the current permission state.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            Intent intent = new Intent(fragment.getActivity(), PicturePickerActivity.class);
            extension.startActivityForPluginResult(intent, 23, this);
        } else if (fragment.getActivity() != null) {
            // The alert is skipped when the fragment is no longer attached to an activity.
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }

        // Returns true on every path, including denial.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
