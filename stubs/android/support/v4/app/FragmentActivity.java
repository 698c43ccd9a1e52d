// Stand-in for the Android Support Library class of this name (com.android.support, not on Maven
// Central), which SmartRefreshLayout 2.0.6's ClassicsHeader (built against the support library)
// tests its context against; the app's activities are androidx ones, so none is an instance of it.
package android.support.v4.app;

/**
 * Abstract here; the support class is concrete.
 */
public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
