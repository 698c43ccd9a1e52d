// Stands in for SpinKit (com.github.ybq.android.spinkit), not served by Maven Central: only the members the app calls.
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** Five bars that stretch one after another, as a wave. */
public class Wave extends Drawable implements Animatable, Runnable {
    private static final long PERIOD = 1200, FRAME = 16;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public void setColor(int color) { paint.setColor(color); invalidateSelf(); }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float barWidth = b.width() / 6f, gap = barWidth / 4f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 5; i++) {
            float phase = ((now + PERIOD - i * PERIOD / 10) % PERIOD) / (float) PERIOD;
            float scale = phase < 0.2f ? 0.4f + 3 * phase : phase < 0.4f ? 1f - 3 * (phase - 0.2f) : 0.4f;
            float h = b.height() * scale, left = b.left + i * (barWidth + gap), top = b.centerY() - h / 2;
            canvas.drawRect(left, top, left + barWidth, top + h, paint);
        }
        // Later frames come from the drawable scheduling itself every 16 ms while running, whereas
        // SpinKit's Wave animates its bars with animators.
        if (running) scheduleSelf(this, now + FRAME);
    }

    @Override public void run() { invalidateSelf(); }

    @Override public void start() { running = true; invalidateSelf(); }

    @Override public void stop() { running = false; unscheduleSelf(this); }

    @Override public boolean isRunning() { return running; }

    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }

    @Override public void setColorFilter(ColorFilter colorFilter) { paint.setColorFilter(colorFilter); }

    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
}
