/*
 * Shows the program list for one category and reports which program is current; the category comes
 * from getInstance and is kept in the arguments. onCreateView inflates the binding once, attaches
 * a vertical HomeNowOnAirAdapter and applies any list stored earlier by setProgramList. For the
 * "radio" category it also shows a button that opens a URL taken from the app settings. Each
 * onResume calls fetchProgramList, which replaces the adapter's items with the service response.
 * It then sends the category and the first program's id, or an empty string, to the listener from
 * setProgramCooperationListener.
 */
package jp.co.velnovik.app.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.HomeNowOnAirBinding;
import jp.co.velnovik.app.network.model.HomeProgram;
import jp.co.velnovik.app.network.model.PackageHomeTop;
import jp.co.velnovik.app.network.service.FctService;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeNowOnAirListItemFragment extends BaseFragment {
    private static final String KEY_CATEGORY = "CATEGORY";
    private String mCategory;
    private HomeNowOnAirBinding mBinding = null;
    private List<HomeProgram> mContentsList;

    public interface OnProgramCooperationListener {
        /**
         * 番組連動リスナ
         *
         * 番組情報(0番目)が取得できない場合、取得失敗した場合は{空文字}
         */
        void onProgramCooperation(String category, String programId);
    }

    private OnProgramCooperationListener mProgramCooperationListener;

    public HomeNowOnAirListItemFragment() {
    }

    public static HomeNowOnAirListItemFragment getInstance(String category) {
        HomeNowOnAirListItemFragment fragment = new HomeNowOnAirListItemFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Any exception while reading the arguments is swallowed, and mCategory keeps its previous
        // value.
        try {
            if (getArguments() != null) {
                mCategory = getArguments().getString(KEY_CATEGORY);
            }
        } catch (Exception e) {
            // ignore
        }

        // The binding outlives the view: it is reused when onCreateView runs again and is cleared
        // only in onDestroy, so the adapter and its items persist across view recreations.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.home_now_on_air, container, false);
            LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            mBinding.setLayoutManager(lm);
            mBinding.setAdapter(new HomeNowOnAirAdapter(getContext()));
            // A list passed to setProgramList before the view existed was stored in mContentsList
            // and is applied here.
            if (mContentsList != null) {
                mBinding.getAdapter().setItemList(mContentsList);
            }
            if (mCategory.equals("radio")) {
                mBinding.radikoButton.setVisibility(View.VISIBLE);
                // The URL is read once, from the first settings entry's "home" map under
                // "radiko_url", and captured by the click handler; later settings changes do not
                // reach this button.
                String radikoUrl = (String) getPreferences().loadAppSettings()[0].mApp.get("home").get("radiko_url");
                mBinding.radikoButton.setOnClickListener(v -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(radikoUrl));
                    startActivity(intent);
                });
            }
        }


        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the list and the current program each time the
        // fragment returns to the foreground.
        fetchProgramList();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Copies each Epg's id, title, start and end into a new HomeProgram list. The list goes to the
     * adapter at once if the binding exists; otherwise onCreateView applies it later. A later
     * fetch replaces the adapter's items but leaves mContentsList unchanged.
     */
    public void setProgramList(List<PackageHomeTop.Epg> programList) {
        mContentsList = new ArrayList<>();
        for (PackageHomeTop.Epg program: programList) {
            HomeProgram homeProgram = new HomeProgram();
            homeProgram.mId = program.mId;
            homeProgram.mTitle = program.mTitle;
            homeProgram.mStartDate = program.mStartDt;
            homeProgram.mEndDate = program.mEndDt;
            mContentsList.add(homeProgram);
        }

        if (mBinding != null) {
            mBinding.getAdapter().setItemList(mContentsList);
        }
    }

    private void fetchProgramList() {
        getReTSTADataManager().getService(getContext(), FctService.class, false)
                .getHomeProgramList(mCategory).enqueue(new Callback<List<HomeProgram>>() {
            @Override
            public void onResponse(Call<List<HomeProgram>> call, Response<List<HomeProgram>> response) {
                try {
                    // Retrofit gives a null body for an unsuccessful response, and in that case
                    // neither the adapter nor the listener is touched.
                    Optional.ofNullable(response.body()).ifPresent(body -> {
                        mBinding.getAdapter().setItemList(body);

                        if (body != null && body.size() > 0) {
                            // The first program counts as the current one: a body with ids "101"
                            // and "102" reports (category, "101"), and an empty body reports
                            // (category, "").
                            String programId = body.get(0).mId;
                            if (mProgramCooperationListener != null) {
                                mProgramCooperationListener.onProgramCooperation(mCategory, programId);
                            }
                        } else {
                            if (mProgramCooperationListener != null) {
                                mProgramCooperationListener.onProgramCooperation(mCategory, "");
                            }
                        }
                    });
                } catch (Exception e) {
                    // An exception thrown while applying the body, for example by a binding
                    // already cleared in onDestroy, is logged and reported as an empty id.
                    Logger.error(getClassName(), e.getMessage(), e);
                    if (mProgramCooperationListener != null) {
                        mProgramCooperationListener.onProgramCooperation(mCategory, "");
                    }
                }
            }

            @Override
            public void onFailure(Call<List<HomeProgram>> call, Throwable e) {
                // Network or conversion failures also report an empty program id.
                Logger.warn(getClassName(), e.getMessage());
                if (mProgramCooperationListener != null) {
                    mProgramCooperationListener.onProgramCooperation(mCategory, "");
                }
            }
        });
    }

    /**
     * Only fetchProgramList calls this listener, so it must be set before onResume to receive the
     * first result.
     */
    public void setProgramCooperationListener(OnProgramCooperationListener listener) {
        mProgramCooperationListener = listener;
    }
}
