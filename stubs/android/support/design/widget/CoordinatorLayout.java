// Stand-in for the Android Support Library class of this name (com.android.support design, not on
// Maven Central), which SmartRefreshLayout 2.0.6's DesignUtil (built against the support library)
// links to; it hands over to the androidx class the app runs on.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
