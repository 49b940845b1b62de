/*
 * Single activity for the log-in navigation graph. Its fragments call it through BaseFragment's
 * toolbar and navigation callbacks, which this class routes to the NavController and the toolbar.
 * onCreate must pick the start destination from the launch mode before setGraph, and a destination
 * listener keeps the toolbar back button in step with the back stack. The static helpers let
 * screens open this activity, leave it for home, or show an alert without holding a reference to
 * it.
 */
package jp.co.velnovik.app.ui.top;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.LoginActivityBinding;
import jp.co.velnovik.app.ui.BaseActivity;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.OnBackPressedListener;
import jp.co.ixvomex.OnChangedScreen;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.view.CustomToolbar;

/**
 * Hosts the log-in graph (register, log in, guest, terms and guide). Mode 1 starts at the register
 * menu, 2 at the log-in menu, 0 (after withdrawal) and no mode at the top.
 */
public class LoginActivity extends BaseActivity implements OnChangedScreen,
        BaseFragment.ToolbarControlListener, CustomToolbar.OnClickToolbarButtonListener {
    private static final String TAG = "LoginActivity";
    private static final String KEY_MODE = "MODE";
    /**
     * Message the log-in screens show when a request to the server fails.
     */
    public static final String MESSAGE_CONNECTION_ERROR = "通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。";

    private LoginActivityBinding mBinding;
    private NavHostFragment mNavHostFragment;
    private NavController mNavController;

    /**
     * mode selects the first screen through getStartDestination.
     */
    public static void startActivity(Context context, int mode) {
        Intent intent = new Intent(context, LoginActivity.class).putExtra(KEY_MODE, mode);
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens home in a new task once an account is chosen. */
    public static void startMain(Activity activity) {
        // CLEAR_TASK together with NEW_TASK removes this activity and everything below it from the
        // task, so back from home does not return to the log-in screens.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("isLaunching", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /** Shows a message dialog over a screen of the log-in graph. */
    public static void alert(Fragment fragment, String message) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setMessage(message);
        // The dialog goes into the calling fragment's child manager, so it belongs to that screen.
        dialog.show(fragment.getChildFragmentManager(), TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.login_activity, null, false);
        setContentView(mBinding.getRoot());

        mNavHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        mNavController = mNavHostFragment.getNavController();
        // The graph is inflated here rather than from the layout, so that its start destination
        // can be changed before setGraph navigates to it.
        NavGraph graph = mNavController.getNavInflater().inflate(R.xml.login_navigation);
        graph.setStartDestination(getStartDestination());
        mNavController.setGraph(graph);
        // The toolbar shows back only when there is a previous entry on the stack, and hides it at
        // the start destination.
        mNavController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (controller.getPreviousBackStackEntry() != null) {
                mBinding.toolbar.showBackButton();
            } else {
                mBinding.toolbar.hideBackButton();
            }
        });
    }

    protected int getStartDestination() {
        // A missing extra reads as 0. Example: startActivity(context, 2) opens the log-in menu,
        // while mode 0, mode 3 or no extra opens the top screen.
        switch (getIntent().getIntExtra(KEY_MODE, 0)) {
            case 1:
                return R.id.register_menu_fragment;
            case 2:
                return R.id.log_in_menu_fragment;
            default:
                return R.id.top_fragment;
        }
    }

    @Override
    public void onBackPressed() {
        // The current screen handles the press first: a fragment implementing
        // OnBackPressedListener that returns false consumes it, as RegisterCompletedFragment does
        // after opening home.
        Fragment f = mNavHostFragment.getChildFragmentManager().getPrimaryNavigationFragment();
        if (f instanceof OnBackPressedListener && !((OnBackPressedListener) f).onBackPressed()) {
            return;
        }
        // If the screen does not consume the press, the graph pops one screen; only when nothing
        // is left to pop does the press leave this activity.
        if (mNavController.popBackStack()) {
            return;
        }
        // First run: the app's double back press; opened from the main screen: back to it.
        if (isTaskRoot()) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Every showNextScreen variant ends up here.
     */
    private void navigate(int resId, Bundle args, NavOptions navOptions) {
        try {
            mNavController.navigate(resId, args, navOptions);
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void showNextScreen(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments(), null);
    }

    @Override
    public void showNextScreen(NavDirections directions, boolean isShowMenuButton) {
        // isShowMenuButton is ignored in the log-in flow.
        showNextScreen(directions);
    }

    @Override
    public void showNextScreen(int resId) {
        navigate(resId, null, null);
    }

    @Override
    public void showNextScreen(int resId, boolean isShowMenuButton) {
        navigate(resId, null, null);
    }

    @Override
    public void showNextScreen(int resId, Bundle args, NavOptions navOptions) {
        navigate(resId, args, navOptions);
    }

    @Override
    public void showPreviousScreen(NavDirections directions) {
        // A backward move is carried out as a forward navigation with the given directions, which
        // adds a back-stack entry instead of popping one.
        showNextScreen(directions);
    }

    @Override
    public void setTitle(String title) {
        mBinding.toolbar.setTitle(title);
    }

    /**
     * The notice icon, menu, bell, organize and reload callbacks do nothing in this activity.
     */
    @Override
    public void showNoticeIcon() {
    }

    @Override
    public void hideNoticeIcon() {
    }

    @Override
    public void showToolbar() {
        mBinding.toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbar() {
        mBinding.toolbar.setVisibility(View.GONE);
    }

    /**
     * The toolbar back button follows the same path as the system back key.
     */
    @Override
    public void onClickBackButton() {
        onBackPressed();
    }

    @Override
    public void onClickMenuButton() {
    }

    @Override
    public void onClickNoticeBell() {
    }

    @Override
    public void onClickOrganizeButton() {
    }

    @Override
    public void onClickReloadButton() {
    }
}
