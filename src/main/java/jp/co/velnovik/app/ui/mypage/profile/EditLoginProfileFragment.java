/*
 * Edits a User passed in the arguments and saves it as a linkage; subclasses choose the layout
 * through inflate and the linkage type through getLinkageType. onCreateView fills in the user's
 * null fields, records its toString as the saved state and wires each control so that choose and
 * pickBirthday write picks into mUser and refresh the texts. A background linkage fetch supplies
 * the id to save under and the SNS list. save posts the user, then updates notification topics,
 * preferences and ProfileManager, resets the saved state and closes. onBackPressed compares mUser
 * with the saved state to decide whether to ask before leaving.
 */
package jp.co.velnovik.app.ui.mypage.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.DatePickerDialogBinding;
import jp.co.velnovik.app.databinding.EditLoginProfileBinding;
import jp.co.velnovik.app.databinding.UserProfileBinding;
import jp.co.velnovik.app.network.model.User;
import jp.co.velnovik.app.service.firebase.NotificationChannelSettings;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.ui.MainActivity;
import jp.co.velnovik.app.util.CityMap;
import jp.co.ixvomex.fragment.AlertDialogFragment;
import jp.co.ixvomex.fragment.ProgressDialogFragment;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Linkage;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Edits the member's profile (argument "user", the User of the "email" linkage) and shows the
 * linked SNS accounts. Saving stores the linkage and moves the profile, area and alert topics.
 * Leaving with unsaved changes asks first; withdrawal starts here.
 */
public class EditLoginProfileFragment extends BaseFragment {

    private static final String DISCARD_MESSAGE = "このまま移動すると変更の内容は破棄されます。現在のページから移動しますか？";
    /**
     * Linkage types shown as SNS accounts; every other type, the one saved here included, is left
     * out of that list.
     */
    private static final String[] SNS_TYPES = {"facebook", "twitter"};

    /**
     * Set by inflate, whether this class's or a subclass's; all of onCreateView after inflate
     * needs both of these non-null.
     */
    protected UserProfileBinding mProfileBinding = null;
    protected View mSaveButton = null;
    private View mRoot = null;
    /**
     * Only this class's inflate sets it, so in a subclass whose inflate leaves it null the SNS
     * list is never filled.
     */
    private EditLoginProfileBinding mBinding = null;
    /**
     * Edited in place by every control; this object is what save sends.
     */
    private User mUser;
    /**
     * The toString of mUser at load or at the last save. When the current toString equals it,
     * there are no unsaved changes, so only fields that toString reflects count as changes.
     */
    private String mSavedUser;
    /**
     * Empty until fetchLinkages succeeds; a save before that uses the user key as the id.
     */
    private Linkage[] mLinkages = new Linkage[0];

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("プロフィール編集");
        // Later view creations return the same root, so edits in progress survive and listeners
        // are not wired twice.
        if (mRoot != null) {
            return mRoot;
        }
        // The "user" argument must be present; without it mUser is null and the next line throws.
        mUser = (User) requireArguments().getSerializable("user");
        // The null alert list and null city are replaced before the snapshot, so these defaults do
        // not count as changes, and the alert setter has a list to grow.
        if (mUser.mAlertRegions == null) {
            mUser.mAlertRegions = new ArrayList<>();
        }
        if (mUser.mCity == null) {
            mUser.mCity = "";
        }
        mSavedUser = mUser.toString();
        mRoot = inflate(inflater, container);

        UserProfileBinding p = mProfileBinding;
        p.setProfile(mUser);
        p.setIsNewRegistration(false);
        // The birthday counts as entered only when it is a non-empty string.
        p.setIsInputBirthday(mUser.mBirthday != null && !mUser.mBirthday.isEmpty());
        // Mail address and password have no editing screen here.
        p.editMailAddressButton.setVisibility(View.GONE);
        p.editPasswordButton.setVisibility(View.GONE);
        p.editBirthdayButton.setOnClickListener(v -> pickBirthday());
        p.jobButton.setOnClickListener(v -> choose(User.JobMap, key -> p.jobButton.setText(User.JobMap.get(key))));
        // City and region store the chosen CityMap key, and showChoices then displays its name.
        p.cityButton.setOnClickListener(v -> choose(User.CityMap, key -> mUser.mCity = key));
        p.regionButton.setOnClickListener(v -> choose(User.CityMap, key -> mUser.mRegion = key));
        TextView[] alertButtons = {p.alertRegion1Button, p.alertRegion2Button, p.alertRegion3Button};
        for (int i = 0; i < alertButtons.length; i++) {
            // Copied into an effectively final local so that each lambda keeps its own slot index.
            int index = i;
            alertButtons[i].setOnClickListener(v -> choose(CityMap.getAlertAreaMap(), key -> {
                // Pads with empty strings so that set has a slot to fill. For example, picking the
                // third button on a list of size 1 adds two entries and then sets index 2.
                while (mUser.mAlertRegions.size() <= index) {
                    mUser.mAlertRegions.add("");
                }
                mUser.mAlertRegions.set(index, key);
            }));
        }
        // Any stored gender other than the two known values selects the none radio.
        p.genderRadioGroup.check("男性".equals(mUser.mGender) ? p.maleRadio.getId()
                : "女性".equals(mUser.mGender) ? p.femaleRadio.getId() : p.noneRadio.getId());
        // The listener is added after the initial check, so loading writes no gender and the
        // snapshot still matches. Any id other than the two known radios writes 未選択.
        p.genderRadioGroup.setOnCheckedChangeListener((group, id) ->
                mUser.mGender = id == p.maleRadio.getId() ? "男性" : id == p.femaleRadio.getId() ? "女性" : "未選択");
        showChoices();
        mSaveButton.setOnClickListener(v -> save());
        // Started last, once the views exist, so its result may arrive after other taps.
        fetchLinkages();
        return mRoot;
    }

    /**
     * Inflates this screen's layout and sets mProfileBinding and mSaveButton.
     */
    protected View inflate(LayoutInflater inflater, ViewGroup container) {
        // Only this layout has the SNS list and the withdrawal button.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.edit_login_profile, container, false);
        mProfileBinding = mBinding.userProfile;
        mSaveButton = mBinding.saveButton;
        mBinding.unsubscribeButton.setOnClickListener(v -> showNextScreen(R.id.unsubscribe_fragment));
        return mBinding.getRoot();
    }

    /**
     * The linkage type that holds this profile.
     */
    protected String getLinkageType() {
        // Used both to look up the existing linkage id and as the type to save under.
        return "email";
    }

    @Override
    public boolean onBackPressed() {
        // When nothing changed it returns true. Otherwise it shows the dialog, returns false and
        // leaves closing to the dialog's positive button.
        if (mUser == null || mUser.toString().equals(mSavedUser)) {
            return true;
        }
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setMessage(DISCARD_MESSAGE);
        dialog.setButtonFlags(3);
        dialog.setPositiveButton((d, which) -> close());
        dialog.show(getChildFragmentManager(), getClassName());
        return false;
    }

    private void close() {
        // Outside MainActivity close does nothing, and the screen stays open.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).popBackStack();
        }
    }

    /**
     * Shows the picked values that the profile layout does not bind itself.
     */
    private void showChoices() {
        // A key missing from the map gives the button null text.
        mProfileBinding.cityButton.setText(User.CityMap.get(mUser.mCity));
        mProfileBinding.regionButton.setText(User.CityMap.get(mUser.mRegion));
        TextView[] alertButtons = {mProfileBinding.alertRegion1Button, mProfileBinding.alertRegion2Button, mProfileBinding.alertRegion3Button};
        for (int i = 0; i < alertButtons.length; i++) {
            // Buttons past the list's size get null text, and a padded empty slot is looked up
            // like any other key.
            alertButtons[i].setText(i < mUser.mAlertRegions.size() ? CityMap.getAlertAreaMap().get(mUser.mAlertRegions.get(i)) : null);
        }
    }

    private void choose(Map<String, String> map, Consumer<String> onChosen) {
        // Keys and labels come from two separate toArray calls. The dialog index maps back to the
        // right key only because both follow the same iteration order of the unchanged map.
        String[] keys = map.keySet().toArray(new String[0]);
        new AlertDialog.Builder(requireContext())
                .setItems(map.values().toArray(new String[0]), (d, which) -> {
                    onChosen.accept(keys[which]);
                    // Refreshes every pick text after each choice, not just the one that changed.
                    showChoices();
                })
                .show();
    }

    private void pickBirthday() {
        DatePickerDialogBinding picker = DataBindingUtil.inflate(getLayoutInflater(), R.layout.date_picker_dialog, null, false);
        // Presets the picker from the current birthday; with none, the picker keeps its own
        // default date.
        Calendar birthday = mUser.getBirthday();
        if (birthday != null) {
            picker.datePicker.updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        }
        new AlertDialog.Builder(requireContext())
                .setView(picker.getRoot())
                .setPositiveButton("OK", (d, which) -> {
                    // DatePicker months start at 0, hence the +1; for example, year 1990, month 0,
                    // day 5 gives 1990/01/05. Locale.US keeps the digits ASCII.
                    mUser.mBirthday = String.format(Locale.US, "%04d/%02d/%02d",
                            picker.datePicker.getYear(), picker.datePicker.getMonth() + 1, picker.datePicker.getDayOfMonth());
                    mProfileBinding.setIsInputBirthday(true);
                    // Setting the profile again makes the layout re-read the new birthday.
                    mProfileBinding.setProfile(mUser);
                })
                .setNegativeButton("キャンセル", null)
                .show();
    }

    private void fetchLinkages() {
        getReTSTADataManager().fetchLinkage(getContext(), null, null, new ReTSTADataManager.ApiResult<Linkage[]>() {
            @Override
            public void onSuccess(Linkage[] linkages) {
                // Stored even when the view is gone, because save uses it to find the linkage id.
                mLinkages = linkages;
                if (mBinding != null) {
                    LinkageList sns = new LinkageList();
                    // Only linkages of the SNS_TYPES reach the SNS list.
                    sns.addAll(Stream.of(linkages).filter(l -> Arrays.asList(SNS_TYPES).contains(l.mLinkageType)).toList());
                    mBinding.linkageSns.setLinkageList(sns);
                }
            }

            @Override
            public void onError(ApiResponse error) {
            }
        });
    }

    private void save() {
        // A null or blank nickname stops the save before any request is made.
        if (mUser.mNickname == null || mUser.mNickname.trim().isEmpty()) {
            showMessage("ニックネームを入力してください。");
            return;
        }
        String type = getLinkageType();
        // Uses the id of the first linkage of this type, or the manager's user key when there is
        // none.
        String id = Stream.of(mLinkages).filter(l -> type.equals(l.mLinkageType)).findFirst()
                .map(l -> l.mLinkageId).orElse(getReTSTADataManager().getUserKey());
        // A second tap while the request runs finds the progress dialog and does nothing.
        if (getChildFragmentManager().findFragmentByTag(getClassName()) != null) {
            return;
        }
        ProgressDialogFragment progress = new ProgressDialogFragment();
        // showNow adds the dialog at once, so the tag check above already finds it on the next
        // tap.
        progress.showNow(getChildFragmentManager(), getClassName());
        getReTSTADataManager().saveLinkage(getContext(), type, id, mUser, new ReTSTADataManager.ApiResult<Linkage>() {
            @Override
            public void onSuccess(Linkage linkage) {
                progress.dismiss();
                // The topics and areas are updated only after the server has accepted the profile.
                NotificationChannelSettings.setUserProfileTopic(getContext(), mUser);
                NotificationChannelSettings.setSegmentArea(getContext(), mUser, 0);
                // At most three areas are applied, even if the list is longer.
                for (int i = 0; i < mUser.mAlertRegions.size() && i < 3; i++) {
                    // Slot 0 is the guest's area; the member's three areas use slots 1 to 3.
                    NotificationChannelSettings.setLAlertArea(getContext(), mUser.mAlertRegions.get(i), i + 1);
                }
                // Stores the returned linkage data, which SettingsFragment later parses back into
                // a User to find the region.
                getPreferences().saveLinkageData(linkage.mLinkageData);
                // From here on the form counts as unchanged.
                mSavedUser = mUser.toString();
                ProfileManager.getInstance().setProfile(mUser);
                close();
            }

            @Override
            public void onError(ApiResponse error) {
                progress.dismiss();
                // mUser keeps its edits and the form stays open, so the save can be retried.
                showMessage("通信エラーが発生しました。通信環境をご確認のうえ、再度お試しください。");
            }
        });
    }

    private void showMessage(String message) {
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.setMessage(message);
        dialog.show(getChildFragmentManager(), getClassName());
    }
}
