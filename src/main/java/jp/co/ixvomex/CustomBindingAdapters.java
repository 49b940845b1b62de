package jp.co.ixvomex;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import jp.co.velnovik.app.util.ImageUtil;

/**
 * Static binding adapters called by the generated bindings.
 */
public class CustomBindingAdapters {
    private static final String REQUIRED_MARK = " *";

    public static void setRecyclerViewAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setAdapter(adapter);
    }

    /**
     * Replaces the previously bound decoration with the new one; either may be null.
     */
    public static void setRecyclerViewItemDecoration(RecyclerView view, @Nullable DividerItemDecoration oldDecoration, @Nullable DividerItemDecoration newDecoration) {
        if (oldDecoration != null) {
            view.removeItemDecoration(oldDecoration);
        }
        if (newDecoration != null) {
            view.addItemDecoration(newDecoration);
        }
    }

    public static void setRecyclerViewLayoutManager(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        view.setLayoutManager(layoutManager);
    }

    /**
     * Loads the URL with Glide; null clears the image.
     */
    public static void setImageUrl(ImageView view, @Nullable String url) {
        ImageUtil.setImage(view.getContext(), view, url, null);
    }

    /**
     * 0 clears the image.
     */
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Appends a red required mark (mark, or " *" when null) to the label's current text, once.
     */
    public static void setRequired(TextView view, boolean required, @Nullable String mark) {
        String requiredMark = Objects.toString(mark, REQUIRED_MARK);
        CharSequence text = view.getText();
        if (!required || text.toString().endsWith(requiredMark)) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(requiredMark);
        builder.setSpan(new ForegroundColorSpan(Color.RED), text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    /**
     * Shows an HTML fragment; null shows an empty page.
     */
    public static void setText(WebView view, @Nullable String html) {
        view.loadDataWithBaseURL(null, Objects.toString(html, ""), "text/html", "utf-8", null);
    }
}
