package jp.co.velnovik.app.coupon;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Coupon;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.TestApp;
import jp.co.velnovik.app.databinding.CouponDetailBinding;
import jp.co.velnovik.app.databinding.CouponListItemBinding;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.coupon.CouponDetailFragment;
import jp.co.velnovik.app.ui.coupon.CouponHistoryListFragment;
import jp.co.velnovik.app.ui.coupon.CouponListAdapter;
import jp.co.velnovik.app.ui.coupon.CouponListFragment;
import jp.co.velnovik.app.ui.coupon.CouponShopDetailFragment;
import jp.co.velnovik.app.ui.coupon.CouponShopMapFragment;
import jp.co.velnovik.app.ui.coupon.CouponTutorialDialogFragment;
import jp.co.velnovik.app.ui.home.HomeFragment;
import jp.co.velnovik.app.util.InfoDialogFragment;
import jp.co.velnovik.app.util.MyMapFragment;

/** The coupon jobs from the app's start, with the ReTSTA stand-in's seed coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private MainActivity mActivity;

    /**
     * Idling after setup lets the start-up requests answer before any test taps.
     */
    @Before
    public void setUp() {
        TestApp.startAsGuest();
        mActivity = Robolectric.buildActivity(MainActivity.class, TestApp.mainIntent()).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void browseCouponsByCategory() {
        CouponListFragment list = openCouponList();
        ViewPager pager = list.getView().findViewById(R.id.coupon_view_pager);
        CustomFragmentPagerAdapter tabs = (CustomFragmentPagerAdapter) pager.getAdapter();
        assertEquals(2, tabs.getCount());
        assertEquals("グルメ", tabs.getPageTitle(0));
        // keys joins each tab's adapter keys in order, so the order of the seed coupons is checked
        // as well.
        assertEquals("cp_ramen cp_cafe", keys(page(list, 0)));
        assertEquals("cp_mall", keys(page(list, 1)));
    }

    @Test
    public void useCouponOnceAndSeeItUsed() {
        // The detail screen keeps its binding in the root view's tag.
        CouponDetailBinding detail = (CouponDetailBinding) openRamenDetail().getView().getTag();
        assertEquals("残り1回", detail.useNum.getText().toString());
        // The use button only shows a confirm layout; the coupon is used after yes.
        tap(detail.useCouponCardButton);
        assertEquals(View.VISIBLE, detail.confirmLayout.getVisibility());
        tap(detail.yesButton);

        assertTrue(held("cp_ramen").mIsUsed);
        assertEquals(View.VISIBLE, detail.usedCouponCardButton.getVisibility());
        assertEquals(View.GONE, detail.useCouponCardButton.getVisibility());

        // The guard is cleared by hand here because the back press does not go through tap.
        TestApp.allowTap();
        mActivity.onBackPressed();
        shadowOf(getMainLooper()).idle();
        // The list is found again through current after back returns to it.
        View item = page((CouponListFragment) current(), 0).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, ((CouponListItemBinding) item.getTag()).usedIcon.getVisibility());

        tap(item);
        CouponDetailBinding again = (CouponDetailBinding) current().getView().getTag();
        assertEquals(View.VISIBLE, again.usedCouponCardButton.getVisibility());
        assertEquals(View.GONE, again.useCouponCardButton.getVisibility());
        // Reopening the used coupon must not use it again, so the count stays 1.
        assertEquals(1, held("cp_ramen").mUseCount);
    }

    @Test
    public void seeCouponShop() {
        tap(openRamenDetail().getView().findViewById(R.id.shop_info));
        assertTrue(current() instanceof CouponShopDetailFragment);
        // These rows are the coupon's shops. text reads the first row, since findViewById returns
        // the first match in depth order.
        ViewGroup rows = current().getView().findViewById(R.id.shop_list);
        assertEquals(2, rows.getChildCount());
        assertEquals("らーめん福島屋 本店", text(rows, R.id.shop_name));
        assertEquals("ラーメン大盛り無料", text(rows, R.id.coupon_name));
    }

    @Test
    public void seeShopsOnMap() {
        tap(openCouponList().getView().findViewById(R.id.mapIcon));
        Fragment map = current();
        assertTrue(map instanceof CouponShopMapFragment);
        assertTrue(map.getChildFragmentManager().findFragmentById(R.id.map_container) instanceof MyMapFragment);
        ViewGroup rows = map.getView().findViewById(R.id.shop_list);
        // Each row opens its coupon's detail, checked here with the first row.
        assertEquals(3, rows.getChildCount());
        tap(rows.getChildAt(0));
        assertTrue(current() instanceof CouponDetailFragment);
    }

    @Test
    public void seeCouponHistory() {
        TestApp.<Coupon>call(r -> ReTSTADataManager.getInstance(mActivity).useCoupon(mActivity, "cp_mall", r));
        openCouponList();
        // The history button is found in the toolbar by its text.
        tap(findText(mActivity.findViewById(R.id.toolbar), "履歴"));
        assertTrue(current() instanceof CouponHistoryListFragment);
        ViewGroup rows = current().getView().findViewById(R.id.history_list);
        assertEquals(1, rows.getChildCount());
        assertEquals("お買い物10%オフ", text(rows, R.id.coupon_name));
    }

    @Test
    public void readTutorial() {
        CouponListFragment list = openCouponList();
        tap(list.getView().findViewById(R.id.tutorial_button));
        // The tutorial dialog lives in the list's child fragment manager; get throws if none was
        // shown.
        DialogFragment dialog = (DialogFragment) list.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CouponTutorialDialogFragment).findFirst().get();
        ViewPager pages = dialog.getView().findViewById(R.id.view_pager);
        assertEquals(3, pages.getAdapter().getCount());
        tap(dialog.getView().findViewById(R.id.close_button));
        // Closing removes the dialog from its manager.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void openCouponFromHomeCarousel() {
        // The carousel scrolls to the middle of its endless list after 100 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The carousel sits on the home screen shown after start-up, and its first child opens a
        // coupon's detail.
        RecyclerView carousel = mActivity.findViewById(R.id.coupon_list_view);
        tap(carousel.getChildAt(0));
        assertTrue(current() instanceof CouponDetailFragment);
        // A non-empty shop text shows the detail was filled with the coupon's data.
        assertFalse(text(current().getView(), R.id.shop_text).isEmpty());
    }

    @Test
    public void possessionCheckOpensOnlyHeldCoupons() throws Exception {
        // The app reaches this private check from a footer banner linking fct://coupon?<key>.
        HomeFragment home = (HomeFragment) current();
        Method check = HomeFragment.class.getDeclaredMethod("checkPossessionCoupon", String.class);
        check.setAccessible(true);
        // Counted before and after, so dialogs already open from start-up do not affect the check.
        long dialogs = infoDialogs(home);
        // The test expects cp_winter not to be held: one more info dialog appears, and the screen
        // stays on home.
        check.invoke(home, "cp_winter");
        shadowOf(getMainLooper()).idle();
        assertEquals(dialogs + 1, infoDialogs(home));
        assertTrue(current() instanceof HomeFragment);

        // A held key opens that coupon's detail instead.
        check.invoke(home, "cp_ramen");
        shadowOf(getMainLooper()).idle();
        assertTrue(current() instanceof CouponDetailFragment);
    }

    /**
     * Counts the info dialogs hosted by the fragment's child manager.
     */
    private static long infoDialogs(Fragment host) {
        return host.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof InfoDialogFragment).count();
    }

    /**
     * Taps the view with id coupon_list_fragment and returns the screen it leads to.
     */
    private CouponListFragment openCouponList() {
        tap(mActivity.findViewById(R.id.coupon_list_fragment));
        return (CouponListFragment) current();
    }

    private CouponDetailFragment openRamenDetail() {
        // The first item of the first tab, which is cp_ramen by the seed order.
        tap(page(openCouponList(), 0).findViewHolderForAdapterPosition(0).itemView);
        return (CouponDetailFragment) current();
    }

    /**
     * The nav host's primary navigation fragment is the screen now shown.
     */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static RecyclerView page(CouponListFragment list, int tab) {
        ViewPager pager = list.getView().findViewById(R.id.coupon_view_pager);
        // Takes the tab's fragment from the pager adapter, then the RecyclerView in its view.
        return ((CustomFragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_view);
    }

    private static String keys(RecyclerView grid) {
        CouponListAdapter adapter = (CouponListAdapter) grid.getAdapter();
        StringBuilder keys = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Example: cp_ramen then cp_cafe gives "cp_ramen cp_cafe", and an empty adapter gives
            // "".
            keys.append(i == 0 ? "" : " ").append(adapter.getItem(i).mCouponKey);
        }
        return keys.toString();
    }

    private Coupon held(String key) {
        for (Coupon coupon : TestApp.<Coupon[]>call(r -> ReTSTADataManager.getInstance(mActivity).fetchCoupons(mActivity, r))) {
            if (coupon.mCouponKey.equals(key)) {
                return coupon;
            }
        }
        return null;
    }

    private static void tap(View view) {
        // Clearing the guard first keeps quick successive taps from being ignored, and idling lets
        // the click's navigation and requests finish.
        TestApp.allowTap();
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View findText(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given string; returns
        // null when none matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
