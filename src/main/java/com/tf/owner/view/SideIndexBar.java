/*
 * Draws a vertical strip of index labels and maps a touch position to one of them. Only the
 * constructor fills the label list. onSizeChanged derives the item height from it, and onDraw and
 * onTouchEvent both use that height. While a finger is down, the touched label is highlighted,
 * shown in the optional overlay and reported once per change. Lifting or cancelling clears the
 * highlight and hides the overlay.
 */
package com.tf.owner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The city picker's side index: "定位", "热门", then the first character of each province in the
 * Province array (letters upper-cased; A to Z and "#" when there is no such array). Touching an
 * entry shows it in the overlay and reports it.
 */
public class SideIndexBar extends View {
    private final List<String> mIndexItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentIndex = -1;
    private int mNavigationBarHeight;
    private float mItemHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndexItems.add("定位");
        mIndexItems.add("热门");
        // The array is looked up by name, so when it is missing the id is 0 and the letter
        // fallback is used instead of an exception.
        int arrayId = context.getResources().getIdentifier("Province", "array", context.getPackageName());
        if (arrayId != 0) {
            for (String prov : context.getResources().getStringArray(arrayId)) {
                // Only distinct first characters are kept, in array order. Two provinces that
                // start with the same character add one entry, and an empty name adds "#".
                String first = prov.isEmpty() ? "#" : prov.substring(0, 1).toUpperCase();
                if (!mIndexItems.contains(first)) mIndexItems.add(first);
            }
        } else {
            for (char c = 'A'; c <= 'Z'; c++) mIndexItems.add(String.valueOf(c));
            mIndexItems.add("#");
        }
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Read only in onSizeChanged, so it has to be set before the view is sized.
     */
    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: h = 1000, a 120 px bar and 30 entries give (1000 - 120) / 30 ≈ 29.3 px each.
        // The h / 2 floor stops a large bar from squeezing the entries into less than half the
        // height.
        super.onSizeChanged(w, h, oldw, oldh);
        // The entries keep clear of the navigation bar's height at the bottom.
        mItemHeight = (float) Math.max(h - mNavigationBarHeight, h / 2) / mIndexItems.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexItems.size(); i++) {
            mPaint.setColor(i == mCurrentIndex ? 0xFF333333 : 0xFF999999);
            float center = mItemHeight * i + mItemHeight / 2;
            // Ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down until the text's middle sits at center.
            canvas.drawText(mIndexItems.get(i), getWidth() / 2f, center - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped, so touches above the first entry or below the last, including the strip
                // kept for the navigation bar, select the end entries.
                int index = (int) (event.getY() / mItemHeight);
                index = Math.max(0, Math.min(mIndexItems.size() - 1, index));
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    String item = mIndexItems.get(index);
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(item);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(item, index);
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // -1 matches no row, so the next draw uses the plain colour for every label and
                // the next touch always counts as a change.
                mCurrentIndex = -1;
                if (mOverlayTextView != null) mOverlayTextView.setVisibility(GONE);
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
