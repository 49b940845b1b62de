/*
 * Binds Cms entries into RecyclerView rows and controls media playback inside those rows. Each
 * bind sets a "new" flag from the item's age, then wires the row by mCmsType: YouTube links load
 * an embed page into the row's WebView on a thumbnail tap, other streaming links play in the row's
 * VideoView through the click view, and "link" items forward taps to the OnClickListener. The
 * RecyclerView stored on attach lets allPause, onPause, stopAllMovie and onResume walk the
 * attached rows, so starting one item pauses the others. setActivity and setVideoLayout supply the
 * fullscreen web client.
 */
package jp.co.velnovik.app.ui.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.MediaListItemBinding;
import jp.co.velnovik.app.util.HtmlUtil;
import jp.co.velnovik.app.util.Logger;
import jp.co.ixvomex.BaseRecyclerViewAdapter;
import jp.co.ixvomex.BindingViewHolder;
import jp.co.ixvomex.CustomWebViewClient;
import jp.co.ixvomex.VideoEnabledWebChromeClient;
import jp.co.ixvomex.retsta.data.Cms;

public class MediaListAdapter extends BaseRecyclerViewAdapter<Cms, MediaListAdapter.ViewHolder> {
    private static final String TAG = "MediaListAdapter";
    private static final String MEDIA_HTML = "Media.html";

    /**
     * Receives taps from "link" rows; it is read only when the user taps, not at bind time.
     */
    private OnClickListener mOnClickListener;
    private String mCategoryName;
    /**
     * Threshold in days for the new flag; the constructor sets 1.
     */
    private double mIntervalNew;
    /**
     * Upper bound on reported rows; getItemCount never exceeds it, whatever the list size.
     */
    private int mListMaxCount = 50;
    private Context mContext;
    /**
     * Set in onAttachedToRecyclerView; until then it is null, and only onResume checks for that.
     */
    private RecyclerView mRecyclerView = null;
    /**
     * Captured once when the adapter is created, so each row's age is measured against that same
     * moment rather than against bind time.
     */
    private Calendar mCurrent = Calendar.getInstance();
    /**
     * Replaced on each YouTube thumbnail tap, so it holds only the most recent client.
     */
    private VideoEnabledWebChromeClient webChromeClient;
    private Activity mActivity;
    private ViewGroup mVideoLayout;


    public MediaListAdapter(Context context) {
        super(context);
        mIntervalNew = 1;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final MediaListItemBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.media_list_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("deprecation")
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Uses the holder's current position rather than the argument; a position of -1 or one
        // past the capped count skips the bind entirely.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition < 0 || getItemCount() <= adapterPosition) {
            return;
        }

        final Cms item = getItem(adapterPosition);
        final MediaListItemBinding binding = holder.getBinding();
        binding.setCms(item);

        try {
            Calendar cal = Calendar.getInstance();
            // Parses mIssueDt as "yyyy-MM-dd HH:mm:ss" in the default locale; a null or malformed
            // date is caught below and leaves the new flag unset for this bind.
            cal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(item.mIssueDt));
            long millis = mCurrent.getTimeInMillis() - cal.getTimeInMillis();
            // Whole days by truncating division: an item issued 30 hours earlier gives 108000000 /
            // 86400000 = 1, which is not new at the default threshold of 1, while 20 hours gives 0
            // and is new; a date later than mCurrent gives a negative count and is also new.
            long days = millis / (1000 * 60 * 60 * 24);
            binding.setIsNew(days < mIntervalNew);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }

        // Any exception here, including a null mCmsType reaching the switch, is logged, the row's
        // click handlers and flags are cleared, and binding continues with the thumbnail below.
        try {
            // Types other than the three cases below set no flags or listeners here.
            switch (item.mCmsType) {
                case "youtube":
                case "streaming":
                    binding.setIsLink(false);
                    String url = item.mCmsLink;
                    // Playable rows hide the detail button; only "link" rows show it.
                    binding.detailButton.setVisibility(View.GONE);

                    String youtubeId;

                    // Live URLs are tested first because they carry the id in the path rather than
                    // in a v= parameter: ".../live/abc" gives "abc",
                    // "...youtube.com/watch?v=abc&t=5" gives "abc", and "...youtu.be/abc" gives
                    // "abc". Any other URL leaves the id empty, and the row is treated as a direct
                    // video.
                    if (url.matches(".*youtube\\.com/live.*")) {
                        youtubeId = url.replaceAll("^.*youtube\\.com/live/([^&]+).*", "$1");
                    } else if (url.matches(".*youtube\\.com.*")) {
                        youtubeId = url.replaceAll("^.*v=([^&]+).*", "$1");
                    } else if (url.matches(".*youtu\\.be.*")) {
                        youtubeId = url.replaceAll("^.*youtu\\.be/([^&]+).*", "$1");
                    } else {
                        youtubeId = "";
                    }

                    if (!youtubeId.isEmpty()) {
                        binding.setIsYoutube(true);
                        binding.setIsSetMovie(true);

                        // Copied into a final local so the click lambda can capture it.
                        String finalYoutubeId = youtubeId;
                        // The WebView is configured and loaded only when the thumbnail is tapped,
                        // which hides the thumbnail and sets the playing flag; until then the row
                        // shows only the image.
                        binding.thumbnail.setOnClickListener(view -> {
                            binding.thumbnail.setVisibility(View.GONE);
                            binding.setIsPlaying(true);
                            binding.youtubeView.getSettings().setJavaScriptEnabled(true);
                            binding.youtubeView.getSettings().setJavaScriptEnabled(true);
                            // Clearing the cache and disabling caching makes each tap fetch the
                            // embed page again.
                            binding.youtubeView.clearCache(true);
                            binding.youtubeView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

                            // The client receives the row's non-video layout, the shared
                            // mVideoLayout, the row's WebView and mActivity, and its progress
                            // callback is overridden with an empty body.
                            webChromeClient = new VideoEnabledWebChromeClient(binding.nonVideoLayout, mVideoLayout, null, binding.youtubeView, mActivity) {
                                @Override
                                public void onProgressChanged(WebView view, int newProgress) {
                                }
                            };
                            webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
                                @SuppressWarnings("SuspiciousNameCombination")
                                @Override
                                public void toggledFullscreen(boolean fullscreen) {
                                    // Entering fullscreen adds FLAG_FULLSCREEN and
                                    // FLAG_KEEP_SCREEN_ON to the activity window and switches the
                                    // system bars to low-profile mode; leaving clears both flags
                                    // and restores normal system UI, so mActivity must be set
                                    // before this runs.
                                    if (fullscreen) {
                                        WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                        attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                                        mActivity.getWindow().setAttributes(attrs);
                                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                                    } else {
                                        WindowManager.LayoutParams attrs = mActivity.getWindow().getAttributes();
                                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                        attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                                        mActivity.getWindow().setAttributes(attrs);
                                        mActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                                    }
                                }
                            });

                            binding.youtubeView.setWebChromeClient(webChromeClient);
                            binding.youtubeView.setWebViewClient(new CustomWebViewClient(binding.progressBar));
                            binding.youtubeView.loadUrl(createUrl(finalYoutubeId), HtmlUtil.getWebViewHeaderReferer());
                            // On touch down the parent is told not to intercept, so the player
                            // receives drag gestures instead of the list scrolling; on touch up
                            // every other attached row is paused and interception is allowed
                            // again. Returning false lets the WebView handle the event as well.
                            binding.youtubeView.setOnTouchListener((view1, event) -> {
                                ViewParent parent = view1.getParent();
                                switch (event.getAction()) {
                                    case MotionEvent.ACTION_UP:
                                        allPause(item.mCmsKey);
                                        Optional.ofNullable(parent)
                                                .ifPresent(v -> v.requestDisallowInterceptTouchEvent(false));
                                        break;
                                    case MotionEvent.ACTION_DOWN:
                                        Optional.ofNullable(parent)
                                                .ifPresent(v -> v.requestDisallowInterceptTouchEvent(true));
                                        break;
                                }
                                return false;
                            });

                        });

                        // Copies the thumbnail's visibility into the playing flag; the end of the
                        // bind resets both again.
                        if (binding.thumbnail.getVisibility() == View.GONE) {
                            binding.setIsPlaying(true);
                        } else {
                            binding.setIsPlaying(false);
                        }

                        // クリックビュー消す
                        binding.clickView.setVisibility(View.GONE);


                    } else {
                        binding.setIsYoutube(false);
                        binding.clickView.setVisibility(View.VISIBLE);

                        // An empty link marks the row as having no movie and gives the click view
                        // an empty handler, so taps on it are consumed without effect.
                        if (item.mCmsLink.isEmpty()) {
                            binding.setIsSetMovie(false);
                            binding.clickView.setOnClickListener(v1 -> {
                            });
                        } else {
                            // Returning true reports the playback error as handled, so VideoView
                            // does not show its own error dialog.
                            binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                @Override
                                public boolean onError(MediaPlayer mp, int what, int extra) {
                                    return true;
                                }
                            });
                            binding.videoView.setVideoPath(item.mCmsLink);
                            binding.setIsSetMovie(true);
                            // Toggles playback: a first tap pauses every other attached row,
                            // starts this video and hides the thumbnail, and a tap while playing
                            // pauses it and clears the playing flag.
                            binding.clickView.setOnClickListener(v -> {

                                if (!binding.getIsPlaying()) {
                                    // 他の再生中のコンテンツを停止する
                                    allPause(item.mCmsKey);
                                    binding.videoView.start();
                                    binding.setIsPlaying(true);
                                    binding.setIsClicked(true);
                                    binding.thumbnail.setVisibility(View.GONE);
                                } else {
                                    binding.videoView.pause();
                                    binding.setIsPlaying(false);
                                }
                            });
                        }
                        binding.setIsPlaying(false);
                    }
                    break;
                case "link":
                    binding.setIsLink(true);
                    // Both the thumbnail and the detail button hand the item to mOnClickListener,
                    // which must be set before the user taps.
                    binding.thumbnail.setOnClickListener(view -> mOnClickListener.onClickLink(item));
                    binding.detailButton.setVisibility(View.VISIBLE);
                    binding.detailButton.setOnClickListener(view -> mOnClickListener.onClickDetail(item));
                    break;
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
            // Clearing the listeners keeps a recycled row from holding handlers tied to an earlier
            // item.
            binding.thumbnail.setOnClickListener(null);
            binding.clickView.setOnClickListener(null);
            binding.detailButton.setOnClickListener(null);
            binding.setIsYoutube(false);
            binding.setIsSetMovie(false);
            binding.setIsLink(false);
        }


        // An empty image array or a null first entry shows the bundled placeholder; otherwise only
        // the first image's URL is loaded.
        if (item.mCmsImage.length == 0 || item.mCmsImage[0] == null) {
            Glide.with(binding.thumbnail).load(R.mipmap.black_image).into(binding.thumbnail);
        } else {
            Glide.with(binding.thumbnail).load(item.mCmsImage[0].mUrl).into(binding.thumbnail);
        }

        // Each bind ends with the thumbnail visible and playing false, so a recycled row never
        // shows the previous item's playback state.
        binding.thumbnail.setVisibility(View.VISIBLE);
        binding.setIsPlaying(false);
        binding.setCategory(mCategoryName);
        binding.executePendingBindings();

    }

    @Override
    public int getItemCount() {
        List<Cms> itemList = getItemList();
        if (itemList == null) {
            return 0;
        }

        // リストの上限数まで
        int cnt = !(itemList.size() > mListMaxCount) ? itemList.size() : mListMaxCount;

        return cnt;
    }

    public void setOnClickListener(OnClickListener listener) {
        mOnClickListener = listener;
    }

    /**
     * Stops every attached row: YouTube rows run window.webViewCallback() in their loaded page,
     * others pause the VideoView, and each row clears its playing flag; if no RecyclerView is
     * attached yet, the exception is caught and logged.
     */
    public void onPause() {
        try {
            int size = mRecyclerView.getChildCount();
            for (int i = 0; i < size; ++i) {
                View view = mRecyclerView.getChildAt(i);
                if (view == null) {
                    continue;
                }
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(view);
                if (vh instanceof ViewHolder) {
                    MediaListItemBinding b = ((ViewHolder) vh).getBinding();
                    if (b.getIsYoutube()) {
                        b.youtubeView.loadUrl("javascript:window.webViewCallback();");
                    } else {
                        b.videoView.pause();
                    }
                    b.setIsPlaying(false);
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    /**
     * Unlike onPause, YouTube rows are paused with WebView.onPause rather than through the page
     * script, and their playing flag is left as it is.
     */
    public void stopAllMovie() {
        try {
            int size = mRecyclerView.getChildCount();
            for (int i = 0; i < size; ++i) {
                View view = mRecyclerView.getChildAt(i);
                if (view == null) {
                    continue;
                }
                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(view);
                if (vh instanceof ViewHolder) {
                    MediaListItemBinding b = ((ViewHolder) vh).getBinding();
                    if (b.getIsYoutube()) {
                        b.youtubeView.onPause();
                    } else {
                        b.videoView.pause();
                        b.setIsPlaying(false);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    /**
     * Resumes the WebViews paused by stopAllMovie; this is the only row walker that checks for a
     * missing RecyclerView before looping.
     */
    public void onResume() {
        try {
            if (mRecyclerView != null) {
                int size = mRecyclerView.getChildCount();
                for (int i = 0; i < size; ++i) {
                    View view = mRecyclerView.getChildAt(i);
                    if (view == null) {
                        continue;
                    }
                    RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(view);
                    if (vh instanceof ViewHolder) {
                        MediaListItemBinding b = ((ViewHolder) vh).getBinding();
                        if (b.getIsYoutube()) {
                            b.youtubeView.onResume();
                        }
                        // A hidden thumbnail marks a row that was tapped earlier, so a YouTube row,
                        // or a direct video that is still playing, has its playing flag set again.
                        if (b.thumbnail.getVisibility() == View.GONE
                                && (b.getIsYoutube() || b.videoView.isPlaying())) {
                            b.setIsPlaying(true);
                        }
                    }
                }
            }

        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }

    private String createHtml(String id) {
        final StringBuilder builder = new StringBuilder();
        try (InputStream is = mContext.getAssets().open(MEDIA_HTML);
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            String buff;
            while ((buff = reader.readLine()) != null) {
                builder.append(buff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.toString().replace("%id%", id);
    }

    /**
     * Fills the id into YouTube's embed path and adds inline playback and rel=0; id "abc" ends in
     * "/embed/abc?playsinline=1&rel=0".
     */
    private String createUrl(String id) {
        String result = "https://www.youtube.com/embed/";
        result += "%id%";
        result += "?playsinline=1&rel=0";
        result = result.replace("%id%", id);
        return result;
    }

    public void setCategoryName(String category) {
        mCategoryName = category;
    }

    /**
     * Compared against whole days, so 2 marks items issued up to 47 hours before mCurrent as new,
     * since their day count is 0 or 1.
     */
    public void setIntervalNew(double interval) {
        mIntervalNew = interval;
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setVideoLayout(ViewGroup mVideoLayout) {
        this.mVideoLayout = mVideoLayout;
    }

    /**
     * Read by getItemCount on its next call; this setter does not notify the list of any change.
     */
    public void setListMaxCount(int value) {
        mListMaxCount = value;
    }

    protected class ViewHolder extends BindingViewHolder<MediaListItemBinding> {
        public ViewHolder(MediaListItemBinding binding) {
            super(binding);
        }

        /**
         * Clears only the playing flag; it does not pause the VideoView or the WebView.
         */
        public void close() {
            getBinding().setIsPlaying(false);
        }
    }


    /**
     * Receives the two tap targets of "link" rows: the thumbnail and the detail button.
     */
    public interface OnClickListener {
        void onClickLink(Cms item);

        void onClickDetail(Cms item);
    }

    /**
     * 指定キー以外のコンテンツを全部止める
     *
     * @param cmsKey 止めないコンテンツのキー
     */
    private void allPause(String cmsKey) {

        // Only rows attached to the RecyclerView are visited, and the row whose key equals cmsKey
        // keeps playing; YouTube rows run window.webViewCallback() and keep their flag, while
        // video rows pause and clear it.
        try {
            int size = mRecyclerView.getChildCount();
            for (int i = 0; i < size; ++i) {
                View view = mRecyclerView.getChildAt(i);
                if (view == null) {
                    continue;
                }

                RecyclerView.ViewHolder vh = mRecyclerView.getChildViewHolder(view);

                if (vh instanceof ViewHolder) {

                    MediaListItemBinding b = ((ViewHolder) vh).getBinding();

                    // A row whose Cms has a null key throws here; the catch below logs it and the
                    // remaining rows are not visited.
                    if (!b.getCms().mCmsKey.equals(cmsKey)) {
                        if (b.getIsYoutube()) {
                            b.youtubeView.loadUrl("javascript:window.webViewCallback();");
                        } else {
                            b.videoView.pause();
                            b.setIsPlaying(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        }
    }
}
