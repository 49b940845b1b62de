package jp.co.velnovik.app.newsmedia;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.ui.MainActivity;

/** Drives MainActivity as a user does, for the news, programme and video tests. */
final class Screens {

    private Screens() {
    }

    /** MainActivity as the splash starts it, settled on the home screen. */
    static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup();
        settle();
        return app;
    }

    /** A link tapped while the app runs: the system pauses MainActivity and hands it the intent. */
    static void openLink(ActivityController<MainActivity> app, String uri) {
        app.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).resume();
        settle();
    }

    /** Runs posted and delayed work, letting the screens' worker threads finish in between. */
    static void settle() {
        for (int i = 0; i < 8; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(150));
        }
    }

    /** Settles until done holds (answers from the app-API stand-in come on a network thread), at most 5 s. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle();
        }
    }

    static void selectHomeTab(MainActivity activity, String title) {
        TabLayout tabs = activity.findViewById(R.id.home_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                settle();
                return;
            }
        }
        throw new AssertionError("no home tab " + title);
    }

    /** The first fragment of the class anywhere under the activity. */
    static <T> T find(MainActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The row at position of a list laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId();
    }
}
