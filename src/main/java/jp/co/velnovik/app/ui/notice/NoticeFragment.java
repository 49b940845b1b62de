/*
 * Builds both lists once per binding. onCreateView wires the tabs and the adapter, then starts the
 * notice and message requests. Their callbacks turn each answer into Notice objects, merge them
 * with the stored state in received, and redraw through showTab. The two lists and mIsPrivate are
 * shared by the callbacks and the tab buttons, and an answer for the tab not shown only updates
 * that tab's data. Taps come back from NoticeListAdapter into onClickNotice, which also opens the
 * notice named by the "id" argument.
 */
package jp.co.velnovik.app.ui.notice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jp.co.velnovik.app.Preferences;
import jp.co.velnovik.app.R;
import jp.co.velnovik.app.database.FctDatabaseHelper;
import jp.co.velnovik.app.databinding.NoticeBinding;
import jp.co.velnovik.app.network.model.Notice;
import jp.co.velnovik.app.ui.BaseFragment;
import jp.co.velnovik.app.util.FctUrlUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.WebViewFragment2;
import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.retsta.data.Message;
import jp.co.ixvomex.retsta.data.PackageNotice;
import jp.co.ixvomex.retsta.network.ApiResponse;

/**
 * Notices (the package notices meant for this user) and messages, one tab each; argument "type"
 * "private" opens the messages, and argument "id" opens the notice with that key or id. Every item
 * shown is recorded in FctDatabaseHelper, which keeps its read state; the newest date shown becomes
 * the checked notification date that the home screen compares against.
 */
public class NoticeFragment extends BaseFragment implements NoticeListAdapter.OnClickItemListener {

    /**
     * Passed to getMessage as its limit argument.
     */
    private static final String MESSAGE_LIMIT = "100";

    /**
     * Kept after the view is destroyed, so a recreated view reuses the filled binding and no
     * request is sent again; it is cleared only in onDestroy.
     */
    private NoticeBinding mBinding;
    private FctDatabaseHelper mDatabaseHelper;
    /**
     * Filled only by the request callbacks and sorted in place by received; showTab hands these
     * same list objects to the adapter.
     */
    private final List<Notice> mNotices = new ArrayList<>();
    private final List<Notice> mMessages = new ArrayList<>();
    /**
     * True while the messages tab is shown; received redraws with it, so an arriving answer keeps
     * the user's tab.
     */
    private boolean mIsPrivate;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle("お知らせ");
        // When the user returns from a later screen, the old binding is reused, so the lists, read
        // marks and open tab stay as they were.
        if (mBinding != null) {
            return mBinding.getRoot();
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.notice, container, false);
        mDatabaseHelper = new FctDatabaseHelper(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.setLayoutManager(layoutManager);
        NoticeListAdapter adapter = new NoticeListAdapter(getContext());
        adapter.setOnClickItemListener(this);
        mBinding.setAdapter(adapter);
        mBinding.setItemDecoration(new DividerItemDecoration(getContext(), layoutManager.getOrientation()));

        mBinding.noticeTabButton.setOnClickListener(v -> showTab(false));
        mBinding.messageTabButton.setOnClickListener(v -> showTab(true));

        Bundle args = getArguments();
        showTab(args != null && "private".equals(args.getString("type")));
        // The id goes to fetchNotices because the notice to open exists only once that answer has
        // arrived.
        fetchNotices(args == null ? null : args.getString("id"));
        fetchMessages();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        mBinding = null;
        super.onDestroy();
    }

    private void fetchNotices(String openId) {
        getReTSTADataManager().fetchPackageNotice(getContext(), new ReTSTADataManager.ApiResult<PackageNotice>() {
            @Override
            public void onSuccess(PackageNotice result) {
                // Notices failing isForUser are dropped before they reach the database or the
                // list.
                for (Cms cms : result.mInfo) {
                    if (isForUser(cms)) {
                        Notice notice = new Notice();
                        notice.mId = cms.mId;
                        notice.mKey = cms.mCmsKey;
                        notice.mType = cms.mCmsType;
                        notice.mCategory = cms.mCmsCategory;
                        notice.mOrder = cms.mCmsOrder;
                        notice.mLink = cms.mCmsLink;
                        notice.mTitle = cms.mCmsTitle;
                        notice.mBody = Objects.toString(cms.mCmsBody, "");
                        notice.mPublishedAt = cms.mIssueDt;
                        mNotices.add(notice);
                    }
                }
                // Runs before the id lookup, so the notice is saved and its stored read state
                // applied before onClickNotice marks it read.
                received(mNotices);
                for (Notice notice : mNotices) {
                    // The id may match either the key or the plain id, and every matching notice
                    // is opened, not only the first.
                    if (openId != null && (openId.equals(notice.mKey) || openId.equals(notice.mId))) {
                        onClickNotice(notice);
                    }
                }
            }

            @Override
            public void onError(ApiResponse error) {
                // On failure the list stays empty and the no-item message set at creation remains;
                // the error is only logged.
                Logger.warn(getClassName(), Objects.toString(error, ""));
            }
        });
    }

    private void fetchMessages() {
        getReTSTADataManager().getMessage(getContext(), "1", MESSAGE_LIMIT, new ReTSTADataManager.ApiResult<Message[]>() {
            @Override
            public void onSuccess(Message[] result) {
                for (Message message : result) {
                    // The same id and fields as the home screen's new-message notice.
                    Notice notice = new Notice();
                    // The prefix keeps a message id from matching a notice id in the stored map of
                    // received.
                    notice.mId = "message_" + message.mId;
                    notice.mCategory = "all";
                    notice.mType = "push";
                    // Messages without data get no link and so open the detail screen when tapped.
                    notice.mLink = message.mMessageDatas == null ? null : message.mMessageDatas.mLink;
                    notice.mTitle = message.mMessageTitle;
                    notice.mBody = Objects.toString(message.mMessageBody, "");
                    notice.mPublishedAt = message.mIssue_dt;
                    mMessages.add(notice);
                }
                received(mMessages);
            }

            @Override
            public void onError(ApiResponse error) {
                Logger.warn(getClassName(), Objects.toString(error, ""));
            }
        });
    }

    /**
     * Push notices are for the user when every entry of their type is an "_all" wildcard or the
     * stored age, gender or job (the home screen's rule); other notices are for everyone.
     */
    private boolean isForUser(Cms cms) {
        // A type containing "topics" anywhere, even inside a longer entry, lets the notice
        // through, as does an empty or missing type.
        if (!"push".equals(cms.mCmsCategory) || Objects.toString(cms.mCmsType, "").isEmpty()
                || cms.mCmsType.indexOf("topics") >= 0) {
            return true;
        }
        Preferences pref = getPreferences();
        List<String> own = Arrays.asList("age_all", "gender_all", "job_all", pref.loadAge(), pref.loadGender(), pref.loadJob());
        // Example: type "age_all,gender_all,X" passes only when X equals the stored age, gender or
        // job; one unmatched entry is enough to reject the notice.
        for (String type : cms.mCmsType.split(",")) {
            if (!own.contains(type)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores new items as unread and takes the read state of known ones, sorts newest first, moves
     * the checked date up to the newest item and shows the list.
     */
    private void received(List<Notice> list) {
        Map<String, Notice> stored = new HashMap<>();
        // Read state is looked up by id, so it survives new fetches and later openings of the
        // screen.
        for (Notice notice : mDatabaseHelper.loadNoticeList()) {
            stored.put(notice.mId, notice);
        }
        // Starts from the stored date and is only replaced by a later item date, so it never moves
        // backwards.
        String checked = getPreferences().loadCheckedNotificationDate();
        for (Notice notice : list) {
            Notice known = stored.get(notice.mId);
            if (known == null) {
                mDatabaseHelper.saveNotice(notice);
            } else {
                notice.mIsRead = known.mIsRead;
            }
            String date = Objects.toString(notice.mPublishedAt, "");
            // Dates are compared as strings, so the order holds only for one fixed-width format.
            // Example: with nothing stored, the first item's date is taken even when it is empty,
            // and a later item replaces it only when its date sorts after it.
            if (checked == null || date.compareTo(checked) > 0) {
                checked = date;
            }
        }
        // Newest first by the same string order; items without a date compare as "" and end up
        // last.
        list.sort((a, b) -> Objects.toString(b.mPublishedAt, "").compareTo(Objects.toString(a.mPublishedAt, "")));
        if (checked != null) {
            // Nothing is written when there was neither a stored date nor any item.
            getPreferences().savePreference("checked_notification_date", checked);
        }
        // Redraws the current tab, which may show the other list; this also hides the no-item
        // message once the shown list has items.
        showTab(mIsPrivate);
    }

    private void showTab(boolean isPrivate) {
        // Answers can arrive after onDestroy has cleared the binding; they then change only the
        // lists.
        if (mBinding == null) {
            return;
        }
        mIsPrivate = isPrivate;
        // The tab shown is disabled, which also marks it.
        mBinding.noticeTabButton.setEnabled(isPrivate);
        mBinding.messageTabButton.setEnabled(!isPrivate);
        List<Notice> list = isPrivate ? mMessages : mNotices;
        mBinding.getAdapter().setItemList(list);
        // The no-item message follows the list shown, so an empty messages tab shows it even when
        // notices exist.
        mBinding.noitemMessage.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks the item read for good, then opens its link (external sites in the browser) or, without
     * one, its detail.
     */
    @Override
    public void onClickNotice(Notice notice) {
        // The database is written only on the first open. The in-memory flag is also set, so the
        // adapter's redraw right after shows the row as read.
        if (!notice.mIsRead) {
            mDatabaseHelper.readNotice(notice.mId);
            notice.mIsRead = true;
        }
        String link = Objects.toString(notice.mLink, "");
        if (link.isEmpty()) {
            showNextScreen(NoticeDetailFragment.getNavDirections(notice));
            return;
        }
        // The link is resolved to a full URL first, and only that URL decides between the browser
        // and the in-app web view titled with the notice title.
        String url = FctUrlUtil.getWebUrl(getContext(), link);
        if (FctUrlUtil.isExternalUrl(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            showNextScreen(WebViewFragment2.getNavDirections(url, notice.mTitle));
        }
    }
}
