// Stands in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip), not served by Maven Central: only the members the app calls.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/** Keeps one tab checked: a tap checks it and turns the pager; a page change checks its tab. */
public class NavigationController {
    private final List<BaseTabItem> items;
    private ViewPager viewPager;

    NavigationController(List<BaseTabItem> items) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).setOnClickListener(v -> {
                check(index);
                if (viewPager != null) viewPager.setCurrentItem(index);
            });
        }
        check(0);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) { check(position); }
        });
        check(viewPager.getCurrentItem());
    }

    private void check(int index) {
        for (int i = 0; i < items.size(); i++) items.get(i).setChecked(i == index);
    }
}
