// Stands in for zhpan indicator 1.x (com.zhpan.indicator), not served by Maven Central: only the members the app calls.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/** Dots (style 0) or round bars (style 4), the current one in the checked colour; slide modes other than 0 move it with the scroll. */
public class IndicatorView extends BaseIndicatorView {
    private static final int ROUND_RECT = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) { this(context, null); }

    public IndicatorView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    private float sliderHeight() { return indicatorStyle == ROUND_RECT ? sliderWidth / 2 : sliderWidth; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) Math.ceil(pageSize * sliderWidth + Math.max(pageSize - 1, 0) * sliderGap);
        setMeasuredDimension(w + getPaddingLeft() + getPaddingRight(), (int) Math.ceil(sliderHeight()) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) return;
        paint.setColor(normalColor);
        for (int i = 0; i < pageSize; i++) drawSlider(canvas, i);
        paint.setColor(checkedColor);
        float at = currentPosition + (slideMode == 0 || currentPosition == pageSize - 1 ? 0 : slideProgress);
        drawSlider(canvas, at);
    }

    private void drawSlider(Canvas canvas, float index) {
        float left = getPaddingLeft() + index * (sliderWidth + sliderGap), top = getPaddingTop(), h = sliderHeight();
        rect.set(left, top, left + sliderWidth, top + h);
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
    }
}
