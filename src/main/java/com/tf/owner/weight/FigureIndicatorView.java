/*
 * Draws the banner position as text like 3/5, centred in a translucent dark circle. The view is a
 * fixed 40 dp square. BaseIndicatorView supplies the page count and current position.
 */
package com.tf.owner.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.zhpan.indicator.base.BaseIndicatorView;

/**
 * Banner indicator drawn as the figure "current/total" in a round dark badge.
 */
public class FigureIndicatorView extends BaseIndicatorView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public FigureIndicatorView(Context context) {
        this(context, null);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FigureIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 20 * density;
        paint.setTextSize(13 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so layout_width and layout_height have no effect; the
        // view is always twice the radius square.
        setMeasuredDimension((int) (radius * 2), (int) (radius * 2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With one page or none, nothing is drawn, but the view keeps its size.
        if (getPageSize() <= 1) return;
        paint.setColor(0x88000000);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The position is zero-based, so the first page reads 1/total.
        String text = (getCurrentPosition() + 1) + "/" + getPageSize();
        canvas.drawText(text, radius, radius - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
