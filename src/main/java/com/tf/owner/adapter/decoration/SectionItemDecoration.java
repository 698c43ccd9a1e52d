/*
 * Reserves a header gap above each row whose City section differs from the row before, and paints
 * the section name into that gap beneath the rows. It also paints a sticky header for the first
 * visible row over them. Every pass checks positions with inData before indexing mData, so a null
 * or empty list draws nothing.
 */
package com.tf.owner.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.owner.adapter.entity.City;

import java.util.List;

/**
 * Draws a header with the section name above the first city of each section, and keeps the header
 * of the top row's section pinned at the top of the list.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Must match the adapter's rows position for position, since layout and adapter positions
     * index it directly.
     */
    private List<City> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mSectionHeight;
    private final int mTextPadding;

    public SectionItemDecoration(Context context, List<City> data) {
        mData = data;
        mBgPaint.setColor(0xFFF4F4F4);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
        mSectionHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
        mTextPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    /**
     * Only swaps the list; offsets and headers change at the next layout and draw pass.
     */
    public void setData(List<City> data) {
        mData = data;
    }

    /** True when the row at position starts a section. */
    private boolean isSectionStart(int position) {
        // Precondition: position is in range and every section is non-null. For sections A, A, B,
        // the starts are rows 0 and 2.
        return position == 0 || !mData.get(position).getSection().equals(mData.get(position - 1).getSection());
    }

    private boolean inData(int position) {
        // NO_POSITION is -1, so this admits 0 up to size - 1 and drops views without a position.
        return mData != null && position > RecyclerView.NO_POSITION && position < mData.size();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            if (inData(position) && isSectionStart(position)) {
                // The header fills the mSectionHeight gap that getItemOffsets left above this row.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawSection(c, left, bottom - mSectionHeight, right, bottom, mData.get(position).getSection());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) return;
        View child = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
        if (!inData(position)) return;
        String section = mData.get(position).getSection();
        int top = parent.getPaddingTop();
        // The next section's header pushes the pinned one up as it arrives.
        if (inData(position + 1) && !section.equals(mData.get(position + 1).getSection()) && child.getBottom() < top + mSectionHeight) {
            // Example: with paddingTop 0 and mSectionHeight 108, a last row of its section ending
            // at 60 gives top = -48, so the header is drawn from -48 to 60.
            top = child.getBottom() - mSectionHeight;
        }
        drawSection(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mSectionHeight, section);
    }

    private void drawSection(Canvas c, int left, int top, int right, int bottom, String section) {
        c.drawRect(left, top, right, bottom, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text vertically. Ascent is negative, so top 0, bottom 108, ascent -39 and
        // descent 10 give a baseline of 68.5.
        float baseline = (top + bottom - fm.ascent - fm.descent) / 2f;
        c.drawText(section, left + mTextPadding, baseline, mTextPaint);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Uses the adapter position; a view being removed has NO_POSITION and gets no gap.
        outRect.set(0, inData(position) && isSectionStart(position) ? mSectionHeight : 0, 0, 0);
    }
}
