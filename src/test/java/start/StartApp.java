package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normeno.base.api.TFRetrofitManager;
import com.tf.owner.app.App;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The README's start command (not a test: Surefire skips it): plays Android, the app's host. Starts the
 * server stand-in, points the app's base-url setting at it, launches the manifest's launcher activity
 * (App first), starts every screen the app asks for, and prints the screen that shows with its visible
 * texts; with Robolectric's native graphics (a library for this platform) it writes target/start/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // os.name is reduced to mac, windows or linux, and any other system counts as linux, to
        // build the resource path native/<os>/<arch>/.
        String os = System.getProperty("os.name").toLowerCase().startsWith("mac") ? "mac" : System.getProperty("os.name").toLowerCase().startsWith("win") ? "windows" : "linux";
        // Java's names are mapped, so amd64 on Linux looks for native/linux/x86_64/.
        String arch = System.getProperty("os.arch").replace("amd64", "x86_64").replace("arm64", "aarch64");
        boolean drawn = StartApp.class.getClassLoader().getResource("native/" + os + "/" + arch + "/") != null;
        // A graphicsMode given on the command line wins; otherwise NATIVE is set only when that
        // folder exists, before JUnitCore runs the class.
        if (System.getProperty("robolectric.graphicsMode") == null) System.setProperty("robolectric.graphicsMode", drawn ? "NATIVE" : "LEGACY");
        if (!drawn) System.out.println("No screenshot: Robolectric's native graphics has no library for " + os + "/" + arch + ".");
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        // The exit status is 1 when the test failed, after every failure's trace is printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            App.Companion.setConfigUrl(server.baseUrl());
            TFRetrofitManager.INSTANCE.initRetrofit(server.baseUrl());
            System.out.println("Server stand-in: " + server.baseUrl());
            Intent next = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity shown = null;
            // Each pass builds the started activity through setup and idles the main looper, so
            // any activity it starts is recorded and returned by getNextStartedActivity. The loop
            // ends when none is left.
            for (; next != null; next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                System.out.println("Started " + next.getComponent().getClassName());
                Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                // An activity that finishes, such as one that only hands over to the next screen,
                // is not kept as the shown screen.
                if (!a.isFinishing()) shown = a;
            }
            View decor = shown.getWindow().getDecorView();
            System.out.println("Screen: " + shown.getClass().getName());
            System.out.println("Texts: " + texts(decor));
            if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
                // The bitmap takes the decor view's laid-out width and height. PNG is lossless, so
                // the quality value 100 does not change the output.
                Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
                decor.draw(new Canvas(bitmap));
                File png = new File("target/start/screen.png");
                png.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
                System.out.println("Screenshot: " + png.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // isShown checks the view and its ancestors, so texts inside hidden groups are still
        // visited but left out.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
