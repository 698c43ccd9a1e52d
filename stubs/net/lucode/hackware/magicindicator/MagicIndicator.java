// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central: only the members the app calls.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/** Holds the navigator that draws the titles and the indicator. */
public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context) { this(context, null); }

    public MagicIndicator(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Unlike the library, repeating the same navigator rebuilds it.
     */
    public void setNavigator(IPagerNavigator navigator) {
        removeAllViews();
        if (navigator instanceof android.view.View) {
            addView((android.view.View) navigator, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            navigator.onAttachToMagicIndicator();
        }
    }
}
