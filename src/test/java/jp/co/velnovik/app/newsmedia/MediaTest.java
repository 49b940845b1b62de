/*
 * Robolectric tests that start the app as a guest, open the media tab of the home screen and check
 * its per-category video lists. Each test launches MainActivity through Screens. listOf waits
 * until the child fragment at a tab position has a filled list, since items load on worker
 * threads. The caching test writes Preferences before launch so the fragments find the saved lists
 * when they load. It then checks the one-minute reuse by the item keys and by the link opened from
 * a cached row.
 */
package jp.co.velnovik.app.newsmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Supplier;

import jp.co.ixvomex.retsta.data.Cms;
import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.media.MediaFragment;
import jp.co.velnovik.app.ui.media.MediaListAdapter;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Test
    public void watchAVideo() {
        TestApp.startAsGuest();
        MainActivity activity = Screens.launch().get();
        Screens.selectHomeTab(activity, "動画");

        // Position 0 is the first category page of the media fragment's pager; row 0 plays through
        // an embedded web page and row 2 through a VideoView.
        RecyclerView list = listOf(activity, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        View thumbnail = Screens.row(list, 0).findViewById(R.id.thumbnail);
        // Screens.row lays the list out at 720 by 2000, so a shown view with a height is one a
        // user could tap.
        assertTrue(thumbnail.isShown() && thumbnail.getHeight() > 0);
        thumbnail.performClick();
        // The row is looked up again after the click, which lays the list out once more and picks
        // up the row's web view after the click has loaded it.
        WebView player = Screens.row(list, 0).findViewById(R.id.youtube_view);
        assertEquals("https://www.youtube.com/embed/abc123def45?playsinline=1&rel=0", shadowOf(player).getLastLoadedUrl());

        View tapArea = Screens.row(list, 2).findViewById(R.id.click_view);
        assertTrue(tapArea.isShown() && tapArea.getHeight() > 0);
        tapArea.performClick();
        // A row with a tap area plays in place: the click starts its VideoView instead of loading
        // a page.
        assertTrue(((VideoView) Screens.row(list, 2).findViewById(R.id.video_view)).isPlaying());
    }

    /** A category's list fetched less than a minute ago is shown again without asking the server. */
    @Test
    public void listsAreReusedForOneMinute() {
        TestApp.startAsGuest();
        Preferences pref = new Preferences(RuntimeEnvironment.getApplication());
        // News was saved as fetched 30 s ago and sports 61 s ago, so only news is inside the
        // minute; the saved time keeps whole seconds, which makes 30 s read as 30 or 31 s and
        // leaves 61 s past the limit.
        cache(pref, "news", 30, "http://127.0.0.1:18080/web/special");
        cache(pref, "sports", 61, "http://127.0.0.1:18080/web/old");
        MainActivity activity = Screens.launch().get();
        Screens.selectHomeTab(activity, "動画");

        RecyclerView news = listOf(activity, 1);
        // One row means the saved single-item list was shown; a fetch from the server would have
        // replaced it.
        assertEquals(1, news.getAdapter().getItemCount());
        // The sports list is older than a minute, so it was fetched again and its first key comes
        // from the server, not the saved cached_sports.
        assertEquals("mv_sports1", ((MediaListAdapter) listOf(activity, 2).getAdapter()).getItem(0).mCmsKey);
        // A link item opens its URL in the browser through ACTION_VIEW rather than playing.
        Screens.row(news, 0).findViewById(R.id.thumbnail).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:18080/web/special", opened.getDataString());
    }

    @Test
    public void mediaLinkPreselectsItsCategory() {
        TestApp.startAsGuest();
        ActivityController<MainActivity> app = Screens.launch();
        Screens.openLink(app, "fct://media/sports");

        assertEquals(R.id.media_fragment, Screens.destination(app.get()));
        TabLayout tabs = Screens.find(app.get(), MediaFragment.class).getView().findViewById(R.id.tab_layout);
        // The tab is chosen after the fragment's categories load, so the position is polled before
        // it is checked.
        Screens.await(() -> tabs.getSelectedTabPosition() == 2);
        assertEquals(2, tabs.getSelectedTabPosition());
    }

    /** Saves one link item as the category's list, fetched secondsAgo. */
    private static void cache(Preferences pref, String category, int secondsAgo, String link) {
        Cms item = new Cms();
        item.mCmsKey = "cached_" + category;
        item.mCmsType = "link";
        item.mCmsLink = link;
        item.mCmsImage = new Cms.Image[0];
        // The list and its fetch time are both saved under media_ plus the category, so the time
        // check finds the list it belongs to.
        pref.saveMediaCategoryData("media_" + category, new Cms[] {item});
        // The time is local and formatted to whole seconds; secondsAgo * 1000L multiplies as a
        // long, so 61 gives a point 61000 ms before now.
        pref.saveHomeLastGetDatetime("media_" + category,
                new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(System.currentTimeMillis() - secondsAgo * 1000L)));
    }

    /** The video list of the media tab at position, once it shows its items (loaded on worker threads). */
    private static RecyclerView listOf(MainActivity activity, int position) {
        FragmentManager pages = Screens.find(activity, MediaFragment.class).getChildFragmentManager();
        // The supplier answers null until the pager has created a fragment at position and that
        // fragment has its view, so the wait below can poll before either exists.
        Supplier<RecyclerView> list = () -> pages.getFragments().size() <= position
                || pages.getFragments().get(position).getView() == null ? null
                : pages.getFragments().get(position).getView().findViewById(R.id.media_list_view);
        // Waits for rows, not just an adapter, because the adapter can be set before the worker
        // threads deliver items; when the wait ends, whatever the supplier gives is returned.
        Screens.await(() -> list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getItemCount() > 0);
        return list.get();
    }
}
