/*
 * Opens the news tab as a guest, taps the first topic and checks that its detail screen shows the
 * title and that the link button opens the article's URL in the browser.
 */
package jp.co.velnovik.app.newsmedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.topics.TopicDetailFragment;
import jp.co.velnovik.app.ui.topics.TopicsListItemFragment;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void readNews() {
        TestApp.startAsGuest();
        MainActivity activity = Screens.launch().get();
        Screens.selectHomeTab(activity, "ニュース");

        RecyclerView list = Screens.find(activity, TopicsListItemFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Screens.row lays the list out first so the row exists; settle then lets the navigation
        // to the detail finish before the destination is read.
        Screens.row(list, 0).performClick();
        Screens.settle();

        assertEquals(R.id.topic_detail_fragment, Screens.destination(activity));
        TopicDetailFragment detail = Screens.find(activity, TopicDetailFragment.class);
        assertEquals("花見山の桜が見頃", ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());
        detail.getView().findViewById(R.id.link_button).performClick();
        // The link button starts an external ACTION_VIEW activity rather than navigating inside
        // the app.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1:18080/web/news/601", opened.getDataString());
    }
}
