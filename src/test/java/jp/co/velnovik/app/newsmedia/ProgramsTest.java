/*
 * Walks the programme screens as a guest, starting with the home programme list and its TV and
 * radio switch and a row that opens the programme detail. It then opens the TV guide with its own
 * switch, and the drawer's programme list page, which has the guide as its second page. The
 * guide's expected titles come from guideOf, which asks the API directly at test time, so the
 * check holds whatever time of day it runs. ids and titles read the adapters' item lists rather
 * than the laid-out rows.
 */
package jp.co.velnovik.app.newsmedia;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Stream;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.network.model.HomeProgram;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.network.service.FctService;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.program.ProgramFragment;
import jp.co.velnovik.app.ui.program.ProgramListFragment;
import jp.co.velnovik.app.ui.program.TVGuideFragment;
import jp.co.velnovik.app.ui.program.detail.ProgramDetailFragment;
import jp.co.velnovik.app.ui.program.detail.ProgramDetailFragmentArgs;

@RunWith(RobolectricTestRunner.class)
public class ProgramsTest {

    @Test
    public void browseProgrammesAndTheGuide() {
        TestApp.startAsGuest();
        MainActivity activity = Screens.launch().get();
        Screens.selectHomeTab(activity, "番組");

        View page = Screens.find(activity, ProgramListFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertEquals(List.of("1001", "1002"), ids(list));
        // The radio button swaps the same list's items from the TV programmes 1001 and 1002 to the
        // radio ones 2001 and 2002.
        page.findViewById(R.id.button_radio).performClick();
        Screens.settle();
        assertEquals(List.of("2001", "2002"), ids(list));
        Screens.row(list, 0).performClick();
        Screens.settle();
        assertEquals(R.id.program_detail_fragment, Screens.destination(activity));
        // The detail receives the tapped programme as its navigation argument, so its id matches
        // the first radio row.
        assertEquals("2001", ProgramDetailFragmentArgs.fromBundle(Screens.find(activity,
                ProgramDetailFragment.class).getArguments()).getProgram().mId);

        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.tv_guide_fragment, 0);
        Screens.settle();
        assertEquals(R.id.tv_guide_fragment, Screens.destination(activity));
        View guide = Screens.find(activity, TVGuideFragment.class).getView();
        RecyclerView table = guide.findViewById(R.id.recycler_view);
        // When no programmes remain today the table stays empty, so an empty expected guide also
        // ends the wait instead of running to its limit.
        Screens.await(() -> table.getAdapter().getItemCount() > 0 || guideOf("tv").isEmpty());
        assertEquals(guideOf("tv"), titles(table));
        guide.findViewById(R.id.button_radio).performClick();
        Screens.await(() -> titles(table).equals(guideOf("radio")));
        assertEquals(guideOf("radio"), titles(table));

        // the drawer's programme list opens on the list, with the guide as the second page
        ((NavigationView) activity.findViewById(R.id.navigation_view)).getMenu()
                .performIdentifierAction(R.id.program_list_fragment, 0);
        Screens.settle();
        // The drawer's programme list item lands on program_fragment, the pager holding both the
        // list and the guide, opened on the list.
        assertEquals(R.id.program_fragment, Screens.destination(activity));
        ViewPager pager = Screens.find(activity, ProgramFragment.class).getView().findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("番組一覧", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("番組表", pager.getAdapter().getPageTitle(1).toString());
        assertEquals(0, pager.getCurrentItem());
    }

    private static List<String> ids(RecyclerView list) {
        return Stream.of(((BaseRecyclerViewAdapter<Program, ?>) list.getAdapter()).getItemList()).map(p -> p.mId).toList();
    }

    private static List<String> titles(RecyclerView table) {
        List<HomeProgram> rows = ((BaseRecyclerViewAdapter<HomeProgram, ?>) table.getAdapter()).getItemList();
        // A null item list, before the adapter has data, reads as empty so the wait on the radio
        // guide can compare early.
        return rows == null ? List.of() : Stream.of(rows).map(p -> p.mTitle).toList();
    }

    /** Today's remaining programmes of the category as the app-API stand-in answers them now. */
    private static List<String> guideOf(String category) {
        Context context = RuntimeEnvironment.getApplication();
        try {
            // execute runs the call on the test thread and answers synchronously; any failure
            // becomes an AssertionError so the test fails with its cause.
            return Stream.of(ReTSTADataManager.getInstance(context).getService(context, FctService.class, false)
                    .getHomeProgramList(category).execute().body()).map(p -> p.mTitle).toList();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
