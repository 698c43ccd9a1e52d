// Stands in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip), not served by Maven Central: only the members the app calls.
package me.majiajie.pagerbottomtabstrip;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** The bottom bar: a row of equal tabs built with custom(). */
public class PageNavigationView extends FrameLayout {
    public PageNavigationView(Context context) { this(context, null); }

    public PageNavigationView(Context context, AttributeSet attrs) { super(context, attrs); }

    public CustomBuilder custom() { return new CustomBuilder(); }

    public class CustomBuilder {
        private final List<BaseTabItem> items = new ArrayList<>();
        private boolean animateLayoutChanges;

        public CustomBuilder addItem(BaseTabItem item) { items.add(item); return this; }

        public CustomBuilder enableAnimateLayoutChanges() { animateLayoutChanges = true; return this; }

        public NavigationController build() {
            LinearLayout row = new LinearLayout(getContext());
            if (animateLayoutChanges) row.setLayoutTransition(new LayoutTransition());
            for (BaseTabItem item : items) row.addView(item, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            removeAllViews();
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new NavigationController(items);
        }
    }
}
