/*
 * Shows a dialog built from values stored by the setters: an optional title, a fixed stamp image
 * or an image loaded from a URL, HTML body text in a web view, a close button and an optional
 * detail button. The setters only store fields, so callers must use them before the view is first
 * created. onCreateView reads the fields when it inflates the binding, and later calls return that
 * same binding until onDestroy clears it. Both buttons request dismissal before calling their
 * listener.
 */
package jp.co.velnovik.app.util;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.databinding.InfoDialogBinding;
import jp.co.ixvomex.fragment.CustomDialogFragment;

public class InfoDialogFragment extends CustomDialogFragment {
    private String mTitle = null;
    private String mDetailText = null;
    /**
     * Starts as an empty string rather than null because onCreateView calls isEmpty on it; empty
     * means no type.
     */
    private String mType = "";
    private String mImageURL = null;
    private String mText = null;
    private OnClickDetailListener mClickDetailListener = null;
    private OnClickCloseListener mClickCloseListener = null;
    private InfoDialogBinding mBinding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Reuse the first binding until onDestroy clears it, so a recreated view keeps its earlier
        // content; it is taken out of the closed dialog's window first.
        if (mBinding != null) {
            if (mBinding.getRoot().getParent() instanceof ViewGroup) {
                ((ViewGroup) mBinding.getRoot().getParent()).removeView(mBinding.getRoot());
            }
            return mBinding.getRoot();
        }
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.info_dialog, container, false);
        if (mTitle != null) {
            mBinding.setTitle(mTitle);
            mBinding.title.setVisibility(View.VISIBLE);
        }
        // Each of the two stamp types shows its bundled image, hides the URL image and ignores
        // mImageURL. Any other type, like an empty one, shows the URL image only when a non-empty
        // URL is set.
        if (!mType.isEmpty()) {
            switch (mType) {
                case "stamp_complete":
                    mBinding.fixedImage.setImageResource(R.mipmap.stamp_complete);
                    mBinding.infoImage.setVisibility(View.INVISIBLE);
                    mBinding.fixedImage.setVisibility(View.VISIBLE);
                    break;
                case "stamp_get":
                    mBinding.fixedImage.setImageResource(R.mipmap.stamp_get);
                    mBinding.infoImage.setVisibility(View.INVISIBLE);
                    mBinding.fixedImage.setVisibility(View.VISIBLE);
                    break;
                default:
                    if (mImageURL != null && !mImageURL.isEmpty()) {
                        mBinding.setImageUrl( mImageURL );
                        mBinding.infoImage.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        } else {
            if (mImageURL != null && !mImageURL.isEmpty()) {
                mBinding.setImageUrl(mImageURL);
                mBinding.infoImage.setVisibility(View.VISIBLE);
            }
        }
        // For example, text "a\r\nb" becomes "ab" before it is loaded into the web view as UTF-8
        // HTML.
        if (mText != null) {
            // 改行文字を削除
            String text = mText.replaceAll("\\r|\\n|\\r\\n", "");
            mBinding.webView.loadDataWithBaseURL("about:blank", text, "text/html", "utf-8", null);
            mBinding.webView.setBackgroundColor(Color.TRANSPARENT); // 透過
        }

        // The close listener is optional and runs after dismiss has been requested.
        mBinding.closeButton.setOnClickListener((view)->{
            this.dismiss();
            if (mClickCloseListener != null) {
                mClickCloseListener.onClickClose();
            }
        });

        // With no detail listener, the detail button is removed from the layout and the close
        // button gets a fixed label.
        if (mClickDetailListener != null) {
            mBinding.detailButton.setVisibility(View.VISIBLE);
            mBinding.detailButton.setOnClickListener((view) -> {
                this.dismiss();
                mClickDetailListener.onClickDetail();
            });
        } else {
            mBinding.detailButton.setVisibility(View.GONE);
            mBinding.closeButton.setText("閉じる");
        }

        // Applied even when the detail button is hidden, where it has no visible effect.
        if (mDetailText != null) {
            mBinding.detailButton.setText(mDetailText);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Dropping the binding makes the next onCreateView inflate a fresh one from the current
        // field values.
        mBinding = null;
        super.onDestroy();
    }

    /**
     * Like the other setters, this only stores the value, which is read only when a new binding is
     * inflated and not by a reused one.
     */
    public void setType(@NonNull String type) {
        this.mType = type;
    }

    public void setTitle(@NonNull String title) {
        this.mTitle = title;
    }

    public void setImageUrl(@NonNull String imageURL) {
        this.mImageURL = imageURL;
    }

    public void setText(@NonNull String text) {
        this.mText = text;
    }

    public void setClickDetailListener(@NonNull OnClickDetailListener listener) {
        this.mClickDetailListener = listener;
    }

    public void setClickCloseListener(@NonNull OnClickCloseListener listener) {
        this.mClickCloseListener = listener;
    }

    public void setDetailText(@NonNull String text) {
        this.mDetailText = text;
    }

    public interface OnClickDetailListener {
        void onClickDetail();
    }

    public interface OnClickCloseListener {
        void onClickClose();
    }
}
