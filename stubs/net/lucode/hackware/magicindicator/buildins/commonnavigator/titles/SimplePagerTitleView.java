// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central: only the members the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** A title in the normal colour, or the selected colour when its page is selected. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor, selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = UIUtil.dip2px(context, 10);
        setPadding(padding, 0, padding, 0);
        // The library also ellipsizes at the end; this stub doesn't.
        setSingleLine();
    }

    public void setNormalColor(int color) { normalColor = color; }

    public void setSelectedColor(int color) { selectedColor = color; }

    @Override public void onSelected(int index, int totalCount) { setTextColor(selectedColor); }

    @Override public void onDeselected(int index, int totalCount) { setTextColor(normalColor); }
}
