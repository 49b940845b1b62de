package jp.co.ixvomex;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

/**
 * WebChromeClient with a progress bar, a hook for pages that report missing profile information,
 * and a file chooser handed off to the host.
 *
 * File chooser: the pending callback is kept and the read permissions are requested from the
 * activity with REQUEST_CODE_FILE_CHOOSER. The host fragment then opens ACTION_GET_CONTENT with
 * the same code and passes the result (null when cancelled) to setSelectedFile.
 */
public class CustomWebChromeClient extends WebChromeClient {
    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    /** A page reports missing profile information with alert() of exactly this text. */
    private static final String LACK_OF_INFORMATION_MESSAGE = "lack_of_information";

    public interface OnLackOfInformationListener {
        void onLackOfInformation();
    }

    private final ProgressBar mProgressBar;
    private OnLackOfInformationListener mLackOfInformationListener = null;
    private ValueCallback<Uri[]> mFilePathCallback = null;

    public CustomWebChromeClient() {
        this(null);
    }

    public CustomWebChromeClient(@Nullable ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    public void setLackOfInformationListener(@Nullable OnLackOfInformationListener listener) {
        mLackOfInformationListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mProgressBar != null) {
            mProgressBar.setProgress(newProgress);
            mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (mLackOfInformationListener != null && LACK_OF_INFORMATION_MESSAGE.equals(message)) {
            result.confirm();
            mLackOfInformationListener.onLackOfInformation();
            return true;
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser left open without an answer is closed first; WebView expects one answer each.
        setSelectedFile(null);
        Activity activity = findActivity(webView.getContext());
        if (activity == null) {
            return false;
        }
        mFilePathCallback = filePathCallback;
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE_FILE_CHOOSER);
        return true;
    }

    /**
     * Answers the pending file chooser; null means cancelled. Does nothing when none is pending.
     */
    public void setSelectedFile(@Nullable Uri[] files) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(files);
            mFilePathCallback = null;
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
