/*
 * Builds the program detail screen as a ViewPager of tabs, always starting with the web detail tab
 * for the Program passed in the navigation arguments. An asynchronous fetch of the program's URL
 * list then adds a "番組連動" tab when any entry is an enquete, quiz or prize, and a "メッセージ" tab for
 * the first form URL. With one tab the tab bar is hidden; with two or more, the isUnderCooperation
 * argument selects the second tab. Back presses go to the detail tab while it is shown, and
 * activity and permission results go to whichever tab is current. The live tab's button listener
 * is attached only between onResume and onPause, and a click opens that URL in WebViewFragment2.
 */
package jp.co.velnovik.app.ui.program.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ProgramDetailBinding;
import jp.co.velnovik.app.network.model.FctProgramUrl;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.network.service.FctService;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.program.detail.live.ProgramDetailLiveFragment;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 番組詳細画面
 */
public class ProgramDetailFragment extends BaseFragment implements ProgramDetailLiveFragment.OnClickButtonListener {

	// 渡された番組情報
	private Program mProgram = null;

	// 番組Url連携
	private List<FctProgramUrl> mFctProgram = null;

	// バインディング
	private ProgramDetailBinding mBinding = null;

	// フラグメント
	private ProgramDetailDetailFragment mProgramDetailDetailFragment = null;
	/**
	 * Null until a fetch response contains an enquete, quiz or prize entry.
	 */
	private ProgramDetailLiveFragment mProgramDetailLiveFragment = null;
	/**
	 * Null until a fetch response contains a form entry.
	 */
	private ProgramDetailMessageFragment mProgramDetailMessageFragment = null;


	/**
	 * Holds the first "form" URL found. While it is empty, no message tab is added.
	 */
	private String mMessageFormUrl = "";

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		if (getArguments() != null) {
			// fromBundle throws IllegalArgumentException if program or isUnderCooperation is
			// missing, or if program is null.
			mProgram= ProgramDetailFragmentArgs.fromBundle(getArguments()).getProgram();
		}
		// Set before the binding reuse check, so the title is applied on every view creation.
		setTitle(mProgram.mGeneralName);

		// バインディングがある場合はViewを返す
		if (mBinding != null) {
			// On reuse the adapter, tabs and fetch are not repeated.
			return mBinding.getRoot();
		}

		// バインディング作成
		mBinding = DataBindingUtil.inflate(inflater, R.layout.program_detail, container, false);

		// ViewPagerアダプタ
		CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());

		// フラグメント作成
		mProgramDetailDetailFragment = Optional.ofNullable(mProgramDetailDetailFragment)
				.orElseGet(() -> ProgramDetailDetailFragment.getInstance(mProgram));

		// ViewPagerアダプタに追加
		adapter.addItem("番組詳細", mProgramDetailDetailFragment);

		// バインディングにViewPagerアダプタを設定
		mBinding.setAdapter(adapter);

		// 番組Url連携リスト取得
		fetchPUrl(mProgram.mId);

		return mBinding.getRoot();
	}

	/**
	 * Only references are dropped here; the child fragments themselves are handled by the child
	 * fragment manager.
	 */
	@Override
	public void onDestroy() {
		// バインディング破棄
		mBinding = null;

		// フラグメント破棄
		mProgramDetailDetailFragment = null;
		mProgramDetailLiveFragment = null;
		mProgramDetailMessageFragment = null;
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The listener exists only while this screen is resumed, so a click made while it is
		// paused navigates nowhere.
		Optional.ofNullable(mProgramDetailLiveFragment).ifPresent(fragment -> fragment.setOnClickButtonListener(this));
	}

	@Override
	public void onPause() {
		Optional.ofNullable(mProgramDetailLiveFragment).ifPresent(fragment -> fragment.setOnClickButtonListener(null));
		super.onPause();
	}

	@Override
	public boolean onBackPressed() {
		// Index 0 is always the detail tab because it is added first, and its answer is returned
		// as this fragment's answer.
		if (mBinding.viewPager.getCurrentItem() == 0) {
			return mProgramDetailDetailFragment.onBackPressed();
		}

		return super.onBackPressed();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// instantiateItem returns the fragment already held for the current page. A result
		// therefore reaches only the visible tab, so the detail tab's file chooser gets its result
		// only while index 0 is shown.
		Fragment fragment = (Fragment) mBinding.getAdapter().instantiateItem(mBinding.viewPager, mBinding.viewPager.getCurrentItem());
		fragment.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// Permission results are routed the same way, to the tab currently shown.
		Fragment fragment = (Fragment) mBinding.getAdapter().instantiateItem(mBinding.viewPager, mBinding.viewPager.getCurrentItem());
		fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onClickLiveButton(FctProgramUrl fctProgramUrl) {
		// Navigates with the entry's URL and title taken from the clicked FctProgramUrl.
		showNextScreen(WebViewFragment2.getNoLackOfInformationNavDirections(fctProgramUrl.mUrl, fctProgramUrl.mTitle, true));
	}

	/**
	 * ログイン確認
	 *
	 * @param runnable 処理
	 */
	private void checkLogin(Runnable runnable) {
		// Runs the runnable only when the linkage fetch returns an entry whose type is "email". A
		// null response or no match is reported as a 404 ApiResponse, and a throwing runnable is
		// reported with code 0. Errors are only logged.
		ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
		progressDialogFragment.show(getChildFragmentManager(), getClassName());

		getReTSTADataManager().fetchLinkage(getContext(), "email", null, new ReTSTADataManager.ApiResult<Linkage[]>() {
			@Override
			public void onSuccess(Linkage[] response) {
				progressDialogFragment.dismiss();

				// A null response array gives an empty stream, so linkage becomes null and the 404
				// path is taken.
				Linkage linkage = Stream.ofNullable(response)
						.filter(x -> x != null && "email".equals(x.mLinkageType))
						.findFirst()
						.orElseGet(() -> null);
				if (linkage == null) {
					onError(new ApiResponse(HttpsURLConnection.HTTP_NOT_FOUND, "not found"));
					return;
				}

				try {
					runnable.run();
				} catch (Exception e) {
					onError(new ApiResponse(0, e.getMessage()));
				}
			}

			@Override
			public void onError(ApiResponse error) {
				progressDialogFragment.dismiss();
				Logger.error(getClassName(), Objects.toString(error, ""));
			}
		});
	}

	/**
	 * ユーザー情報不足のダイアログを表示する
	 */
	private void showShortageProfile() {
		// Asks the user to register the prefecture, municipality and address from profile editing.
		new AlertDialogFragment.Builder().setMessage("必要なユーザー情報が登録されていません。\n"
				+ "プロフィール編集より以下の情報を登録してください。\n\n"
				+ "・都道府県\n"
				+ "・市町村\n"
				+ "・住所")
				.build().show(getChildFragmentManager(), getClassName());
	}

	/**
	 * 番組Url連動リスト取得
	 */
	private void fetchPUrl(String programId) {
		// プログレスダイアログを表示
		ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
		// The dialog is dismissed on both response and failure, so it never outlives the request.
		progressDialogFragment.show(getChildFragmentManager(), getClassName());

		// インターフェース経由で通信
		getReTSTADataManager().getService(getContext(), FctService.class, true).getPUrlList(programId).enqueue(new Callback<List<FctProgramUrl>>() {
			@Override
			public void onResponse(@NonNull Call<List<FctProgramUrl>> call, @NonNull Response<List<FctProgramUrl>> response) {
				// プログレスダイアログを閉じる
				progressDialogFragment.dismiss();
				try {
					// A null body makes the response a no-op, so no tabs are added and the tab bar
					// visibility is left unchanged.
					Optional.ofNullable(response.body()).ifPresent(body -> {
						if (response.errorBody() != null) {
							Logger.warn(getClassName(), response.errorBody().toString());
							return;
						}

						// 取得した番組Urlリスト
						mFctProgram = response.body();
						if (mFctProgram == null) {
							return;
						}

						// バインディングからViewPagerアダプタを取得
						CustomFragmentPagerAdapter adapter = mBinding.getAdapter();

						// ライブの番組URLが存在するかのフラグ
						boolean liveEnable = false;

						// タブ追加
						for (FctProgramUrl pUrl : body) {

							// A null mType makes the switch throw a NullPointerException. The
							// outer catch logs it, and the tabs for that response are not added.
							switch (pUrl.mType) {
								// フォーム
								case "form":
									// Later form entries do not replace the first one, and the
									// field is never reset.
									if (mMessageFormUrl.isEmpty()) {
										mMessageFormUrl = pUrl.mUrl;
									}
									break;

								// アンケート
								case "enquete":
								// クイズ
								case "quiz":
								// 懸賞
								case "prize":
									// One matching entry is enough to enable the live tab, and the
									// whole list is handed to it.
									liveEnable = true;
									break;

								// 掲示板
								case "bbs":
								// "bbs" entries and unknown types add no tab.
								default:
									break;
							}
						}

						// Added before the message tab, so the tab order is detail, then "番組連動",
						// then "メッセージ".
						if (liveEnable) {
							// フラグメント作成
							mProgramDetailLiveFragment = Optional.ofNullable(mProgramDetailLiveFragment)
									.orElseGet(() -> ProgramDetailLiveFragment.getInstance(programId));
							mProgramDetailLiveFragment.setOnClickButtonListener(ProgramDetailFragment.this);

							// PUrlリストをセット
							mProgramDetailLiveFragment.setPUrl(mFctProgram);

							// タブ追加
							adapter.addItem("番組連動", mProgramDetailLiveFragment);
						}

						// フォームタブ追加
						if (!mMessageFormUrl.isEmpty()) {
							// フラグメント作成
							mProgramDetailMessageFragment = Optional.ofNullable(mProgramDetailMessageFragment)
									.orElseGet(() -> ProgramDetailMessageFragment.getInstance(mMessageFormUrl));

							// タブ追加
							adapter.addItem("メッセージ", mProgramDetailMessageFragment);
						}

						// With, for example, the detail and message tabs only, the count is 2 and
						// index 1 is the message tab; with all three, index 1 is the live tab. The
						// else branch is reached only at a count of 1, which hides the tab bar.
						if (adapter.getCount() >= 2) {
							if (getArguments() != null && ProgramDetailFragmentArgs.fromBundle(getArguments()).getIsUnderCooperation()) {
								mBinding.viewPager.setCurrentItem(1, true);
							}
						} else if (adapter.getCount() <= 1) {
							// タブが1個だけならタブを非表示にする
							mBinding.tabLayout.setVisibility(View.GONE);
						}

					});
				} catch (Exception e) {
					Logger.error(getClassName(), e.getMessage(), e);
				}
			}

			@Override
			public void onFailure(@NonNull Call<List<FctProgramUrl>> call, @NonNull Throwable t) {
				// プログレスダイアログを閉じる
				progressDialogFragment.dismiss();
				// On failure only the log is written, so the screen stays with its single detail
				// tab and the tab bar stays visible.
				Logger.warn(getClassName(), t.getMessage());
			}
		});
	}
}
