// Stands in for pager-bottom-tab-strip (me.majiajie.pagerbottomtabstrip), not served by Maven Central: only the members the app calls.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

/** One tab of the bottom bar. */
public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) { super(context); }

    public abstract void setChecked(boolean checked);
}
