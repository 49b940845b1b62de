/*
 * Fills the my-page coupon row. Each HomeSlider item becomes one mypage_coupon_item row through
 * data binding: Glide loads the item's image URL into the icon, and the title is set as the row's
 * text. The items and the context come from BaseRecyclerViewAdapter, which this class extends only
 * with view creation and binding.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.MypageCouponItemBinding;
import jp.co.velnovik.app.network.model.HomeSlider;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

/**
 * Coupon row of my page: image and title of each coupon.
 */
public class MypageCouponAdapter extends BaseRecyclerViewAdapter<HomeSlider, MypageCouponAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<MypageCouponItemBinding> {

        public ViewHolder(@NonNull MypageCouponItemBinding binding) {
            super(binding);
        }
    }

    public MypageCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MypageCouponItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.mypage_coupon_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeSlider data = getItem(position);
        MypageCouponItemBinding binding = holder.getBinding();
        // Each bind replaces the holder's image request, so a recycled row does not keep the image
        // of the item it showed before.
        Glide.with(mContext).load(data.mImageURL).into(binding.icon0);
        binding.textName.setText(data.mTitle);
    }
}
