// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central: only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A line under the selected title: as wide as the title (MODE_MATCH_EDGE), its text (MODE_WRAP_CONTENT) or a fixed width (MODE_EXACTLY). */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0, MODE_WRAP_CONTENT = 1, MODE_EXACTLY = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private List<Rect> titles = new ArrayList<>();
    private List<Integer> colors = new ArrayList<>();
    private int mode, selected;
    private float yOffset, lineHeight, lineWidth;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) { this.mode = mode; invalidate(); }

    public void setYOffset(float yOffset) { this.yOffset = yOffset; invalidate(); }

    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); invalidate(); }

    @Override public void onPositionsProvided(List<Rect> titleBounds) { titles = titleBounds; invalidate(); }

    @Override public void onPageSelected(int position) { selected = position; invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected >= titles.size()) return;
        Rect t = titles.get(selected);
        float left = t.left, right = t.right;
        if (mode == MODE_EXACTLY) {
            left = t.exactCenterX() - lineWidth / 2;
            right = left + lineWidth;
        } else if (mode == MODE_WRAP_CONTENT) {
            // In MODE_WRAP_CONTENT this stub trims a fixed 10 dp from each side of the title's
            // bounds, which matches SimplePagerTitleView's padding; the library instead takes the
            // text's own content bounds from the title view.
            float pad = UIUtil.dip2px(getContext(), 10);
            left += pad;
            right -= pad;
        }
        float bottom = getHeight() - yOffset;
        line.set(left, bottom - lineHeight, right, bottom);
        paint.setColor(colors.isEmpty() ? 0xFF000000 : colors.get(selected % colors.size()));
        canvas.drawRoundRect(line, 0, 0, paint);
    }
}
