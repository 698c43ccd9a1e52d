/*
 * Robolectric test of a cold start through the launcher intent that the package manager resolves.
 * launch builds that launcher activity, which must have finished by the time the looper is idle.
 * startNext builds whichever screen was last requested from its recorded intent, as the system
 * would. On the first run that screen is privacy; agreeing leads to MainActivity with its three
 * tab labels, and a second launch goes straight to MainActivity.
 */
package com.tf.owner.activity;

import static com.tf.owner.OwnerApp.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.tf.owner.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** J1: the launcher as Android starts it; privacy on the first run, then the home page's three tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void firstRunAsksForPrivacyThenHomeShowsThreeTabs() throws Exception {
        Activity privacy = startNext(launch());
        assertTrue(privacy instanceof PrivacyActivity);

        privacy.findViewById(R.id.tv_agree).performClick();
        Activity main = null;
        // The agree step starts MainActivity asynchronously, so the loop idles the looper and
        // checks for a started intent every 50 ms for up to 5 s of real time. peek leaves the
        // intent in place for startNext to take.
        for (long end = System.currentTimeMillis() + 5000; main == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) main = startNext(privacy);
        }
        assertTrue(main instanceof MainActivity);
        assertTrue(privacy.isFinishing());
        // texts gathers the strings under the decor view, and the three tab labels must be among
        // them.
        assertTrue(texts(main.getWindow().getDecorView()).containsAll(List.of("消息", "直播", "我的")));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // a later start: past the router's repeat check
        // The second launch skips privacy because agreement was recorded on the first run.
        assertTrue(startNext(launch()) instanceof MainActivity);
    }

    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the resolved intent, not named in the test, so the test
        // follows whatever the manifest marks as launcher.
        Activity welcome = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(welcome.isFinishing());
        return welcome;
    }

    /** Starts the activity the given one asked for, as Android would. */
    private static Activity startNext(Activity from) throws Exception {
        // Takes the next recorded start from the application shadow; if nothing was started the
        // value is null, and the next line fails with a NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }
}
