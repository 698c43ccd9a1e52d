// Stands in for zhpan indicator 1.x (com.zhpan.indicator), not served by Maven Central: only the members the app calls.
package com.zhpan.indicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A page indicator: page count, current page and the scroll offset towards the next, with its slider look. */
public abstract class BaseIndicatorView extends View {
    protected int pageSize, currentPosition, indicatorStyle, slideMode, normalColor = 0xFFCCCCCC, checkedColor = 0xFFFFFFFF;
    protected float slideProgress, sliderWidth, sliderGap;

    public BaseIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sliderWidth = sliderGap = 8 * getResources().getDisplayMetrics().density;
    }

    public int getPageSize() { return pageSize; }
    public int getCurrentPosition() { return currentPosition; }
    public float getSlideProgress() { return slideProgress; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; notifyDataChanged(); }
    public void setIndicatorStyle(int style) { indicatorStyle = style; }
    public void setSlideMode(int mode) { slideMode = mode; }
    public void setSliderColor(int normal, int checked) { normalColor = normal; checkedColor = checked; }
    public void setSliderWidth(float width) { sliderWidth = width; }
    public void setSliderGap(float gap) { sliderGap = gap; }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }
}
