/*
 * Moves the page's full-screen custom view into and out of a video container. onShowCustomView
 * stores the view and its callback, hides the regular layout and attaches the view.
 * onHideCustomView undoes those steps and tells WebView the view is gone. mVideoView is the
 * full-screen flag that both calls share, and the optional callback hears of each change only
 * after the layouts have been switched.
 */
package jp.co.ixvomex;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * Plays HTML5 video full screen: the page's custom view is moved into videoLayout while
 * nonVideoLayout is hidden. Window flags are left to the ToggledFullscreenCallback.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View mNonVideoLayout;
    private final ViewGroup mVideoLayout;
    /**
     * Non-null exactly while a custom view is shown; onHideCustomView relies on it to tell a real
     * hide from a spare one.
     */
    private View mVideoView = null;
    /**
     * Set and cleared together with mVideoView.
     */
    private CustomViewCallback mVideoViewCallback = null;
    private ToggledFullscreenCallback mToggledFullscreenCallback = null;

    /**
     * loadingView, webView and activity are accepted for the callers' signature; the two layouts
     * are enough.
     */
    public VideoEnabledWebChromeClient(View nonVideoLayout, @Nullable ViewGroup videoLayout, @Nullable View loadingView, WebView webView, Activity activity) {
        mNonVideoLayout = nonVideoLayout;
        mVideoLayout = videoLayout;
    }

    public void setOnToggledFullscreen(@Nullable ToggledFullscreenCallback callback) {
        mToggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view at a time, and none without a container. The request is answered at
        // once through the callback so WebView does not wait on a view that is never shown.
        if (mVideoView != null || mVideoLayout == null) {
            callback.onCustomViewHidden();
            return;
        }
        mVideoView = view;
        mVideoViewCallback = callback;
        // INVISIBLE keeps the regular layout's space and state while the video covers the screen.
        mNonVideoLayout.setVisibility(View.INVISIBLE);
        mVideoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mVideoLayout.setVisibility(View.VISIBLE);
        if (mToggledFullscreenCallback != null) {
            mToggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (mVideoView == null) {
            return;
        }
        // mVideoLayout is non-null here, because a view is stored only when the container exists.
        mVideoLayout.removeView(mVideoView);
        mVideoLayout.setVisibility(View.GONE);
        mNonVideoLayout.setVisibility(View.VISIBLE);
        // Tells WebView only after the view is detached. The fields are cleared next, so a second
        // hide returns at the top.
        mVideoViewCallback.onCustomViewHidden();
        mVideoView = null;
        mVideoViewCallback = null;
        if (mToggledFullscreenCallback != null) {
            mToggledFullscreenCallback.toggledFullscreen(false);
        }
    }
}
