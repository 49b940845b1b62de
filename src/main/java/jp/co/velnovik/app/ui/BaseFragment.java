/*
 * Base for the app's fragment screens. It creates Preferences and the ReTSTA data manager on each
 * onCreateView, and passes navigation and toolbar requests to the host activity only when that
 * activity implements OnChangedScreen or ToolbarControlListener; otherwise the request is dropped.
 * The title set by a subclass is remembered and applied again when a hidden fragment is shown.
 * onDestroyView clears the title and Preferences, keeps the old root view and hides the IME.
 */
package jp.co.velnovik.app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.language.LanguageResource;
import jp.co.velnovik.app.util.DisplayUtil;
import jp.co.ixvomex.OnBackPressedListener;
import jp.co.ixvomex.OnChangedScreen;
import jp.co.ixvomex.retsta.ReTSTADataManager;

public abstract class BaseFragment extends Fragment implements OnBackPressedListener {
    private static final String TAG = "BaseFragment";

    /**
     * Implemented by the host activity. Each toolbar helper below checks for it with instanceof,
     * so a null or different activity makes the call do nothing.
     */
    public interface ToolbarControlListener {
        void setTitle(String title);
        void showNoticeIcon();
        void hideNoticeIcon();
        void showToolbar();
        void hideToolbar();
    }

    /**
     * The last title passed to setTitle, applied again when the fragment is unhidden. It is null
     * after onDestroyView.
     */
    private String mTitle = null;
    private Preferences mPreferences;
    private ReTSTADataManager mReTSTADataManager = null;
    /**
     * Root view captured in onDestroyView, so that the next onCreateView can detach it from its
     * old parent.
     */
    private View mLastView = null;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // getPreferences returns null before the first onCreateView and after onDestroyView, since
        // only these two methods set this field.
        mPreferences = new Preferences(getContext());
        // Unlike Preferences, this is not cleared in onDestroyView.
        mReTSTADataManager = ReTSTADataManager.getInstance(getContext());
        // A subclass that returns its kept view gets it back detached from the old container.
        if (mLastView != null && mLastView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mLastView.getParent()).removeView(mLastView);
        }

        // Fragment's default returns null unless a layout id was given to its constructor.
        // Subclasses shown here call it and then return their own binding root.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Example: A is hidden under B and B sets its own title. When A is shown again, A's stored
        // title is sent to the toolbar.
        if (!hidden) {
            setTitle(mTitle);
        }
    }

    @Override
    public void onDestroyView() {
        mTitle = null;
        mPreferences = null;
        // Read before super.onDestroyView, while getView() still returns the root.
        mLastView = getView();

        DisplayUtil.hideIme(getActivity());

        super.onDestroyView();
    }

    /**
     * Every navigation overload forwards its arguments unchanged. When getActivity() is null or
     * does not implement OnChangedScreen, the instanceof check is false and nothing happens.
     */
    protected void showNextScreen(NavDirections directions) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen) getActivity()).showNextScreen(directions);
        }
    }

    protected void showNextScreen(NavDirections directions, boolean addToBackStack) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen) getActivity()).showNextScreen(directions, addToBackStack);
        }
    }

    protected void showNextScreen(int actionId) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen) getActivity()).showNextScreen(actionId);
        }
    }

    protected void showNextScreen(int actionId, boolean addToBackStack) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen) getActivity()).showNextScreen(actionId, addToBackStack);
        }
    }

    protected void showNextScreen(int actionId, Bundle args, NavOptions navOptions) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen) getActivity()).showNextScreen(actionId, args, navOptions);
        }
    }

    protected void showPreviousScreen(NavDirections directions) {
        if (getActivity() instanceof OnChangedScreen) {
            ((OnChangedScreen) getActivity()).showPreviousScreen(directions);
        }
    }

    public String getClassName() {
        return getClass().getSimpleName();
    }

    /**
     * Subclasses override this to handle back presses themselves.
     */
    @Override
    public boolean onBackPressed() {
        // デフォルト実装
        return true;
    }

    /**
     * The title is stored even when the host has no toolbar listener, so onHiddenChanged can apply
     * it later.
     */
    protected void setTitle(String title) {
        mTitle = title;

        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener) getActivity()).setTitle(title);
        }
    }

    protected void showNoticeIcon() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener) getActivity()).showNoticeIcon();
        }
    }

    protected void hideNoticeIcon() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener) getActivity()).hideNoticeIcon();
        }
    }

    protected void showToolbar() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener) getActivity()).showToolbar();
        }
    }

    protected void hideToolbar() {
        if (getActivity() instanceof ToolbarControlListener) {
            ((ToolbarControlListener) getActivity()).hideToolbar();
        }
    }

    protected Preferences getPreferences() {
        return mPreferences;
    }

    protected String getLanguageResource(String key, String defaultValue) {
        return LanguageResource.get(key, defaultValue);
    }

    public ReTSTADataManager getReTSTADataManager() {
        return mReTSTADataManager;
    }
}
