// Stands in for SpinKit (com.github.ybq.android.spinkit), not served by Maven Central: only the members the app calls.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.ybq.android.spinkit.style.Wave;
import com.tf.owner.R;

/** An indeterminate ProgressBar whose spinner is drawn in SpinKit_Color (white by default). */
public class SpinKitView extends android.widget.ProgressBar {
    private final int color;

    public SpinKitView(Context context) { this(context, null); }

    public SpinKitView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView, defStyleAttr, 0);
        color = a.getColor(R.styleable.SpinKitView_SpinKit_Color, 0xFFFFFFFF);
        a.recycle();
        setIndeterminate(true);
        // Always Wave, ignoring SpinKit_Style; SpinKit picks the drawable from that attribute.
        setIndeterminateDrawable(new Wave());
    }

    @Override
    public void setIndeterminateDrawable(Drawable d) {
        if (d instanceof Wave) ((Wave) d).setColor(color);
        super.setIndeterminateDrawable(d);
    }
}
