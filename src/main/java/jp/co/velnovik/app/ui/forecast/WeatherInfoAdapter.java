/*
 * Shows a list of weather links as RecyclerView rows, each built from a key/value Info pair.
 * onCreateViewHolder inflates one data-bound row layout for every row. onBindViewHolder maps the
 * item's key to a fixed Japanese heading and wires the row header to the optional click listener.
 * The listener field is read when the header is tapped, so setOnClickItemListener works whether it
 * is called before or after rows are bound.
 */
package jp.co.velnovik.app.ui.forecast;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.WeatherInfoListItemBinding;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

public class WeatherInfoAdapter extends BaseRecyclerViewAdapter<WeatherInfoAdapter.Info, RecyclerView.ViewHolder> {

    protected class BodyViewHolder extends BindingViewHolder<WeatherInfoListItemBinding> {
        BodyViewHolder(final WeatherInfoListItemBinding binding) {
            super(binding);
        }
    }

    /**
     * Key/value pair that Gson can fill from JSON "key" and "value"; the key picks the heading,
     * and the value is handed to the listener as its url argument.
     */
    public static class Info {
        @SerializedName("key")
        public String mKey;
        @SerializedName("value")
        public String mValue;

        public Info(final String key, final String value) {
            mKey = key;
            mValue = value;
        }
    }

    public interface OnClickItemListener {
        void onClick(final String url, final String type);
    }

    private OnClickItemListener mOnClickItemListener = null;

    public WeatherInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WeatherInfoListItemBinding binding =
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.weather_info_list_item, parent, false);

        return new BodyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // getAdapterPosition returns -1 while a layout update is pending. This guard skips binding
        // for that case and for any index past the current list, instead of letting get throw.
        int safePosition = holder.getAdapterPosition();
        if ((safePosition < 0 || getItemCount() <= safePosition)) {
            return;
        }

        Info item = mItemList.get(safePosition);

        String title = "";
        // mKey must not be null, because a switch on a null String throws; any key not listed here
        // leaves the heading as the empty string.
        switch (item.mKey) {
            case "satellite":
                title = "衛星画像";
                break;
            case "japan":
                title = "全国の天気";
                break;
            case "fukushima":
                title = "福島県の天気";
                break;
            case "weekly":
                title = "週間天気";
                break;
            case "temperature":
                title = "予想気温";
                break;
        }

        WeatherInfoListItemBinding binding = ((BodyViewHolder) holder).getBinding();
        binding.setTitle(title);

        // The lambda captures this bind's item, so a recycled row is rewired on each bind; a
        // "weekly" row, for example, calls onClick(itsValue, "weekly").
        binding.headerLayout.setOnClickListener(v -> {
            Optional.ofNullable(mOnClickItemListener)
                    .ifPresent(n -> n.onClick(item.mValue, item.mKey));
        });
    }

    public void setOnClickItemListener(final OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
