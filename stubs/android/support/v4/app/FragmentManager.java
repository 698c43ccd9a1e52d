// Stand-in for the Android Support Library class of this name (com.android.support, not on Maven
// Central), named by ClassicsHeader next to android.support.v4.app.FragmentActivity.
package android.support.v4.app;

import java.util.List;

public abstract class FragmentManager {
    public abstract List<?> getFragments();
}
