package com.tf.owner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import com.tf.owner.R;

/**
 * A full-width dialog: subclasses give the layout in getContentId and set it up in init, which
 * runs once, the first time the dialog is shown.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
    }

    public abstract int getContentId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        init();
    }

    public void setDialogGravity(int gravity) {
        Window window = getWindow();
        if (window != null) window.setGravity(gravity);
    }
}
