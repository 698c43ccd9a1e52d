// Stand-in for the Android Support Library class of this name (com.android.support, not on Maven
// Central), which SmartRefreshLayout 2.0.6 (io.github.scwang90, built against the support library)
// links to; it hands over to the material class the app runs on.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    /**
     * No AttributeSet constructor, unlike the support class.
     */
    public AppBarLayout(Context context) {
        super(context);
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener((com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                (bar, offset) -> listener.onOffsetChanged(this, offset));
    }
}
