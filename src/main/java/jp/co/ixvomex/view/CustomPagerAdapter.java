package jp.co.ixvomex.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * PagerAdapter over views that the caller inflates and adds, one page each, in order.
 */
public class CustomPagerAdapter<V extends View> extends PagerAdapter {
    private final List<V> mViews = new ArrayList<>();

    /**
     * The context is not needed: callers build the pages themselves.
     */
    public CustomPagerAdapter(Context context) {
    }

    /**
     * Appends a page; a pager already showing this adapter picks it up at once.
     */
    public void addView(V view) {
        mViews.add(view);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        V view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
