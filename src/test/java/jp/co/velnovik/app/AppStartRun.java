/*
 * Runs the app's start in Robolectric and records where it ends. It starts an API server, sets up
 * the guest state, then walks the chain of started activities in simulated time before drawing the
 * final window to a PNG.
 */
package jp.co.velnovik.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import jp.co.velnovik.app.server.FctApiServer;

/**
 * The start runner (not part of the test suite): with the app API stand-in running and the state
 * of a user who chose the language and continued as a guest, launches the app's launcher activity,
 * follows every activity it starts until the app settles, prints the activity and destination
 * shown and saves a screenshot to target/app-start.png. Run: mvn -B test -Dtest=AppStartRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartRun {

    @Test
    public void startTheApp() throws Exception {
        FctApiServer server = new FctApiServer();
        // start(0) asks for a free port, and the value it returns becomes the port in the base
        // URL.
        System.setProperty("retsta.api.base_url", "http://127.0.0.1:" + server.start(0) + "/");
        try {
            TestApp.startAsGuest();
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            // Each round builds and sets up one activity, advances the main looper five simulated
            // seconds so delayed posts run, then takes the next activity it asked to start. A
            // round that starts none ends the loop.
            while (intent != null) {
                System.out.println("start " + intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
                intent = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("shown: " + activity.getClass().getName() + ", destination: " + destination(activity));

            View root = activity.getWindow().getDecorView();
            // Sized from the decor view so the PNG covers the whole window.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/app-start.png");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file.getAbsolutePath());
        } finally {
            // Stopped in finally so a failed start still frees the port.
            server.stop();
        }
    }

    /**
     * Describes the shown screen as the current destination's resource entry name plus the class
     * of the nav host's primary fragment. It returns "none" when the activity has no fragment
     * manager or no NavHostFragment at nav_host_fragment.
     */
    private static String destination(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return "none";
        }
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        if (!(host instanceof NavHostFragment)) {
            return "none";
        }
        NavDestination destination = ((NavHostFragment) host).getNavController().getCurrentDestination();
        return activity.getResources().getResourceEntryName(destination.getId()) + " ("
                + ((NavHostFragment) host).getChildFragmentManager().getPrimaryNavigationFragment().getClass().getName() + ")";
    }
}
