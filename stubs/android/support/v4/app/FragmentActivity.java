// Stand-in for the Android Support Library class of this name (com.android.support, not on Maven
// Central), which SmartRefreshLayout 2.0.6 (io.github.scwang90, built against the support library)
// links to in its type checks; the app's views are androidx ones, so nothing here is of this type.
package android.support.v4.app;

public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
