/*
 * Wraps a RecyclerView in a focusable PopupWindow that closes on an outside touch. The width is
 * copied from the anchor at each show, so it matches the anchor's laid-out width at that moment.
 */
package com.tf.owner.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that drops down under its anchor, as wide as it; the caller sets the list's adapter.
 */
public class DropDownPopup extends PopupWindow {
    public RecyclerView rv;

    public DropDownPopup(Context context) {
        super(context);
        rv = new RecyclerView(context);
        rv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(rv);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the rows an opaque white backing. Outside touches dismiss the popup because it is
        // both outside-touchable and focusable.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View anchor) {
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
    }

    public void setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
