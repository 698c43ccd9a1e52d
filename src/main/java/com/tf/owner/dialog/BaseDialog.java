package com.tf.owner.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.tf.owner.R;

/**
 * A full-width dialog: subclasses give the layout in getContentId and set it up in init. Both run
 * in the constructor, so the views and adapters are there before the first show (callers fill the
 * dialogs before showing them). Fields a subclass initialises in its declaration are set after
 * init, so init must not rely on them.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * Runs the layout and init from the constructor, so a subclass's init sees its views but none
     * of its own field initialisers.
     */
    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogStyle);
        setContentView(getContentId());
        Window window = getWindow();
        if (window != null) {
            // Set after setContentView: the window spans the screen width and grows with its
            // content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Runs last, once the content view exists, so findViewById in init finds the layout's
        // views.
        init();
    }

    public abstract int getContentId();

    public abstract void init();

    public void setDialogGravity(int gravity) {
        Window window = getWindow();
        // Without a window the gravity is left as the style gives it.
        if (window != null) window.setGravity(gravity);
    }
}
