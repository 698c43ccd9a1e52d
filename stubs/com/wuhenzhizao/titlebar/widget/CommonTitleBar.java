// Stands in for CommonTitleBar (com.wuhenzhizao.titlebar), not served by Maven Central: only the members the app calls.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tf.owner.R;

/** A title bar: a left view (image button, text or custom layout), a centred title and a right view, chosen by attributes. */
public class CommonTitleBar extends RelativeLayout {
    private static final int NONE = 0, TEXT = 1, IMAGE = 2, CUSTOM = 3;
    private TextView leftTextView, centerTextView, rightTextView;
    private ImageButton leftImageButton, rightImageButton;
    private View leftCustomView;

    public CommonTitleBar(Context context) { this(context, null); }

    public CommonTitleBar(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar, defStyleAttr, 0);
        if (a.hasValue(R.styleable.CommonTitleBar_titleBarColor)) setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, 0));
        int side = dp(12);
        switch (a.getInt(R.styleable.CommonTitleBar_leftType, IMAGE)) {
            case TEXT:
                leftTextView = text(a.getString(R.styleable.CommonTitleBar_leftText), a.getColor(R.styleable.CommonTitleBar_leftTextColor, 0xFF333333), 16);
                add(leftTextView, ALIGN_PARENT_LEFT, side);
                break;
            case IMAGE:
                leftImageButton = image(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, R.mipmap.ic_back));
                add(leftImageButton, ALIGN_PARENT_LEFT, side);
                break;
            case CUSTOM:
                leftCustomView = LayoutInflater.from(context).inflate(a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0), this, false);
                add(leftCustomView, ALIGN_PARENT_LEFT, side);
                break;
        }
        // Only a text centre is built here; the library's other centre types (a search box or a
        // custom view) leave the centre empty in this stub.
        if (a.getInt(R.styleable.CommonTitleBar_centerType, TEXT) == TEXT) {
            centerTextView = text(a.getString(R.styleable.CommonTitleBar_centerText), a.getColor(R.styleable.CommonTitleBar_centerTextColor, 0xFF333333), 18);
            if (a.hasValue(R.styleable.CommonTitleBar_centerTextSize)) {
                centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitleBar_centerTextSize, 0));
            }
            centerTextView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels / 2);
            add(centerTextView, CENTER_IN_PARENT, 0);
        }
        // A right custom view type adds nothing in this stub, though the library inflates that
        // layout on the right.
        switch (a.getInt(R.styleable.CommonTitleBar_rightType, NONE)) {
            case TEXT:
                rightTextView = text(a.getString(R.styleable.CommonTitleBar_rightText), a.getColor(R.styleable.CommonTitleBar_rightTextColor, 0xFF333333), 16);
                add(rightTextView, ALIGN_PARENT_RIGHT, side);
                break;
            case IMAGE:
                rightImageButton = image(a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0));
                add(rightImageButton, ALIGN_PARENT_RIGHT, side);
                break;
        }
        a.recycle();
    }

    public ImageButton getLeftImageButton() { return leftImageButton; }
    public View getLeftCustomView() { return leftCustomView; }
    public TextView getCenterTextView() { return centerTextView; }
    public TextView getRightTextView() { return rightTextView; }
    public ImageButton getRightImageButton() { return rightImageButton; }

    private int dp(int dp) { return (int) (dp * getResources().getDisplayMetrics().density + 0.5f); }

    private TextView text(String text, int color, int sp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sp);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private ImageButton image(int resId) {
        ImageButton view = new ImageButton(getContext());
        if (resId != 0) view.setImageResource(resId);
        view.setBackgroundColor(0);
        return view;
    }

    private void add(View view, int rule, int margin) {
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(rule);
        lp.addRule(CENTER_VERTICAL);
        lp.leftMargin = lp.rightMargin = margin;
        addView(view, lp);
    }
}
