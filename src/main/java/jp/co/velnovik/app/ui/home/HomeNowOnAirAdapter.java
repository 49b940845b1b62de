/*
 * Lists a category's programs one-to-one in a RecyclerView, with each row showing start time, end
 * time and title. The row at position 0 is highlighted in green-yellow, and every other row is
 * drawn in light grey.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeNowOnAirItemBinding;
import jp.co.velnovik.app.network.model.HomeProgram;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

public class HomeNowOnAirAdapter extends BaseRecyclerViewAdapter<HomeProgram, HomeNowOnAirAdapter.ViewHolder> {
    private Context mContext;

    public class ViewHolder extends BindingViewHolder<HomeNowOnAirItemBinding> {

        public ViewHolder(@NonNull HomeNowOnAirItemBinding binding) {
            super(binding);
        }
    }

    public HomeNowOnAirAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        HomeNowOnAirItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.home_now_on_air_item, view, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeNowOnAirItemBinding binding = holder.getBinding();
        HomeProgram homeProgram = getItem(position);
        binding.setStartTime(homeProgram.getStartTime());
        binding.setEndTime(homeProgram.getEndTime());
        binding.setProgramName(homeProgram.mTitle);
        // Both branches set both colours because holders are recycled; setting only the highlight
        // would leave a reused first-row holder green at a later position.
        if (position != 0) {
            binding.time.setTextColor(Color.rgb(199, 199, 199));
            binding.programName.setTextColor(Color.rgb(199, 199, 199));
        } else {
            binding.time.setTextColor(Color.rgb(185,210, 0));
            binding.programName.setTextColor(Color.rgb(185,210, 0));
        }
    }
}
