/*
 * Robolectric tests of the programme detail screen, whose tabs come from a programme's URL list;
 * with only the detail tab the tab bar is hidden. One test reaches the detail through a quiz link
 * and follows the entry button to the in-app web view. The other fetches the programme master
 * itself and opens each programme through the navigation directions. tabsOf and tabs read the
 * ViewPager's titles once the tabs are built.
 */
package jp.co.velnovik.app.newsmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.program.ProgramFragmentDirections;
import jp.co.velnovik.app.ui.program.detail.ProgramDetailDetailFragment;
import jp.co.velnovik.app.ui.program.detail.ProgramDetailFragment;
import jp.co.velnovik.app.ui.program.detail.live.ProgramDetailLiveFragment;

@RunWith(RobolectricTestRunner.class)
public class ProgramDetailTest {

    @Test
    public void takePartFromTheQuizLink() {
        TestApp.startAsGuest();
        ActivityController<MainActivity> app = Screens.launch();
        // The query holds the programme id 1002; the link opens that programme's detail with the
        // live tab chosen, as the current item of 1 shows.
        Screens.openLink(app, "fct://quiz?1002");
        MainActivity activity = app.get();

        assertEquals(R.id.program_detail_fragment, Screens.destination(activity));
        ViewPager pager = Screens.find(activity, ProgramDetailFragment.class).getView().findViewById(R.id.view_pager);
        // The pager first has the single detail page and gains the others when the programme's
        // data arrives, so the wait needs more than one.
        Screens.await(() -> pager.getAdapter().getCount() > 1);
        assertEquals(List.of("番組詳細", "番組連動"), tabs(pager));
        assertEquals(1, pager.getCurrentItem());

        ViewGroup rows = Screens.find(activity, ProgramDetailLiveFragment.class).getView().findViewById(R.id.live_list);
        assertEquals(2, rows.getChildCount());
        // The first live row's entry button goes to the in-app web view with the quiz page as its
        // url argument.
        rows.getChildAt(0).findViewById(R.id.entry_button).performClick();
        Screens.settle();
        assertEquals(R.id.web_view_fragment2, Screens.destination(activity));
        assertEquals("http://127.0.0.1:18080/web/quiz/1002", Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentBackStackEntry().getArguments().getString("url"));
    }

    /** Tie-ins (enquete, quiz, prize) add the live tab, a form URL the message tab. */
    @Test
    public void detailTabsFollowTheUrlList() {
        TestApp.startAsGuest();
        Context context = RuntimeEnvironment.getApplication();
        // Fetches the programme master the same way the app does, so the Program objects passed to
        // the directions below are ones the app would list.
        Program[] programs = TestApp.call(r -> ReTSTADataManager.getInstance(context)
                .fetchGeneralMaster(context, "program", Program[].class, r));
        MainActivity activity = Screens.launch().get();

        assertEquals(List.of("番組詳細", "番組連動", "メッセージ"), tabsOf(activity, programs[0]));
        assertEquals(List.of("番組詳細", "メッセージ"), tabsOf(activity, programs[2]));
        assertEquals(List.of("番組詳細"), tabsOf(activity, programs[3]));
        // The detail last opened is programme 3's, the one with only the detail tab, so its tab
        // bar is hidden.
        assertEquals(View.GONE, Screens.find(activity, ProgramDetailFragment.class).getView()
                .findViewById(R.id.tab_layout).getVisibility());

        // back walks the detail page's history before it leaves the screen
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        NavBackStackEntry detail = nav.getCurrentBackStackEntry();
        WebView page = Screens.find(activity, ProgramDetailDetailFragment.class).getView().findViewById(R.id.web_view);
        // Pushing the loaded URL and then a second page lets the WebView go back once: the first
        // back press returns within the page and keeps the same back stack entry, the second
        // leaves the detail.
        shadowOf(page).pushEntryToHistory(shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory("http://127.0.0.1:18080/web/program/next");
        activity.onBackPressed();
        Screens.settle();
        assertSame(detail, nav.getCurrentBackStackEntry());
        activity.onBackPressed();
        Screens.settle();
        assertNotSame(detail, nav.getCurrentBackStackEntry());
    }

    private static List<String> tabsOf(MainActivity activity, Program program) {
        // Navigates straight to the detail with the directions the programme list uses, without
        // tapping a row.
        activity.showNextScreen(ProgramFragmentDirections.showProgramDetailFragment(program, false));
        Screens.settle();
        View detail = Screens.find(activity, ProgramDetailFragment.class).getView();
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // A programme with only the detail tab never gets a second page, so the hidden tab bar
        // also ends the wait.
        Screens.await(() -> pager.getAdapter().getCount() > 1 || detail.findViewById(R.id.tab_layout).getVisibility() == View.GONE);
        return tabs(pager);
    }

    private static List<String> tabs(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }
}
