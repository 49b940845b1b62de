/*
 * Shows the my-page profile screen in one of two modes chosen from the saved login flag. The
 * logged-in mode shows the profile, the point total, linked SNS names and a horizontally paging
 * carousel of active stamp and QR cards; the guest mode shows a region picker and register, login
 * and setting entries. Most taps go to an OnClickItemListener set by the host, while register and
 * login start LoginActivity directly. Profile data arrives through updateLinkages and the
 * ProfileManager linkage callback. reloadProfile runs a serial chain of ReTSTADataManager calls
 * (login, stamp card master, QR card master, stamps, QR cards), guarded by mIsLoadingStampCard so
 * it does not start a second chain while one is running; a background thread started in onResume
 * and stopped in onPause advances the carousel.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.ProfileBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.home.PrefCoupon;
import jp.co.velnovik.app.ui.home.PrefPoint;
import jp.co.velnovik.app.ui.home.PrefStampCard;
import jp.co.velnovik.app.ui.mypage.MyPageFragmentDirections;
import jp.co.velnovik.app.ui.stampcard.StampCardTutorialDialogFragment;
import jp.co.velnovik.app.ui.stampcard.StampQrCardData;
import jp.co.velnovik.app.ui.stampcard.StampQrCardListAdapter;
import jp.co.velnovik.app.ui.top.LoginActivity;
import jp.co.velnovik.app.util.CityMap;
import jp.co.velnovik.app.util.DateTimeUtil;
import jp.co.velnovik.app.util.DisplayUtil;
import jp.co.velnovik.app.util.GsonUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.MapAdapter;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.CouponMaster;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.data.Point;
import jp.co.ixvomex.retsta.data.QrCard;
import jp.co.ixvomex.retsta.data.QrCardMaster;
import jp.co.ixvomex.retsta.data.StampCard;
import jp.co.ixvomex.retsta.data.StampCardMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Implements ProfileManager.OnUpdateSnsLinkage so linked SNS account names refresh when the
 * manager reports new linkages, and StampQrCardListAdapter.OnClickItemListener so taps on a
 * carousel card open that card's detail screen.
 */
public class ProfileFragment extends BaseFragment
        implements ProfileManager.OnUpdateSnsLinkage, StampQrCardListAdapter.OnClickItemListener {

    /**
     * Contract for the host that owns this fragment: every logged-in button except the stamp card
     * tutorial, plus the guest setting button, reaches it through a private onClick method here
     * that does nothing while no listener is set.
     */
    public interface OnClickItemListener {

        void onClickHistory();

        void onClickPointHistory();

        void onClickCouponHistory();

        void onClickQR();

        void onClickEditProfile();

        void onClickSetting();

        void onClickExchangePoint();

        void onClickGacha();

        void onClickGuide();

        void onClickRegisterUser();
    }

    // フラグ
    private boolean mIsLoadingStampCard = false;

    // データバインディング
    private ProfileBinding mBinding = null;

    // リスナー
    private OnClickItemListener mOnClickItemListener = null;

    // 情報
    private User mProfile = null;

    // 連携情報
    private Linkage[] mLinkages = null;

    /**
     * Holds the guest region popup only once it has been shown, so onDestroy can dismiss a popup
     * that is still on screen.
     */
    private ListPopupWindow mListPopupWindow;

    /**
     * Captured in onCreateView; updateLinkages saves the raw linkage JSON through it, so that
     * method relies on the view having been created first.
     */
    private Preferences mPref;

    // スタンプカード＆クーポン自動スクロール
    private volatile Thread mStampAutoScrollThread;
    private Thread mCouponAutoScrollThread;

    /**
     * Carousel contents: fetchStampCard replaces it with an empty list, its stamp callback appends
     * active stamp cards, then fetchQrCards appends active QR cards and sorts the whole list
     * before handing it to the adapter.
     */
    private List<StampQrCardData> mCardList;

    /**
     * Kept so each new load can remove the previous listener before adding its own; without that,
     * every reload would add another listener updating the dots.
     */
    private RecyclerView.OnScrollListener mStampScrollListener;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Read before the reuse check but applied only on first inflation, so a binding kept from
        // an earlier view keeps the login mode it was built with.
        boolean isLoggedIn = getPreferences().loadIsLoggedIn();
        // The binding lives until onDestroy, so recreating the view returns the same root and
        // skips wiring listeners and starting fetches a second time.
        if (mBinding != null) {
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile, container, false);


        // mProfile may still be null on a first creation; updateLinkages sets it later and rebinds
        // it.
        mBinding.setProfile(mProfile);

        mPref = getPreferences();

        mBinding.setIsLoggedIn(isLoggedIn);
        if (isLoggedIn) {
            mBinding.loginLayout.historyLayout.setOnClickListener((v) -> onClickHistoryButton());

            mBinding.loginLayout.btnMemberQr.setOnClickListener((v) -> onClickQRButton());

            // ポイント・クーポンの履歴ボタン
            mBinding.loginLayout.pointHistoryLayout.setOnClickListener((v) -> {
                // Point history, edit and setting taps are ignored until a profile has been loaded
                // into mProfile.
                if (mProfile != null) {
                    onClickPointHistoryButton();
                }
            });

            mBinding.loginLayout.couponHistoryLayout.setOnClickListener((v) -> onClickCouponHistoryButton() );

            mBinding.loginLayout.editLayout.setOnClickListener((v) -> {
                if (mProfile != null) {
                    onClickEditButton();
                }
            });

            mBinding.loginLayout.btnPointHowto.setOnClickListener((v) -> onClickGuideButton());

            mBinding.loginLayout.settingLayout.setOnClickListener((v) -> {
                if (mProfile != null) {
                    onClickSettingButton();
                }
            });

            // Both icons share one handler and pass a type string; onClickExchangePoint maps
            // "prize" and "gacha" to separate listener methods.
            mBinding.loginLayout.icon1.setOnClickListener((v -> onClickExchangePoint("prize")));
            mBinding.loginLayout.icon2.setOnClickListener((v -> onClickExchangePoint("gacha")));

            // ログイン時に表示される地域設定
            if (mProfile != null) {
                String area = mProfile.getCityName();
                // Prefecture and city are joined by one space with null parts turned into empty
                // strings, so a null city leaves the prefecture followed by a trailing space;
                // updateLinkages later replaces this text with the name for the region code.
                area = String.format(Locale.getDefault(), "%s %s", Objects.toString(mProfile.mPrefecture, ""), Objects.toString(area, ""));
                mBinding.loginLayout.area.setText(area);
            }

            mBinding.loginLayout.stampCardLayout.btnStampHowto.setOnClickListener((v -> {
                StampCardTutorialDialogFragment dialog = new StampCardTutorialDialogFragment();
                dialog.show(getChildFragmentManager(), getClassName());
            }));

            // Point and card loading is posted 500 ms later on the login layout's message queue
            // instead of running inline; fetchStampCard checks for a null binding in case the
            // fragment was destroyed in between.
            mBinding.loginLayout.getRoot().postDelayed(() -> {
                fetchPoint();
                fetchStampCard();
            }, 500);
        }
        else{
            // Guest mode: the region list comes from CityMap.getAlertAreaMap() wrapped in
            // MapAdapter, whose items are map entries; the key is what gets saved and the value is
            // what is shown.
            ArrayAdapter<Map.Entry<String, String>> adapter = new MapAdapter<>(getContext(), R.layout.spinner_dropdown_item, CityMap.getAlertAreaMap());

            ListPopupWindow listPopupWindow = new ListPopupWindow(getContext());
            listPopupWindow.setAdapter(adapter);
            // 地域の選択肢
            listPopupWindow.setOnItemClickListener((parent, view1, position, id) -> {
                        // Position 0 is handled as the no-region entry and any later position as a
                        // real region; both branches update the button text, the saved guest
                        // setting and the notification alert area so the three stay in step.
                        if (position > 0) {
                            Map.Entry<String, String> item = adapter.getItem(position);
                            if (item != null) {
                                String area = item.getValue();
                                mBinding.guestLayout.regionButton.setText(area);

                                getPreferences().saveGuestFirstSetting(item.getKey());
                                NotificationChannelSettings.setLAlertArea(getContext(), item.getKey(), 0);
                            }
                        } else {
                            // 地域設定をなしに戻す
                            mBinding.guestLayout.regionButton.setText("");
                            getPreferences().saveGuestFirstSetting("");
                            NotificationChannelSettings.setLAlertArea(getContext(), "", 0);
                        }
                        listPopupWindow.dismiss();
                    });
            // Anchored to the region button so the list opens from it.
            listPopupWindow.setAnchorView(mBinding.guestLayout.regionButton);
            mBinding.guestLayout.regionButton.setOnClickListener((v) -> {
                // The soft keyboard is hidden first; the same button then toggles the popup, so a
                // second tap while it is showing closes it.
                DisplayUtil.hideIme(getActivity());
                if (listPopupWindow.isShowing()) {
                    listPopupWindow.dismiss();
                } else {
                    mListPopupWindow = listPopupWindow;
                    listPopupWindow.show();
                }
            });

            // ローカルに保存された地域設定を表示
            String region = getPreferences().loadGuestFirstSetting();
            // The saved value is a region key; User.CityMap turns it back into the display name
            // shown on the button.
            if (region != null) {
                mBinding.guestLayout.regionButton.setText(User.CityMap.get(region));
            }

            // 会員登録
            mBinding.guestLayout.guestRegisterLayout.setOnClickListener((v) -> onClickRegisterUser());
            // ログイン
            mBinding.guestLayout.guestLoginLayout.setOnClickListener((v) -> onClickLogin());
            // 設定
            mBinding.guestLayout.guestSettingLayout.setOnClickListener((v) -> onClickSettingButton());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Auto scroll starts only once a view exists, because the scroll thread reaches the
        // carousel through mBinding.
        if (mBinding != null) {
            startStampAutoScroll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stopping here ends the background loop so no scroll posts are made while the fragment is
        // paused.
        stopStampAutoScroll();
    }

    @Override
    public void onDestroy() {
        // Tear-down order: the edit listener is removed while the binding still exists, then
        // references are cleared, the ProfileManager callback is unregistered so it cannot reach
        // this destroyed fragment, and an open guest popup is dismissed before super.onDestroy.
        if (mBinding != null) {
            mBinding.loginLayout.editLayout.setOnClickListener(null);
        }
        mBinding = null;
        mOnClickItemListener = null;
        mProfile = null;
        ProfileManager.getInstance().setOnUpdateSnsLinkage(null);
        if (mListPopupWindow != null && mListPopupWindow.isShowing()) {
            mListPopupWindow.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Entry point for fresh linkage data: refreshes the SNS account names through
     * onUpdateSnsLinkage, then picks the profile linkage and rebinds the profile fields from its
     * JSON.
     */
    public void updateLinkages(Linkage[] linkages) {
        mLinkages = linkages;

        onUpdateSnsLinkage(linkages);

        // ログイン時はemail、ゲスト時はoriginalの連携情報
        Linkage data = Stream.of(linkages)
                .filter((d) -> {
                    // The profile lives in the "email" linkage when logged in and in the
                    // "original" linkage for guests; null entries are skipped and only the first
                    // match in array order is used.
                    String target = mBinding.getIsLoggedIn() ? "email" : "original";
                    return d != null &&
                            Objects.toString(d.mLinkageType, "").equals(target);
                })
                .findFirst()
                .orElseGet(() -> null);

        // With no matching linkage nothing else changes, so the previous profile stays on screen.
        if (data != null) {
            try {
                // The raw JSON is saved before parsing, so it is stored even when Gson cannot
                // parse it and the catch below only logs.
                mPref.saveLinkageData(data.mLinkageData);
                mProfile = new Gson().fromJson(data.mLinkageData, User.class);
                if (mBinding != null) {
                    mBinding.setProfile(mProfile);
                    mProfile.getCityName();
                    // Area text becomes the display name that User.CityMap holds for the region
                    // code, replacing the prefecture and city text set in onCreateView.
                    String area = User.CityMap.get(mProfile.mRegion);
                    mBinding.loginLayout.area.setText(area);
                    // A null birthday and an empty one both show the not-selected label.
                    if (mProfile.mBirthday != null) {
                        if (mProfile.mBirthday.isEmpty()) {
                            mBinding.loginLayout.birthday.setText("未選択");
                        } else {
                            // Reformats only a value that is exactly four digits, slash, two
                            // digits, slash, two digits, joining the same digits with dots
                            // instead; any other shape fails the anchored pattern and is shown
                            // unchanged.
                            String birthday = mProfile.mBirthday.replaceAll("^(\\d{4})/(\\d{2})/(\\d{2})$", "$1.$2.$3");
                            mBinding.loginLayout.birthday.setText(birthday);
                        }
                    } else {
                        mBinding.loginLayout.birthday.setText("未選択");
                    }
                }
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        }
    }



    /**
     * Requests the point total and binds it to the login layout; an exception while binding, such
     * as the binding having been cleared by onDestroy, is swallowed, and an API error only logs,
     * leaving the previous value on screen.
     */
    private void fetchPoint() {
        getReTSTADataManager().fetchPoint(getContext(), new ReTSTADataManager.ApiResult<Point>() {
            @Override
            public void onSuccess(Point data) {
                try {
                    mBinding.loginLayout.setPoint(data.mTotal);
                } catch (Exception e) {
                    // ここで落ちてもなにもしない
                }
            }

            @Override
            public void onError(ApiResponse response) {
                Logger.warn(getClassName(), Objects.toString(response, ""));
            }
        });
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickPointHistoryButton() {
        // Each forwarding method reads the listener at tap time, so taps are dropped silently
        // while none is set.
        Optional.ofNullable(mOnClickItemListener)
                .ifPresent((listener) -> listener.onClickPointHistory());
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickCouponHistoryButton() {
        Optional.ofNullable(mOnClickItemListener)
                .ifPresent((listener) -> listener.onClickCouponHistory());
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickHistoryButton() {
        Optional.ofNullable(mOnClickItemListener)
                .ifPresent((listener) -> listener.onClickHistory());
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickQRButton() {
        Optional.ofNullable(mOnClickItemListener)
                .ifPresent((listener) -> listener.onClickQR());
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickEditButton() {
        Optional.ofNullable(mOnClickItemListener)
                .ifPresent((listener) -> listener.onClickEditProfile());
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickSettingButton() {
        Optional.ofNullable(mOnClickItemListener)
                .ifPresent((listener) -> listener.onClickSetting());
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickExchangePoint(String type) {
        // Any type other than "prize" or "gacha" is ignored; the strings must match those passed
        // from the icon listeners in onCreateView exactly.
        if (type.equals("prize")) {
            Optional.ofNullable(mOnClickItemListener)
                    .ifPresent((listener) -> listener.onClickExchangePoint());
        }
        else if (type.equals("gacha")) {
            Optional.ofNullable(mOnClickItemListener)
                    .ifPresent((listener) -> listener.onClickGacha());
        }
    }

    @SuppressWarnings("Convert2MethodRef")
    private void onClickGuideButton() {
        Optional.ofNullable(mOnClickItemListener)
                .ifPresent((listener) -> listener.onClickGuide());
    }

    private void onClickRegisterUser() {
        // Register and login open the same LoginActivity and differ only in the int passed, 1 here
        // and 2 for login; nothing happens if the fragment is detached and has no Context.
        Optional.ofNullable(getContext())
                .ifPresent((context) -> LoginActivity.startActivity(context, 1));
    }

    private void onClickLogin() {
        Optional.ofNullable(getContext())
                .ifPresent((context) -> LoginActivity.startActivity(context, 2));
    }

    /**
     * May be called before or after the view is created, since each tap reads the field when it
     * happens; onDestroy clears it.
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    @Override
    public void onUpdateSnsLinkage(Linkage[] data) {
        updateLinkageAccounts(data);
        mLinkages = data;
    }

    /**
     * 連携されたアカウント名の更新
     */
    private void updateLinkageAccounts(Linkage[] data) {
        // The outer catch swallows errors such as a null binding, so a call before the view exists
        // or after onDestroy changes nothing.
        try {
            // Both names are reset first so an account that is no longer linked stops showing its
            // old name; a null or empty array therefore leaves both cleared.
            mBinding.loginLayout.setTwitterUserName(null);
            mBinding.loginLayout.setFacebookUserName(null);

            // 0件 or 未連携
            if (data == null || data.length == 0) {
                return;
            }

            // 連携情報を走査して反映
            for (Linkage d : data) {
                // A null type matches no case and types other than twitter and facebook are
                // ignored; if several entries share a type, the last one in the array wins.
                switch (Objects.toString(d.mLinkageType, "")) {
                    case "twitter":
                        try {
                            // Linkage data is a JSON object parsed into a String-to-Object map;
                            // the Twitter display name is read from "user_name", and a missing key
                            // shows as an empty string.
                            Map<String, Object> tMap = new Gson().fromJson(d.mLinkageData, GsonUtil.getMapType(String.class, Object.class));

                            String twitterName = Objects.toString(tMap.get("user_name"), "");
                            mBinding.loginLayout.setTwitterUserName(twitterName);
                        }
                        catch (Exception e) {
                            // Parse failures are logged per entry, so the remaining entries are
                            // still processed.
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                        break;

                    case "facebook":
                        try {
                            Map<String, Object> fMap = new Gson().fromJson(d.mLinkageData, GsonUtil.getMapType(String.class, Object.class));

                            // The Facebook name comes from the "name" key instead.
                            String facebookName = Objects.toString(fMap.get("name"), "");
                            mBinding.loginLayout.setFacebookUserName(facebookName);
                        }
                        catch (Exception e) {
                            Logger.error(getClassName(), e.getMessage(), e);
                        }
                        break;
                }
            }
        }
        catch (Exception e) {
            // 何もしない
        }
    }

    /**
     * スタンプカード取得
     */
    public void fetchStampCard() {
        // Without a view the chain stops here and releases the loading flag so a later
        // reloadProfile can start again.
        if (mBinding == null) {
            mIsLoadingStampCard = false;
            return;
        }
        SnapHelper helper = new PagerSnapHelper();
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener, which the snap helper from a previous call leaves in
        // place, so that listener is cleared first.
        mBinding.loginLayout.stampCardLayout.stampCardListView.setOnFlingListener(null);
        helper.attachToRecyclerView(mBinding.loginLayout.stampCardLayout.stampCardListView);
        // Each load builds a new horizontal layout manager and adapter, so the carousel starts
        // from scratch instead of merging with the previous list.
        LinearLayoutManager manager =
                new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mBinding.loginLayout.stampCardLayout.setLayoutManager(manager);
        StampQrCardListAdapter adapter = new StampQrCardListAdapter(getContext());
        mBinding.loginLayout.stampCardLayout.setAdapter(adapter);
        adapter.setOnClickItemListener(this);

        // Reset before the request; the stamp callback and then fetchQrCards both append to this
        // shared list.
        mCardList = new ArrayList<>();
        getReTSTADataManager().fetchStamps(getContext(), new ReTSTADataManager.ApiResult<StampCard[]>() {
            @Override
            public void onSuccess(StampCard[] data) {
                // A stamp card is kept only when its master is found in getStampCardMaster() and
                // the current time lies within the master's start and end, both ends inclusive,
                // each parsed as yyyy-MM-dd HH:mm:ss in Tokyo time; cards without a master are
                // dropped.
                for (StampCard d : data) {
                    String key = d.mStampCardKey;
                    Calendar now = Calendar.getInstance();
                    StampCardMaster stamp = Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                            .filter((s) -> s != null && d.mStampCardKey.equals(s.mStampCardKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if (stamp != null) {
                        Calendar startDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(stamp.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        Calendar endDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(stamp.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        if (now.compareTo(startDate) >= 0 && endDate.compareTo(now) >= 0) {
                            StampQrCardData cardData = new StampQrCardData();
                            cardData.mStampCard = d;
                            mCardList.add(cardData);
                        }
                    }
                }
                // QR cards are fetched after the stamp cards on both success and error, so a
                // failed stamp request still shows the QR cards.
                fetchQrCards();
            }

            @Override
            public void onError(ApiResponse response) {
                fetchQrCards();
                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code: %d, Body: %s", response.mCode, response.mBody));
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }
            }
        });
    }

    /**
     * Second half of the card load: appends active QR cards, sorts the combined list, then drives
     * the carousel, the page dots and the loading flag. On error the collected stamp cards are not
     * pushed to the adapter.
     */
    private void fetchQrCards() {
        getReTSTADataManager().fetchQrCard(getContext(), new ReTSTADataManager.ApiResult<QrCard[]>() {
            @Override
            public void onSuccess(QrCard[] data) {
                // Same inclusive start-to-end window test as for stamp cards, checked against
                // getQrCardMaster().
                for (QrCard d : data) {
                    String key = d.mQrCardKey;
                    Calendar now = Calendar.getInstance();

                    QrCardMaster qr = Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                            .filter((s) -> s != null && d.mQrCardKey.equals(s.mQrCardKey))
                            .findFirst()
                            .orElseGet(() -> null);

                    if (qr != null) {
                        Calendar startDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(qr.mStartDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        Calendar endDate = DateTimeUtil.convertDateStringToCalendar(Objects.toString(qr.mEndDt, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        if (now.compareTo(startDate) >= 0 && endDate.compareTo(now) >= 0) {
                            StampQrCardData cardData = new StampQrCardData();
                            cardData.mQrCard = d;
                            mCardList.add(cardData);
                        }
                    }
                }

                // Orders cards by the use date taken from each card's master, with a missing
                // master giving an empty string.
                Collections.sort(mCardList, (a, b) -> {
                    String aU;
                    String bU;

                    if (a.mStampCard != null) {
                        StampCardMaster stampA = Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                                .filter((s) -> s != null && a.mStampCard.mStampCardKey.equals(s.mStampCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (stampA != null) {
                            aU = stampA.mStampCardUseDate;
                        } else {
                            aU = "";
                        }
                    } else {
                        QrCardMaster qrCardA = Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                                .filter((s) -> s != null && a.mQrCard.mQrCardKey.equals(s.mQrCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (qrCardA != null) {
                            aU = qrCardA.mQrCardUseDate;
                        } else {
                            aU = "";
                        }
                    }

                    if (b.mStampCard != null) {
                        StampCardMaster stampB = Stream.ofNullable(getReTSTADataManager().getStampCardMaster())
                                .filter((s) -> s != null && b.mStampCard.mStampCardKey.equals(s.mStampCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (stampB != null) {
                            bU = stampB.mStampCardUseDate;
                        } else {
                            bU = "";
                        }
                    } else {
                        QrCardMaster qrCardB = Stream.ofNullable(getReTSTADataManager().getQrCardMaster())
                                .filter((s) -> s != null && b.mQrCard.mQrCardKey.equals(s.mQrCardKey))
                                .findFirst()
                                .orElseGet(() -> null);
                        if (qrCardB != null) {
                            bU = qrCardB.mQrCardUseDate;
                        } else {
                            bU = "";
                        }
                    }

                    // A null use date sorts before any non-null one, and two nulls compare equal.
                    if (aU == null || bU == null) {
                        return aU == null ? (bU == null ? 0 : -1) : 1;
                    }
                    else
                    {
                        //今日の日付を取得
                        Calendar now = Calendar.getInstance();
                        //aの使用日
                        Calendar date1 = DateTimeUtil.convertDateStringToCalendar(Objects.toString(aU, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);
                        //bの使用日
                        Calendar date2 = DateTimeUtil.convertDateStringToCalendar(Objects.toString(bU, ""), "yyyy-MM-dd HH:mm:ss", DateTimeUtil.TIME_ZONE.TOKYO, Locale.JAPAN);

                        // Cards whose use date has been reached come first, newest first, followed
                        // by cards whose date is still ahead, earliest first. Plain string
                        // comparison is chronological because yyyy-MM-dd HH:mm:ss is fixed-width
                        // and zero-padded; e.g. both reached with b later makes bU.compareTo(aU)
                        // positive, so b comes first.
                        if (now.compareTo(date1) >= 0 && now.compareTo(date2) >= 0) {
                            return bU.compareTo(aU);
                        }
                        else if(now.compareTo(date1) >= 0 && now.compareTo(date2) < 0){
                            return -1;
                        }
                        else if(now.compareTo(date1) < 0 && now.compareTo(date2) >= 0){
                            return 1;
                        }
                        else{
                            return aU.compareTo(bU);
                        }
                    }
                });

                // The fragment may have been destroyed while requests were in flight; without a
                // binding the list is discarded and the flag released.
                if (mBinding == null) {
                    mIsLoadingStampCard = false;
                    return;
                }
                mBinding.loginLayout.stampCardLayout.getAdapter().setItemList(mCardList);

                // An empty list hides the carousel and shows the no-item message instead.
                if (mCardList.size() <= 0) {
                    mBinding.loginLayout.stampCardLayout.stampCardListView.setVisibility(View.INVISIBLE);
                    mBinding.loginLayout.stampCardLayout.noItemMessage.setVisibility(View.VISIBLE);
                }
                else {
                    mBinding.loginLayout.stampCardLayout.stampCardListView.setVisibility(View.VISIBLE);
                    mBinding.loginLayout.stampCardLayout.noItemMessage.setVisibility(View.GONE);

                    int count = mCardList.size();
                    if (count > 0) {
                        mBinding.loginLayout.stampCardLayout.stampCardListView.postDelayed(() -> {
                            // Jumps near the middle of the int range at a multiple of count, e.g.
                            // count 4: Integer.MAX_VALUE / 2 is 1073741823, minus its remainder 3
                            // gives 1073741820, so the start position modulo count is 0. It then
                            // scrolls 200 px further along; this runs 100 ms after the new list
                            // was set.
                            int startIndex = ((Integer.MAX_VALUE / 2) - ((Integer.MAX_VALUE / 2) % count));
                            mBinding.loginLayout.stampCardLayout.stampCardListView.scrollToPosition(startIndex);
                            mBinding.loginLayout.stampCardLayout.stampCardListView.smoothScrollBy(200,0);
                            mBinding.loginLayout.stampCardLayout.stampCardListView.setVisibility(View.VISIBLE);
                        }, 100);
                    }

                    // One dot per card with the first checked; dots are not clickable and get
                    // generated ids because RadioGroup.check selects a button by id.
                    RadioGroup rg = mBinding.loginLayout.stampCardLayout.radioGroup;
                    RadioButton rb;
                    rg.removeAllViews();
                    for (int i = 0; i < mCardList.size(); i++) {
                        rb = (RadioButton) getLayoutInflater().inflate(R.layout.page_controller_dot, rg, false);
                        rb.setChecked(i == 0);
                        rb.setClickable(false);
                        rb.setId(View.generateViewId());
                        rg.addView(rb);
                    }

                    if (mStampScrollListener != null) {
                        mBinding.loginLayout.stampCardLayout.stampCardListView.removeOnScrollListener(mStampScrollListener);
                    }
                    mStampScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            // When scrolling stops, the dot index is the adapter position of the
                            // first attached child plus one, modulo count; e.g. count 3 and a
                            // first child at 1073741823 give 1073741824 % 3 = 1, the second dot.
                            // The range check skips any index with no matching dot.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                // スクロール停止
                                int idx = (recyclerView.getChildViewHolder(recyclerView.getChildAt(0)).getAdapterPosition() + 1) % count;
                                if (idx >= 0 && idx < rg.getChildCount()) {
                                    RadioButton rb = (RadioButton) rg.getChildAt(idx);
                                    rg.check(rb.getId());
                                }
                            }
                        }
                    };
                    mBinding.loginLayout.stampCardLayout.stampCardListView.addOnScrollListener(mStampScrollListener);
                }

                // Clearing the flag here ends the chain started in reloadProfile: login, stamp
                // master, QR master, stamps, QR cards. The login and the two master fetches clear
                // it on error as well.
                mIsLoadingStampCard = false;
            }

            @Override
            public void onError(ApiResponse response) {
                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code: %d, Body: %s", response.mCode, response.mBody));
                } else {
                    Logger.warn(getClassName(), "Connection Error");
                }
                mIsLoadingStampCard = false;
            }
        });
    }

    /**
     * Reloads everything for a logged-in view; guest views and calls without a binding do nothing,
     * and a call while a previous chain still holds the flag returns at once.
     */
    public void reloadProfile() {
        if (mBinding != null && mBinding.getIsLoggedIn()) {
            if (mIsLoadingStampCard) {
                return;
            }
            mIsLoadingStampCard = true;

            try {
                // The dialog is dismissed by either login callback, or earlier if the coupon
                // master request fails; the coupon master success path leaves it open.
                ProgressDialogFragment progressDialog = new ProgressDialogFragment();
                progressDialog.show(getChildFragmentManager(), getClassName());

                String userKey = getReTSTADataManager().getUserKey();
                // Logs the user in again with the stored user key; success continues the card
                // chain and then records the returned points, coupons and stamp cards.
                getReTSTADataManager().loginUser(getContext(), userKey, new ReTSTADataManager.ApiResult<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        progressDialog.dismiss();
                        // The card chain starts before the Context check, so it continues even
                        // when the fragment has been detached.
                        reloadStampCard();
                        if (getContext() == null) {
                            return;
                        }

                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                        SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
                        Gson gson = new Gson();

                        // Each stored value is JSON under its own key in the "pref"
                        // SharedPreferences file; Gson returns null for the empty default, which
                        // the checks below replace with an empty container.
                        PrefPoint prefPoint = gson.fromJson(pref.getString("points", ""), PrefPoint.class);
                        PrefCoupon prefCoupon = gson.fromJson(pref.getString("coupons", ""), PrefCoupon.class);
                        PrefStampCard prefStampCard = gson.fromJson(pref.getString("stampcards", ""), PrefStampCard.class);

                        Logger.debug("checkLoginBonus", "");

                        if (prefPoint == null) {
                            prefPoint = new PrefPoint();
                            prefPoint.points = new ArrayList<>();
                        }

                        if (prefCoupon == null) {
                            prefCoupon = new PrefCoupon();
                            prefCoupon.coupon = new ArrayList<>();
                        }

                        if (prefStampCard == null) {
                            prefStampCard = new PrefStampCard();
                            prefStampCard.stampcard = new ArrayList<>();
                        }

                        // Every entry from the login response is appended to the stored list,
                        // keeping the entries already there.
                        for (UserInfo.Point point : data.getPointList()) {
                            prefPoint.points.add(point);
                        }

                        for (UserInfo.Coupon coupon : data.getCouponList()) {
                            prefCoupon.coupon.add(coupon);
                        }

                        for (UserInfo.StampCard stampcard : data.getStampCardList()) {
                            prefStampCard.stampcard.add(stampcard);
                        }

                        // commit() writes each key synchronously on this callback's thread before
                        // returning.
                        pref.edit().putString("points",gson.toJson(prefPoint)).commit();
                        pref.edit().putString("coupons",gson.toJson(prefCoupon)).commit();
                        pref.edit().putString("stampcards",gson.toJson(prefStampCard)).commit();
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        progressDialog.dismiss();
                        mIsLoadingStampCard = false;
                        if (response != null) {
                            Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody));
                        }
                    }
                });

                // Requested alongside the login call with all filters null; its success result is
                // not used here, and its error only logs and dismisses the progress dialog.
                getReTSTADataManager().fetchCouponMaster(getContext(), null, null, null, null, null, null, null, new ReTSTADataManager.ApiResult<CouponMaster[]>() {
                    @Override
                    public void onSuccess(CouponMaster[] data) {
                    }

                    @Override
                    public void onError(ApiResponse response) {
                        progressDialog.dismiss();
                        if (response != null) {
                            Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody));
                        }
                    }
                });
            } catch (Exception e) {
                Logger.error(getClassName(), e.getMessage(), e);
            }
        }
    }

    @Override
    public void onDeleteStampCard(int position) {

    }

    @Override
    public void onSelectStampCard(int position) {

    }

    @Override
    public void onClickStampCard(@NonNull StampQrCardData data) {
        // Stamp cards open their detail screen with the whole StampCard serialized as JSON; QR
        // cards reset the saved QR card code first and pass only their id. Data holding neither
        // card does nothing.
        if (data.mStampCard != null) {
            StampCard d = data.mStampCard;
            showNextScreen(MyPageFragmentDirections.showStampCard(new Gson().toJson(d)));
        } else if (data.mQrCard != null) {
            getPreferences().saveQrCardCode("");

            QrCard d = data.mQrCard;
            showNextScreen(MyPageFragmentDirections.showQrCard(d.mId));
        }
    }

    private void reloadStampCard() {
        // Second step of the reload chain: loads the stamp card master with every filter null,
        // then the QR card master; fetchStampCard, reached only after both succeed, looks cards up
        // through getStampCardMaster() and getQrCardMaster(). An error ends the chain and releases
        // the loading flag.
        getReTSTADataManager().fetchStampCardMaster(getContext(), null, null, null, null, null,null, null, new ReTSTADataManager.ApiResult<StampCardMaster[]>() {
            @Override
            public void onSuccess(StampCardMaster[] data) {
                reloadQRCard();
            }

            @Override
            public void onError(ApiResponse response) {
                mIsLoadingStampCard = false;
                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody));
                }
            }
        });
    }

    private void reloadQRCard() {
        // Third step: once the QR card master loads, fetchStampCard rebuilds the carousel; an
        // error ends the chain here and releases the flag.
        getReTSTADataManager().fetchQrCardMaster(getContext(), null, null, null, new ReTSTADataManager.ApiResult<QrCardMaster[]>() {
            @Override
            public void onSuccess(QrCardMaster[] data) {
                fetchStampCard();
            }

            @Override
            public void onError(ApiResponse response) {
                mIsLoadingStampCard = false;
                if (response != null) {
                    Logger.warn(getClassName(), String.format(Locale.getDefault(), "Code : %d, Body : %s", response.mCode, response.mBody));
                }
            }
        });
    }

    /*---------------------------
     *  スタンプカード自動スクロール
     *--------------------------*/
    private void startStampAutoScroll() {
        try {
            // A thread from an earlier start is interrupted so its sleep ends; replacing the field
            // below also ends its loop.
            if (mStampAutoScrollThread != null && mStampAutoScrollThread.isAlive()) {
                mStampAutoScrollThread.interrupt();
            }

            // The loop runs while the field holds this thread. The exception from an interrupted
            // sleep is caught inside the loop, so clearing or replacing the field ends the loop.
            mStampAutoScrollThread = new Thread(() -> {
                // The field is volatile, so this background thread sees the null or newer thread
                // written on the main thread by stopStampAutoScroll or a later start.
                while (mStampAutoScrollThread == Thread.currentThread()) {
                    try {
                        final RecyclerView recyclerView = mBinding.loginLayout.stampCardLayout.stampCardListView;
                        // Every 5 s the scroll is posted to the RecyclerView, and View.post runs
                        // it on the main thread, where view changes have to happen.
                        Thread.sleep(5000);
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                final View firstChild = recyclerView.getChildAt(0);
                                if (firstChild == null) return;
                                // Moves by one child width only when a child is attached and the
                                // adapter has more than one item, so a single card stays still.
                                if (recyclerView.getAdapter().getItemCount() > 1) {
                                    final int currentPosition = recyclerView.getChildViewHolder(firstChild).getAdapterPosition();
                                    recyclerView.smoothScrollBy( firstChild.getWidth(), 0);
                                }
                            }
                        });
                    }
                    catch (Exception e) {}
                }
            });

            mStampAutoScrollThread.start();
        }
        catch (Exception e) {
            // スレッド開始に失敗しても何もしない
        }
    }

    private void stopStampAutoScroll() {
        // Interrupting wakes the thread from its sleep and clearing the field makes its loop
        // condition false, so the loop ends after at most one more post.
        if (mStampAutoScrollThread != null && mStampAutoScrollThread.isAlive()) {
            mStampAutoScrollThread.interrupt();
        }
        mStampAutoScrollThread = null;
    }
}
