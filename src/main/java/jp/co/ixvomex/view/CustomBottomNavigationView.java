/*
 * Extends the Material bottom navigation bar so that, once it is attached to a window, each menu
 * item ignores repeated taps for one second and shows its icon untinted at a fixed square size.
 * onAttachedToWindow walks from the bar into its BottomNavigationMenuView and then into each
 * BottomNavigationItemView, installing a touch listener and resizing the icon. All items share one
 * mIsClickable flag, so an accepted tap on any item blocks taps on every item until the delayed
 * reset runs. Items added after attachment get neither the listener nor the resize.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.annimon.stream.Optional;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.velnovik.app.R;

public class CustomBottomNavigationView extends BottomNavigationView {
    private static final String TAG = "CustomBottomNavigationView";
    /**
     * Lock period in milliseconds after an accepted tap: a second release within 1000 ms of the
     * first is swallowed.
     */
    private static final int CLICKABLE_INTERVAL = 1000;

    /**
     * Shared by every item's touch listener and false while the lock period runs; it is read and
     * written only on the UI thread.
     */
    private boolean mIsClickable = true;

    public CustomBottomNavigationView(Context context) {
        super(context);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A null tint list lets the icons draw in their own colors instead of the checked and
        // unchecked tint.
        setItemIconTintList(null);
        for (int j = 0; j < getChildCount(); j++) {
            View v = getChildAt(j);
            if (v instanceof BottomNavigationMenuView) {
                BottomNavigationMenuView menu = (BottomNavigationMenuView) v;
                for (int i = 0; i < menu.getChildCount(); i++) {
                    View itemView = menu.getChildAt(i);
                    if (itemView instanceof BottomNavigationItemView) {
                        BottomNavigationItemView item = (BottomNavigationItemView) itemView;

                        // 一定時間内の連続タップを無視する
                        item.setOnTouchListener((view, event) -> {
                            // Only the release is checked. Returning false on an accepted release
                            // lets the item handle it and select itself, while returning true on a
                            // locked release consumes it so no selection happens.
                            if (event.getAction() == MotionEvent.ACTION_UP) {
                                if (mIsClickable) {
                                    mIsClickable = false;
                                    // Handler() binds to the calling thread's looper, here the UI
                                    // thread, so the reset runs on the same thread that reads the
                                    // flag.
                                    new Handler().postDelayed(() -> mIsClickable = true, CLICKABLE_INTERVAL);
                                } else {
                                    return true;
                                }
                            }
                            return false;
                        });

                        View icon = item.findViewById(R.id.navigation_bar_item_icon_view);
                        // When the icon has no layout params yet, a fresh params object is created
                        // so that width and height can still be set.
                        ViewGroup.LayoutParams layoutParams = Optional.ofNullable(icon.getLayoutParams())
                                .orElseGet(() -> new DrawerLayout.LayoutParams(getContext(), null));

                        // Both sides use the bar-height dimension, so the icon is square: a 56px
                        // dimension gives a 56x56 icon.
                        layoutParams.width = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_view_height);
                        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.bottom_navigation_view_height);

                        icon.setLayoutParams(layoutParams);
                    }
                }
            }
        }
    }
}
