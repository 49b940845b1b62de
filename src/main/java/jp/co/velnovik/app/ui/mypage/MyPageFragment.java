/*
 * Hosts the my-page screen: it inflates a data-bound layout once, puts a ProfileFragment into a
 * pager adapter on the first resume, and acts as listener for profile and favorite taps and for
 * ProfileManager updates. Two network loads feed it. fetchExchanger fills mExchangerURL, which the
 * point-exchange and gacha taps need. fetchLinkages fills mLinkages, which edit-profile and
 * profile updates search by type. Child listeners are attached in onResume and cleared in onPause,
 * and onDestroy drops the adapter, the ProfileManager registration, the binding, the child
 * fragments and the linkages.
 */
package jp.co.velnovik.app.ui.mypage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.Objects;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.MyPageBinding;
import jp.co.velnovik.app.network.model.Exchanger;
import jp.co.velnovik.app.network.model.Program;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.network.service.FctService;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.ui.mypage.favorite.FavoriteAdapter;
import jp.co.velnovik.app.ui.mypage.favorite.FavoriteFragment;
import jp.co.velnovik.app.ui.mypage.profile.ProfileFragment;
import jp.co.velnovik.app.ui.mypage.profile.ProfileManager;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.velnovik.app.util.NetworkUtil;
import jp.co.ixvomex.WebViewFragment;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.WebViewFragment3;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPageFragment extends BaseFragment implements
    ProfileFragment.OnClickItemListener, ProfileManager.OnUpdateProfile, FavoriteAdapter.OnClickItemListener {

  /**
   * Kept across view recreation so onCreateView can return the same root instead of inflating
   * again; it is nulled only in onDestroy.
   */
  private MyPageBinding mBinding;
  private ProfileFragment mProfileFragment;
  private FavoriteFragment mFavoriteFragment;
  /**
   * Linkage records from fetchLinkages; null until a non-empty result arrives, and edited in place
   * by onUpdateProfile.
   */
  private Linkage[] mLinkages;
  /**
   * Chooses which linkage type the edit and update paths look for: "email" when true, "original"
   * when false.
   */
  private boolean mIsLoggedIn;
  private MyPageFragmentArgs mArgs;
  /**
   * Exchange page URL with the access token already substituted; null until fetchExchanger gets a
   * non-empty URL.
   */
  private String mExchangerURL;
  /**
   * When true, onResume swaps the title for the registration/login one and shows the back button.
   */
  private boolean mIsPrevScreen = false;

  public MyPageFragment() {
    mBinding = null;
    mProfileFragment = null;
    mFavoriteFragment = null;
    mLinkages = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    setTitle("マイページ");
    try {
      // fromBundle throws when the arguments or the isPrevScreen key are absent; the catch then
      // leaves mIsPrevScreen false.
      mArgs = MyPageFragmentArgs.fromBundle(getArguments());
      mIsPrevScreen = mArgs.getIsPrevScreen();
    } catch (Exception ignored) {
    }
    // Read on every view creation, before the early return, so a login change since the last visit
    // is picked up.
    mIsLoggedIn = getPreferences().loadIsLoggedIn();

    // A retained binding means the view was built before, so inflating and the network calls below
    // are skipped.
    if (mBinding != null) return mBinding.getRoot();

    mBinding = DataBindingUtil.inflate(inflater, R.layout.my_page, container, false);


    // Being offline only shows the alert; fetchExchanger below still runs.
    if (!NetworkUtil.isConnected(getContext())) {
      AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
      alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
      alertDialogFragment.show(getChildFragmentManager(), getClassName());
    }
    // Asynchronous; taps that need mExchangerURL do nothing until its response has arrived.
    fetchExchanger();
    return mBinding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    try {
      if (getActivity() instanceof MainActivity) {
        ((MainActivity) getActivity()).showMenuButton();
        if(mIsPrevScreen) {
          setTitle("新規会員登録・ログイン");
          ((MainActivity) getActivity()).showBackButton();
        }
        if (getPreferences().loadIsLoggedIn()) {
          ((MainActivity) getActivity()).showReloadButton();
        }
      }

      // The adapter is null only on the first resume after inflation, so the profile page is added
      // and linkages are fetched once per binding.
      if (mBinding != null && mBinding.getAdapter() == null) {
        CustomFragmentPagerAdapter adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        mBinding.setAdapter(adapter);

        // Reuses an existing profile fragment rather than creating a second one.
        mProfileFragment = mProfileFragment != null ? mProfileFragment : new ProfileFragment();
        adapter.addItem("ユーザー情報", mProfileFragment);
        mProfileFragment.setOnClickItemListener(this);

        // Registers with the ProfileManager singleton so onUpdateProfile receives profile changes;
        // onDestroy unregisters.
        ProfileManager.getInstance().setOnUpdateProfile(this);
        fetchLinkages();

      }

      // Set again on every resume because onPause clears these listeners.
      if (mProfileFragment != null) {
        mProfileFragment.setOnClickItemListener(this);
      }
      if (mFavoriteFragment != null) {
        mFavoriteFragment.setOnClickItemListener(this);
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onPause() {
    // Detaches the listeners so taps in child fragments do not reach this fragment while it is
    // paused.
    try {
      if (mProfileFragment != null) {
        mProfileFragment.setOnClickItemListener(null);
      }
      if (mFavoriteFragment != null) {
        mFavoriteFragment.setOnClickItemListener(null);
      }
    } catch (Exception ignored) {
    }
    super.onPause();
  }

  @Override
  public void onDestroy() {
    try {
      if (mBinding != null) {
        // Empties the adapter and detaches it before the binding itself is dropped.
        mBinding.getAdapter().removeAllFragment();
        mBinding.setAdapter(null);
      }
      // Unregisters from the singleton so it stops calling back into this destroyed fragment.
      ProfileManager.getInstance().setOnUpdateProfile(null);
      mBinding = null;
      mProfileFragment = null;
      mFavoriteFragment = null;
      mLinkages = null;
    } catch (Exception ignored) {
    }

    super.onDestroy();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Passes every result, whatever the request code, on to each child fragment that exists.
    super.onActivityResult(requestCode, resultCode, data);
    try {
      if (mProfileFragment != null) {
        mProfileFragment.onActivityResult(requestCode, resultCode, data);
      }
      if (mFavoriteFragment != null) {
        mFavoriteFragment.onActivityResult(requestCode, resultCode, data);
      }
    } catch (Exception ignored) {
    }
  }

  /// ProfileFragment.OnClickItemListener

  @Override
  public void onClickQR() {
    NavDirections action = MyPageFragmentDirections.showMemberQrFragment();
    showNextScreen(action, false);
  }

  @Override
  public void onClickRegisterUser() {

  }

  @Override
  public void onClickEditProfile() {
    try {
      // Picks the first non-null linkage whose type is "email" when logged in or "original"
      // otherwise. For example, a logged-in user with types [original, email] gets the second one.
      // If none matches, the error is logged and no screen opens.
      Linkage linkage = Stream.of(mLinkages).filter(linkage1 -> {
        String type = mIsLoggedIn ? "email" : "original";
        return linkage1 != null && Objects.toString(linkage1.mLinkageType, "").equals(type);
      }).findFirst().orElseGet(() -> null);
      // The linkage data is JSON for a User, which is handed to the logged-in or the guest edit
      // screen.
      User user = new Gson().fromJson(linkage.mLinkageData, User.class);
      NavDirections action = mIsLoggedIn ? MyPageFragmentDirections.showEditLoginProfile(user) : MyPageFragmentDirections.showEditGuestProfile(user);
      showNextScreen(action);

    } catch (Exception e) {
      Logger.error(getClassName(), e.getMessage(), e);
    }
  }

  @Override
  public void onClickExchangePoint() {
    try {
      // Opens only once fetchExchanger has stored a URL; until then the tap does nothing.
      if (!mExchangerURL.equals("")) {
        // Appends "&digico" to the same base URL that onClickGacha extends with "&gacha".
        NavDirections action = WebViewFragment.getWebReloadNavDirections(mExchangerURL + "&digico", "ポイント交換");
        showNextScreen(action, true);
      }
    } catch (Exception ignored) {
    }

  }

  //Program:ProgramDetail
  @Override
  public void onClickProgram(Program program) {
    try {
      NavDirections action = MyPageFragmentDirections.showProgramDetailFragment(program, false);
      showNextScreen(action);
    } catch (Exception ignored) {
    }

  }

//設定
  @Override
  public void onClickSetting() {
    try {
      NavDirections actionSetting = MyPageFragmentDirections.showSettingsFragment();
      showNextScreen(actionSetting);
    } catch (Exception ignored) {
    }

  }

  @Override
  public void onClickGacha() {
    try {
      if (!mExchangerURL.equals("")) {
        NavDirections action = WebViewFragment.getWebReloadNavDirections(mExchangerURL + "&gacha", "ポイント交換");
        showNextScreen(action, true);
      }
    } catch (Exception ignored) {
    }

  }

  @Override
  public void onClickGuide() {
    try {
      // Reads link.howtoSite from the first app-settings entry and resolves it through
      // FctUrlUtil.getWebUrl; a missing key makes the tap do nothing.
      String url = (String) getPreferences().loadAppSettings()[0].mApp.get("link").get("howtoSite");
      NavDirections action = WebViewFragment2.getNoReloadNavDirections(FctUrlUtil.getWebUrl(getContext(), url), "ポイント利用ガイド");
      showNextScreen(action,false);
    } catch (Exception ignored) {
    }

  }

  @Override
  public void onClickPointHistory() {
    // String.format fills the format specifier in history_url with the access token as is, not
    // URL-encoded as in fetchExchanger.
    String url = (String) getPreferences().loadAppSettings()[0].mApp.get("point").get("history_url");
    try {
      NavDirections action = WebViewFragment3.getNavDirections(String.format(url, getReTSTADataManager().getUserAccessToken()), "ポイント履歴",false);
      showNextScreen(action, false);
    } catch (Exception ignored) {
    }

  }

  @Override
  public void onClickCouponHistory() {
    NavDirections action = MyPageFragmentDirections.showCouponHistoryList();
    showNextScreen(action);
  }

  @Override
  public void onClickHistory() {
    // Same pattern as onClickPointHistory, using profile.history_url and a no-reload web view.
    String url = (String) getPreferences().loadAppSettings()[0].mApp.get("profile").get("history_url");
    try {
      NavDirections action = WebViewFragment3.getNoReloadNavDirections(String.format(url, getReTSTADataManager().getUserAccessToken()), "応募・参加・投稿 履歴");
      showNextScreen(action, false);
    } catch (Exception ignored) {
    }

  }

  /// ProfileManager.OnUpdateProfile

  @Override
  public void onUpdateProfile(User user) {
    try {
      // Finds the same linkage as onClickEditProfile and overwrites its data with user.toString();
      // when no matching linkage is loaded, the catch drops the update.
      Linkage linkage = Stream.of(mLinkages).filter(linkage1 -> {
        String type = mIsLoggedIn ? "email" : "original";
        return linkage1 != null && Objects.toString(linkage1.mLinkageType, "").equals(type);
      }).findFirst().orElseGet(() -> null);
      linkage.mLinkageData = user.toString();
      // Pushes the whole edited array back to the profile page if that page still exists.
      Optional.ofNullable(mProfileFragment).ifPresent(fragment -> {
        fragment.updateLinkages(mLinkages);
      });

    } catch (Exception ignored) {
    }
  }

  private void fetchLinkages() {
    try {
      // The dialog is shown before the request and dismissed in both callbacks.
      final ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
      progressDialogFragment.setMessage("Loading...");
      progressDialogFragment.show(getChildFragmentManager(), getClassName());
      getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
        @Override
        public void onSuccess(Linkage[] linkages) {
          try {
            progressDialogFragment.dismiss();
            // A null or empty result keeps the previous mLinkages, so neither that nor an error
            // wipes data that is already loaded.
            if (linkages == null || linkages.length == 0) return;
            mLinkages = linkages;
            if (mProfileFragment != null) mProfileFragment.updateLinkages(linkages);
          } catch (Exception ignored) {
          }
        }

        @Override
        public void onError(ApiResponse apiResponse) {
          try {
            progressDialogFragment.dismiss();
          } catch (Exception ignored) {
          }
          Logger.error(getClassName(), Objects.toString(apiResponse, ""));
        }
      });
    } catch (Exception ignored) {
    }
  }

  private void fetchExchanger() {

    try {
      FctService service = getReTSTADataManager().getService(getContext(), FctService.class, true);
      Call<Exchanger> callback = service.getExchanger();
      callback.enqueue(new Callback<Exchanger>() {
        @Override
        public void onResponse(Call<Exchanger> call, Response<Exchanger> response) {
          try {
            Optional.ofNullable(response.body()).ifPresent(fctSpec -> {

              // A null or empty URL leaves mExchangerURL as it was.
              if (fctSpec.mURL != null && !fctSpec.mURL.equals("")) {
                try {
                  ReTSTADataManager reTSTADataManager = ReTSTADataManager.getInstance(getContext());
                  // The token is URL-encoded before substitution, so for example a space becomes
                  // "+" and "/" becomes "%2F".
                  String userToken = URLEncoder.encode(reTSTADataManager.getUserAccessToken(), "UTF-8");
                  mExchangerURL = fctSpec.mURL.replace("{access_token}", userToken);
                  // Preferences get the template with {access_token} still in it, because replace
                  // returned a new string and left mURL unchanged.
                  getPreferences().savePointExchangeURL(fctSpec.mURL);
                } catch (Exception ignore) {
                }


              }
            });
          } catch (Exception ignored) {
          }
        }

        @Override
        public void onFailure(Call<Exchanger> call, Throwable t) {
          // Failures are only logged, and mExchangerURL keeps its previous value.
          Logger.warn(getClassName(), t.getMessage());
        }
      });
    } catch (Exception ignored) {
    }
  }

  public void reloadMyPage() {
    // When offline, shows the alert and returns without reloading.
    if (!NetworkUtil.isConnected(getContext())) {
      AlertDialogFragment alertDialogFragment = new AlertDialogFragment();
      alertDialogFragment.setMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
      alertDialogFragment.show(getChildFragmentManager(), getClassName());
      return;
    }
    // Asks the adapter for the page-0 fragment, which onResume added as the ProfileFragment; the
    // instanceof check skips any other type.
    Fragment fragment = (Fragment) mBinding.getAdapter().instantiateItem(mBinding.viewPager, 0);
    if (fragment instanceof ProfileFragment) {
      ((ProfileFragment) fragment).reloadProfile();
    }
  }
}
