/*
 * Binds programmes into program_list_item rows. The Program is passed to the binding, Glide loads
 * the main image of its general data into the thumbnail, and a row click calls the optional
 * listener with that row's programme.
 */
package jp.co.velnovik.app.ui.program;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ProgramListItemBinding;
import jp.co.velnovik.app.network.model.Program;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;

/**
 * Programme list; a tap on a row is passed to the click listener.
 */
public class ProgramListAdapter extends BaseRecyclerViewAdapter<Program, ProgramListAdapter.ViewHolder> {

    public class ViewHolder extends BindingViewHolder<ProgramListItemBinding> {

        public ViewHolder(@NonNull ProgramListItemBinding binding) {
            super(binding);
        }
    }

    public interface OnClickItemListener {
        void onClickProgram(Program program);
    }

    /**
     * Read when a row is tapped, not when it is bound, so a listener set later also applies to
     * rows already shown; null makes taps do nothing.
     */
    @Nullable
    private OnClickItemListener mOnClickItemListener = null;

    public ProgramListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.program_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Program program = getItem(position);
        ProgramListItemBinding binding = holder.getBinding();
        binding.setProgram(program);
        Program.GeneralData data = program.mGeneralData;
        // The URL is null when the programme has no general data or no image, so such rows do not
        // fail on the field access; Glide is then given null.
        Glide.with(mContext).load(data != null && data.mImage != null ? data.mImage.mMain : null)
                .into(binding.thumbnail);
        binding.getRoot().setOnClickListener(view -> {
            if (mOnClickItemListener != null) {
                mOnClickItemListener.onClickProgram(program);
            }
        });
    }

    public void setOnClickItemListener(@Nullable OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }
}
