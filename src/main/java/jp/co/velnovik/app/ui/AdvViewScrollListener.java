package jp.co.velnovik.app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Supplier;

/**
 * Hides the home footer banners while a home tab's list scrolls down and shows them again when it
 * scrolls up. The banner view is read at each scroll, so one set after the list was built counts.
 */
public class AdvViewScrollListener extends RecyclerView.OnScrollListener {

    private final Supplier<View> mAdvView;

    public AdvViewScrollListener(Supplier<View> advView) {
        mAdvView = advView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        View advView = mAdvView.get();
        if (advView != null && dy != 0) {
            advView.setVisibility(dy > 0 ? View.GONE : View.VISIBLE);
        }
    }
}
