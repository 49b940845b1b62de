/*
 * Builds a horizontal bar of text views in code and lets each screen toggle them with show/hide
 * calls. Menu, back, close, reload and bell taps are resolved at tap time through the view's
 * context wrapper chain. Organize, history and favorite buttons get their tap handling only when
 * their show method is called. The title is visible from the start and stretches across whatever
 * width the visible buttons leave.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.annimon.stream.function.Consumer;

import jp.co.velnovik.app.R;

/**
 * Header bar: menu/back/close on the left, app name or title in the middle, screen buttons and
 * the notice bell (with its unread mark) on the right. Every button starts hidden. Taps are
 * reported to the OnClickToolbarButtonListener that the view's context (the activity) implements.
 */
public class CustomToolbar extends LinearLayout {

    /**
     * Implemented by a context in this view's ContextWrapper chain, normally the activity;
     * callback looks it up on each tap.
     */
    public interface OnClickToolbarButtonListener {
        void onClickBackButton();

        void onClickMenuButton();

        void onClickNoticeBell();

        void onClickOrganizeButton();

        void onClickReloadButton();
    }

    /**
     * Children of this layout, placed left to right in the order the constructor adds them.
     */
    private final TextView mMenuButton;
    private final TextView mBackButton;
    private final TextView mCloseButton;
    private final TextView mAppIcon;
    private final TextView mTitle;
    private final TextView mOrganizeButton;
    private final TextView mHistoryButton;
    private final TextView mFavoriteButton;
    private final TextView mWalkTutorialButton;
    private final TextView mReloadButton;
    private final TextView mNoticeBell;
    private final TextView mNoticeIcon;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 56 dp as pixels, e.g. a density of 2.0 gives a 112 px minimum height.
        setMinimumHeight(Math.round(56 * getResources().getDisplayMetrics().density));

        // Each addButton call appends a child, so the order of these lines sets the on-screen
        // order from left to right.
        mMenuButton = addButton("☰", callback(OnClickToolbarButtonListener::onClickMenuButton));
        mBackButton = addButton("＜", callback(OnClickToolbarButtonListener::onClickBackButton));
        // The close button leaves the screen the same way as the back button.
        mCloseButton = addButton("×", callback(OnClickToolbarButtonListener::onClickBackButton));
        // Shows the app name as text and has no click handling.
        mAppIcon = addButton(context.getString(R.string.app_name), null);
        mTitle = addButton(null, null);
        mTitle.setVisibility(VISIBLE);
        mTitle.setSingleLine(true);
        // A width of 0 with weight 1 makes the title take all width left over by the visible
        // buttons, which pushes the buttons after it to the right edge.
        mTitle.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // These three get their listeners from their show methods; the tutorial button gets none
        // in this class.
        mOrganizeButton = addButton("整理", null);
        mHistoryButton = addButton("履歴", null);
        mFavoriteButton = addButton("お気に入り", null);
        mWalkTutorialButton = addButton("使い方", null);
        mReloadButton = addButton("更新", callback(OnClickToolbarButtonListener::onClickReloadButton));
        mNoticeBell = addButton("お知らせ", callback(OnClickToolbarButtonListener::onClickNoticeBell));
        // The unread mark is a red dot placed right after the bell.
        mNoticeIcon = addButton("●", null);
        mNoticeIcon.setTextColor(Color.RED);
    }

    public void showMenuButton() {
        mMenuButton.setVisibility(VISIBLE);
    }

    public void hideMenuButton() {
        mMenuButton.setVisibility(GONE);
    }

    public void showBackButton() {
        mBackButton.setVisibility(VISIBLE);
    }

    public void hideBackButton() {
        mBackButton.setVisibility(GONE);
    }

    public void showCloseButton() {
        mCloseButton.setVisibility(VISIBLE);
    }

    public void hideCloseButton() {
        mCloseButton.setVisibility(GONE);
    }

    /**
     * null clears the title.
     */
    public void setTitle(@Nullable String title) {
        mTitle.setText(title);
    }

    public void showAppIcon() {
        mAppIcon.setVisibility(VISIBLE);
    }

    public void hideAppIcon() {
        mAppIcon.setVisibility(GONE);
    }

    /** The unread mark beside the bell. */
    public void showNoticeIcon() {
        mNoticeIcon.setVisibility(VISIBLE);
    }

    public void hideNoticeIcon() {
        mNoticeIcon.setVisibility(GONE);
    }

    public void showNoticeBell() {
        mNoticeBell.setVisibility(VISIBLE);
    }

    public void hideNoticeBell() {
        mNoticeBell.setVisibility(GONE);
    }

    /**
     * Without a listener, a tap goes to OnClickToolbarButtonListener.onClickOrganizeButton.
     */
    public void showOrganizeButton(@Nullable OnClickListener listener) {
        // Called on every show, so each call replaces the previous listener, and passing null
        // brings back the default callback.
        mOrganizeButton.setOnClickListener(listener != null ? listener : callback(OnClickToolbarButtonListener::onClickOrganizeButton));
        mOrganizeButton.setVisibility(VISIBLE);
    }

    public void hideOrganizeButton() {
        mOrganizeButton.setVisibility(GONE);
    }

    public void showReloadButton() {
        mReloadButton.setVisibility(VISIBLE);
    }

    public void hideReloadButton() {
        mReloadButton.setVisibility(GONE);
    }

    public void showHistoryButton(@Nullable OnClickListener listener) {
        // A null listener clears any earlier one, so taps then do nothing.
        mHistoryButton.setOnClickListener(listener);
        mHistoryButton.setVisibility(VISIBLE);
    }

    public void hideHistoryButton() {
        mHistoryButton.setVisibility(GONE);
    }

    public void showFavoriteButton(@Nullable OnClickListener listener) {
        mFavoriteButton.setOnClickListener(listener);
        mFavoriteButton.setVisibility(VISIBLE);
    }

    public void hideFavoriteButton() {
        mFavoriteButton.setVisibility(GONE);
    }

    public void showWalkTutorialButton() {
        mWalkTutorialButton.setVisibility(VISIBLE);
    }

    public void hideWalkTutorialButton() {
        mWalkTutorialButton.setVisibility(GONE);
    }

    /**
     * Creates a child with wrap-content width and full bar height and 8 dp side padding (24 px at
     * density 3.0). A null label leaves it empty and a null listener attaches nothing.
     */
    private TextView addButton(@Nullable String label, @Nullable OnClickListener listener) {
        TextView button = new TextView(getContext());
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        button.setText(label);
        button.setGravity(Gravity.CENTER_VERTICAL);
        button.setPadding(padding, 0, padding, 0);
        if (listener != null) {
            button.setOnClickListener(listener);
        }
        button.setVisibility(GONE);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return button;
    }

    /**
     * Returns a listener that finds the target when tapped, not when built, so it works whatever
     * context the view was inflated with.
     */
    private OnClickListener callback(Consumer<OnClickToolbarButtonListener> action) {
        return v -> {
            Context context = getContext();
            // Steps through base contexts until one implements the interface. The walk stops at
            // the first context that is not a ContextWrapper, or at null; that context is not
            // checked, and the tap is then ignored.
            while (context instanceof ContextWrapper) {
                if (context instanceof OnClickToolbarButtonListener) {
                    action.accept((OnClickToolbarButtonListener) context);
                    return;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        };
    }
}
