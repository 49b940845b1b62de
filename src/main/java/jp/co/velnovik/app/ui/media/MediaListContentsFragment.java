/*
 * Shows a vertical list of media entries for one category, using the category code, name and
 * login-check flag passed in the fragment arguments. When the login check is on and the user is
 * logged out, only the guest login and register buttons are wired and no list is built; otherwise
 * the adapter is set up and movies are fetched on a background thread. A fetch within 60 seconds
 * of the last saved one for the same category reuses the entries cached in preferences; otherwise
 * the CMS API is called and the results are sorted, saved with a timestamp, then shown. Item
 * clicks from the adapter are forwarded to the listener set on this fragment, and an ad pager, if
 * given, slides away or back as the list scrolls.
 */
package jp.co.velnovik.app.ui.media;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.MediaListContentsBinding;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.DisplayUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.AppSettings;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Registers itself as the adapter's click listener and relays each click to mOnClickListener, so
 * the host never talks to the adapter directly.
 */
public class MediaListContentsFragment extends BaseFragment implements MediaListAdapter.OnClickListener {

	private static final String KEY_CATEGORY = "CATEGORY";
	private static final String KEY_CATEGORY_NAME = "CATEGORY_NAME";
    private static final String KEY_CHECK_LOGIN = "CHECK_LOGIN";
    private static final int PAUSE_SCROLL_CATEGORY_MENU_MILLISECOND = 1000;
    private static final int SCROLL_CATEGORY_MENU_FPS = 30;
    private static final int SCROLL_CATEGORY_MENU_PER_SECOND = 80;
	/**
	 * Writes and parses the stored fetch timestamp; a stamp that does not parse with this pattern
	 * throws inside fetchMovies and simply causes a fresh fetch.
	 */
	private SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");	//取得時間フォーマット
    private static final List<Category> CATEGORY_LIST = new ArrayList<>();
    private Map<String, String> mCategoryMap;
    private String mCategory;
    public boolean mCheckLogin;
    public String mCategoryName;
    /**
     * Defaults to 50 unless app settings provide movies/display_num; it is sent to the API as the
     * item count and given to the adapter before each display.
     */
    private int mListMaxCount = 50;
    private Cms[] mMedias;
    private MediaListContentsBinding mBinding = null;
    private CategoryMenuAdapter mCategoryMenuAdapter = null;
    private MediaListAdapter mMediaListAdapter = null;
    private Preferences mPref;
    private OnClickListener mOnClickListener;

	private ViewPager mAdvView;
	private ViewGroup mVideoLayout;


    public MediaListContentsFragment() {
    }


    /**
     * Must be called before onCreateView, because the scroll listener that moves this pager is
     * attached only if it is non-null at that point.
     */
    public void setAdvView(ViewPager mAdvView) {
        this.mAdvView = mAdvView;
    }


    /**
	 * インスタンス取得メソッド
	 * @return	自クラスのインスタンス
	 */
	public static MediaListContentsFragment getInstance(String categoryCode, String categoryName, boolean isLogin) {
		// Values go into the arguments Bundle rather than fields, so they are read again in
		// onCreateView after the fragment is recreated.
		MediaListContentsFragment fragment = new MediaListContentsFragment();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_CATEGORY, categoryCode);
		bundle.putString(KEY_CATEGORY_NAME, categoryName);
        bundle.putBoolean(KEY_CHECK_LOGIN, isLogin);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// An existing binding is reused, so a second onCreateView keeps the earlier views and
		// adapter binding.
		if (mBinding == null) {
			mBinding = DataBindingUtil.inflate(inflater, R.layout.media_list_contents, container, false);
		}

		mPref = getPreferences();

		AppSettings[] appSetting = mPref.loadAppSettings();
		if (appSetting.length > 0) {
			try {
				// The setting arrives as a Double and is truncated, e.g. 30.0 becomes 30; a
				// missing key, null or other type throws and leaves the previous count.
				mListMaxCount = (int) ((Double) appSetting[0].mApp.get("movies").get("display_num")).doubleValue();
			} catch (Exception ex) {
				// Do Nothing!
			}
		}

		if (mAdvView != null) {
			mBinding.mediaListView.setOnScrollChangeListener(new OnScrollListener());
        }

		try {
			if (getArguments() != null) {
				mCategory = getArguments().getString(KEY_CATEGORY);
				mCategoryName = getArguments().getString(KEY_CATEGORY_NAME);
				mCheckLogin = getArguments().getBoolean(KEY_CHECK_LOGIN);
			}
		} catch (Exception ignored) {
			// do nothing
		}

		// With the login check off, the fragment behaves as logged in and always loads the list.
		if (mCheckLogin) {
            boolean isLoggedIn = getPreferences().loadIsLoggedIn();
            mBinding.setIsLoggedIn(isLoggedIn);

            if (isLoggedIn) {
                initMediaList();
            } else {
                // On this guest path initMediaList never runs, so mMediaListAdapter stays null and
                // stopMovie does nothing.
                mBinding.guestLayout.showLoginButton.setOnClickListener(v -> showLogInScreen());
                mBinding.guestLayout.showRegisterNewUserButton.setOnClickListener(v -> showRegisterUserScreen());
            }
        } else {
		    mBinding.setIsLoggedIn(true);
		    initMediaList();
        }

		return mBinding.getRoot();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	/**
	 * 戻るボタン押下時の処理
	 */
	@Override
	public boolean onBackPressed() {
		return super.onBackPressed();
	}

	@Override
	public void onResume() {
		super.onResume();
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onResume();
        }
	}

	@Override
	public void onPause() {
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onPause();
            stopMovie();
        }
		super.onPause();
	}

	@Override
	public void onDestroy() {
        if (mBinding != null && mBinding.getMediaListAdapter() != null) {
            mBinding.getMediaListAdapter().onPause();
        }

		// Clearing the binding makes displayMediaData return early for any fetch that finishes
		// after destruction.
		mBinding = null;
		mCategoryMenuAdapter = null;
		super.onDestroy();
	}


	/**
	 * 初期化
	 */
	private void initMediaList() {

        // Configure RecyclerView
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.setMediaLayoutManager(mLayoutManager);

        mMediaListAdapter = new MediaListAdapter(getContext());
        mMediaListAdapter.setActivity(getActivity());
		// mVideoLayout is read once here, so setVideoLayout must be called before the view is
		// created to reach the adapter.
		mMediaListAdapter.setVideoLayout(mVideoLayout);
		Optional.ofNullable(getPreferences().loadAppSettings())
				.ifPresent(appSettings -> {
					if (appSettings.length == 0) {
						return;
					}
					try {
						// A missing or non-Double interval_new is ignored and the adapter keeps
						// its own default.
						mMediaListAdapter.setIntervalNew((Double) appSettings[0].mApp.get("movies").get("interval_new"));
					} catch (Exception ex) {
						// Do nothing!
					}
				});
        mMediaListAdapter.setOnClickListener(this);
        mMediaListAdapter.setCategoryName(mCategoryName);
        mBinding.setMediaListAdapter(mMediaListAdapter);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(),
                mLayoutManager.getOrientation());
        Optional.ofNullable(ContextCompat.getDrawable(getContext(), R.drawable.divider_transparent_8dp)).ifPresent(itemDecoration::setDrawable);
        mBinding.setMediaItemDecoration(itemDecoration);

        mBinding.mediaListView.scrollToPosition(0);

        // The fetch is started off the main thread; any view update it makes is posted back to the
        // main looper or done in the API callback.
        new Thread(() -> {
			// コンテンツを取得し、画面に表示する
	            fetchMovies();
        }).start();


	}

    /**
     * コンテンツを取得し、画面に表示する
     */
	private void fetchMovies() {
		// The cache key is per category, e.g. category "news" uses "media_news" for both the
		// timestamp and the data.
		String getDatetime = mPref.loadHomeLastGetDatetime("media_"+mCategory);
		Date nowTime = new Date();

		if (getDatetime.isEmpty() == false) {
			try {
				Date resumeTime = sdFormat.parse(getDatetime);
				// The cache is used when under 60,000 ms old; e.g. saved at 12:00:00 and now
				// 12:00:45 gives 45,000, so stored entries are shown and no request is made.
				if (nowTime.getTime() - resumeTime.getTime() < 1000L * 60) {
					List<Cms> cmsList = Arrays.asList(mPref.loadMediaCategoryData("media_"+mCategory));

                    // Posted to the main looper because displayMediaData changes views and this
                    // code runs on the background thread.
                    new Handler(Looper.getMainLooper()).post(() -> displayMediaData(cmsList));
					return;
				}
			} catch (Exception ignored) {
				// do nothing
			}
		}

		ProgressDialogFragment progressDialog = new ProgressDialogFragment();
		progressDialog.show(getChildFragmentManager(), getClassName());
		String category = null;
		// The category "all" is sent as a null category, so the request is not filtered by
		// category.
		if (mCategory != null && mCategory.equals("all") == false) {
			category = mCategory;
		}
        // Configure for Moving Image API
		getReTSTADataManager().fetchCms(getContext(),"movies",null,"android",
                category, null,"all", String.valueOf(mListMaxCount),
				new ReTSTADataManager.ApiResult<List<Map<String, Cms[]>>>() {
					@Override
					public void onSuccess(List<Map<String, Cms[]>> result) {
                        // コンテンツの取得が完了しました。
						progressDialog.dismiss();
						List<Cms> medias = new ArrayList<>();
						// Collects the arrays stored under the "android" key of every map in the
						// result; a null result leaves the list empty.
						Stream.ofNullable(result)
								.forEach(map ->
										Optional.ofNullable(map.get("android"))
												.ifPresent(cms -> {
													if (cms != null) {
														medias.addAll(Arrays.asList(cms));
													}
												})
										);

						// Sort Cms List
						Collections.sort(medias, (c1, c2) -> {
                            // Entries with a null order sort last and two nulls compare equal: c1
                            // null and c2 set gives 1 - 0 = 1, placing c1 after c2.
                            if (c1.mCmsOrder == null || c2.mCmsOrder == null) {
                                return (c1.mCmsOrder == null ? 1 : 0) - (c2.mCmsOrder == null ? 1 : 0);
                            }

						    // Non-null orders sort in descending order, so orders 3, null, 1 end
						    // up as 3, 1, null.
						    return c2.mCmsOrder.compareTo(c1.mCmsOrder);
                        });

                        // コンテンツ表示を行う。
                        Date fetchTime = new Date();
						// Timestamp and data are saved together so the next fetch for this
						// category within 60 seconds can take the cached path.
						mPref.saveHomeLastGetDatetime("media_"+mCategory, sdFormat.format(fetchTime));
						mPref.saveMediaCategoryData("media_"+mCategory, medias.toArray(new Cms[medias.size()]));

                        displayMediaData(medias);
					}

					@Override
					public void onError(ApiResponse response) {
						progressDialog.dismiss();
						// On error only a warning is logged; the list and the empty message keep
						// their current state.
						Logger.warn(getClassName(), response.toString());
                        // コンテンツの表示に失敗しました。
					}
				});
	}


    /**
     * A null list leaves the adapter's items unchanged but still shows the empty message, just as
     * an empty list does.
     */
    private void displayMediaData(List<Cms> cmsList) {
        if (mBinding == null) {
            return;
        }
	    if (cmsList != null) {
            mMediaListAdapter.setListMaxCount(mListMaxCount);
            mMediaListAdapter.setItemList(cmsList);
        }

        if (cmsList == null || cmsList.size() <= 0) {
            // コンテンツの表示に失敗しました。
            mBinding.noitemMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.noitemMessage.setVisibility(View.GONE);
        }
    }


	@Override
	public void onClickLink(Cms media) {
		// Requires setOnClickListener to have been called before the user can tap an item.
		mOnClickListener.onClickLink(media);
	}

	@Override
	public void onClickDetail(Cms media) {
		mOnClickListener.onClickDetail(media);
	}

	/**
	 * リスナ設定
	 * @param listener	リスナ
	 */
	public void setOnClickListener(OnClickListener listener) {
		mOnClickListener = listener;
	}

    private void showLogInScreen() {
	    LoginActivity.startActivity(getContext(), 2);
    }

    private void showRegisterUserScreen() {
        LoginActivity.startActivity(getContext(), 1);
    }


	public void stopMovie() {
		if (mMediaListAdapter != null) {
			mMediaListAdapter.stopAllMovie();
		}
	}

	public void setVideoLayout(ViewGroup v) {
		mVideoLayout = v;
	}

	/**
	 * Moves the ad pager down by its own height when the user scrolls down, and back to zero when
	 * the user scrolls up or the list reaches its end.
	 */
	private class OnScrollListener implements View.OnScrollChangeListener {
		private boolean isScrollDown = false;
		private android.animation.ValueAnimator animator = null;
		@Override
		public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
			try {
				RecyclerView recyclerView = (v instanceof RecyclerView) ? (RecyclerView) v : null;
				if (recyclerView == null) {
					return;
				}

				// Direction 1 asks about further downward scrolling; false means the list is at
				// its bottom.
				boolean canScrollVertically = recyclerView.canScrollVertically(1);
				int diffScrollY = scrollY - oldScrollY;
				// 18 dp converted to pixels, e.g. a density scale of 3.0 gives a threshold of 54
				// px.
				int scrollDownThreshold  = (int) (18 * DisplayUtil.getDensityScale(MediaListContentsFragment.this.getActivity()));

				// While the list can still scroll, small moves and moves in the direction already
				// recorded are ignored, so an animation starts only on a change of direction; at
				// the bottom every event proceeds.
				if (canScrollVertically) {
					if (Math.abs(diffScrollY) < scrollDownThreshold) {
						return; // ignore some gesture
					}

					if (isScrollDown && diffScrollY > 0) {
						return;
					}
					if (!isScrollDown && diffScrollY < 0) {
						return;
					}
				}

				isScrollDown = diffScrollY>0;

				int height = MediaListContentsFragment.this.mAdvView.getMeasuredHeight();
				int diff = (int) MediaListContentsFragment.this.mAdvView.getTranslationY();

				int startValue;
				int endValue;
				int duration;
				// Shows the ad with a duration proportional to the remaining distance, at 400 ms
				// per full height; e.g. translation 100 and height 200 give 400 * 100 / 200 = 200
				// ms.
				if (!canScrollVertically || diffScrollY < 0) {
					startValue = diff;
					endValue = 0;
					// duration: 400(milliseconds) <-> height(px)
					duration = (int) (400.0f * startValue / height);
				} else {
					// Hides the ad with the same scale, e.g. translation 50 and height 200 give
					// 400 * 150 / 200 = 300 ms.
					startValue = diff;
					endValue = height;
					duration = (int) (400.0f * (endValue - startValue) / height);
				}

				// Cancels the running animation so two animators do not set the translation at the
				// same time.
				if (animator != null) {
					animator.cancel();
				}
				Logger.debug(getClassName(),String.format(Locale.getDefault(),"start: %d, end: %d, duration: %d, height: %d", startValue, endValue, duration, height));
				animator = ValueAnimator.ofInt(startValue, endValue);
				animator.addUpdateListener(animation -> {
					Object obj = animation.getAnimatedValue();
					if (!(obj instanceof Integer)) {
						return;
					}
					int value = (int) obj;
					MediaListContentsFragment.this.mAdvView.setTranslationY(value);
					// The pager is set GONE only once it is fully translated by its height, and
					// VISIBLE at every other value.
					if (value >= height) {
						MediaListContentsFragment.this.mAdvView.setVisibility(View.GONE);
					} else {
						MediaListContentsFragment.this.mAdvView.setVisibility(View.VISIBLE);
					}
				});

				animator.setDuration(duration);
				animator.start();

				return;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@SuppressWarnings("WeakerAccess")
	public static class Category {
		public String mDisplayName;
		public String mCategory;

		public Category(String displayName, String category) {
			mDisplayName = displayName;
			mCategory = category;
		}
	}

	/**
	 * Implemented by the host to receive link and detail clicks that this fragment relays from the
	 * adapter.
	 */
	public interface OnClickListener {
		void onClickLink(Cms contents);
		void onClickDetail(Cms contents);
	}

    }
