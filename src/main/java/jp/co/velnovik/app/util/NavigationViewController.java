/*
 * Binds a drawer menu or a bottom navigation bar to a NavController in both directions. Selecting
 * a menu item navigates to the graph node whose id equals the item id, and each destination change
 * updates which item is checked. Selecting the current destination, or an id with no node, does
 * nothing. The drawer variant also resolves some ids through findDestination's fallbacks. The
 * bottom variant that takes a FragmentManager asks for confirmation before leaving the login
 * profile editor and highlights a parent tab for some child screens. Each setup adds a destination
 * listener and does not remove it.
 */
package jp.co.velnovik.app.util;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.annimon.stream.Optional;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.ui.mypage.profile.EditLoginProfileFragment;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.view.CustomNavigationView;

public class NavigationViewController {

    public static void setupWithNavController(@NonNull CustomNavigationView navigationView,
                                             @NonNull NavController navController) {

        // Returning true lets the view mark the tapped item as selected.
        navigationView.setNavigationItemSelectedListener(item -> {
            int id = item.getItemId();
            if (navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == id) {
                return true;
            }

            // Ids missing from the graph go through findDestination, which may return another node
            // or null; null ends the click here.
            NavDestination destination = findDestination(navController, id);
            if (destination == null) {
                return true;
            }

            // ドロワーを閉じる
            navigationView.postDelayed(() -> {
                ViewParent parent = navigationView.getParent();
                if (parent instanceof DrawerLayout) {
                    ((DrawerLayout) parent).closeDrawer(navigationView);
                }
            }, 10);

            // navigate runs before the drawer close queued above, which waits 10 ms and is skipped
            // when the parent is not a DrawerLayout. For fallback ids this navigates to the
            // resolved node's id.
            navController.navigate(destination.getId());
            return true;
        });

        navController.addOnDestinationChangedListener(
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller,
                                                     @NonNull NavDestination destination,
                                                     @Nullable Bundle arguments) {
                        // Destinations with no matching item check R.id.none instead, so the entry
                        // selected last does not stay checked.
                        MenuItem item = navigationView.getMenu().findItem(destination.getId());
                        if (item == null) {
                            navigationView.setCheckedItem(R.id.none);
                        } else {
                            navigationView.setCheckedItem(item.getItemId());
                        }
                    }
                });
    }

    public static void setupWithNavController(
            @NonNull BottomNavigationView bottomNavigationView,
            @NonNull NavController navController,
            @NonNull FragmentManager fragmentManager) {
        final BottomNavigationView.OnNavigationItemSelectedListener listener = item -> {
            int id = item.getItemId();
            // Reselecting home is let through and navigates there again, while reselecting any
            // other current tab does nothing.
            if (navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == id
                    && id != R.id.home_fragment) {
                return true;
            }
            if (navController.getGraph().findNode(id) == null) {
                return true;
            }

            // Only the first fragment in the manager is checked. The list must not be empty,
            // because get(0) throws on an empty list.
            Fragment topFragment = fragmentManager.getFragments().get(0);
            // On the profile editor the tab change waits for confirmation. Returning false keeps
            // the old tab selected, and only the positive button navigates, after which the
            // destination listener moves the selection.
            if (topFragment instanceof EditLoginProfileFragment) {
                AlertDialogFragment dialog = new AlertDialogFragment();
                dialog.setMessage("このまま移動すると変更の内容は破棄されます。現在のページから移動しますか？");
                dialog.setButtonFlags(3);
                dialog.setPositiveButton((DialogInterface dialog1, int which) -> {
                    navController.navigate(id);
                });
                dialog.setNegativeButton(null);
                dialog.show(fragmentManager, ((EditLoginProfileFragment) topFragment).getClassName());
                return false;
            } else {
                navController.navigate(id);
            }

            return true;
        };
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);

        navController.addOnDestinationChangedListener(
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller,
                                                     @NonNull NavDestination destination,
                                                     @Nullable Bundle arguments) {
                        // The listener is removed while the selection is set, so setSelectedItemId
                        // does not call it and navigate again. It is attached again at the end.
                        BottomNavigationView view = bottomNavigationView;

                        // 一度リスナーをnullにする
                        view.setOnNavigationItemSelectedListener(null);
                        Menu menu = view.getMenu();
                        MenuItem item = menu.findItem(destination.getId());
                        if (item != null) {
                            // An earlier destination with no tab may have made the items
                            // uncheckable, so checkability is restored before selecting.
                            setCheckable(view, true);
                            view.setSelectedItemId(item.getItemId());
                        } else {
                            // Screens without their own tab select their parent tab: the coupon
                            // shop map selects the coupon list tab, and the three profile edit
                            // screens select the my page tab. Those parent items must exist in the
                            // menu; otherwise findItem returns null and getItemId throws.
                            switch (destination.getId()) {
                                case R.id.coupon_shop_map_fragment:
                                    view.setSelectedItemId(menu.findItem(R.id.coupon_list_fragment).getItemId());
                                    break;

                                case R.id.edit_login_profile_fragment:
                                case R.id.edit_mail_address_fragment:
                                case R.id.edit_password_fragment:
                                    view.setSelectedItemId(menu.findItem(R.id.my_page_fragment).getItemId());
                                    break;

                                default:
                                    // Any other screen without a tab makes every item uncheckable,
                                    // so no tab shows as selected.
                                    setCheckable(view, false);
                                    break;
                            }
                        }
                        // リスナーを再度設定する
                        view.setOnNavigationItemSelectedListener(listener);
                    }
                });
    }

    /**
     * Same two-way binding, but without the home reselection, the confirmation dialog or the
     * parent-tab mapping.
     */
    public static void setupWithNavController(
            @NonNull BottomNavigationView bottomNavigationView,
            @NonNull NavController navController) {
        final BottomNavigationView.OnNavigationItemSelectedListener listener = item -> {
            int id = item.getItemId();
            if (navController.getCurrentDestination() != null
                    && navController.getCurrentDestination().getId() == id) {
                return true;
            }
            if (navController.getGraph().findNode(id) == null) {
                return true;
            }
            navController.navigate(id);
            return true;
        };
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);

        navController.addOnDestinationChangedListener(
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller,
                                                     @NonNull NavDestination destination,
                                                     @Nullable Bundle arguments) {
                        BottomNavigationView view = bottomNavigationView;

                        // 一度リスナーをnullにする
                        view.setOnNavigationItemSelectedListener(null);
                        MenuItem item = view.getMenu().findItem(destination.getId());
                        if (item != null) {
                            setCheckable(view, true);
                            view.setSelectedItemId(item.getItemId());
                        } else {
                            setCheckable(view, false);
                        }
                        // リスナーを再度設定する
                        view.setOnNavigationItemSelectedListener(listener);
                    }
                });
    }

    /**
     * Applies the flag to every menu item and skips null items.
     */
    private static void setCheckable(@NonNull BottomNavigationView navigationView, boolean checkable) {
        Menu menu = navigationView.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            Optional.ofNullable(menu.getItem(i))
                    .ifPresent((e) -> e.setCheckable(checkable));
        }
    }

    private static NavDestination findDestination(@NonNull NavController navController, int id) {
        // A graph node with the same id is used as it is; the fallbacks below apply only when
        // there is none.
        NavDestination destination = navController.getGraph().findNode(id);
        if (destination != null) {
            return destination;
        }
        switch (id) {
            // The program list item opens the program node and gives its start_screen argument a
            // default of 0. The argument is added to that graph node itself, so it stays after
            // this call.
            case R.id.program_list_fragment: { // 番組表
                Optional<NavDestination> optional =
                        Optional.ofNullable(navController.getGraph().findNode(R.id.program_fragment));
                optional.ifPresent(e -> {
                    NavArgument.Builder builder = new NavArgument.Builder();
                    builder.setDefaultValue(0);
                    e.addArgument("start_screen", builder.build());
                });
                return optional.orElseGet(() -> null);
            }

            case R.id.tv_guide_fragment: { // テレビガイド
                Optional<NavDestination> optional =
                        Optional.ofNullable(navController.getGraph().findNode(R.id.tv_guide_fragment));
                optional.ifPresent(e -> {
                    NavArgument.Builder builder = new NavArgument.Builder();
                });
                return optional.orElseGet(() -> null);
            }

            // Any other id without a node yields null, so the drawer click does nothing.
            default:
                return null;
        }
    }
}
