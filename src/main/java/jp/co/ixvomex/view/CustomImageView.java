/*
 * ImageView that clips its drawing to a rounded rectangle whose corner radius comes from a layout
 * attribute, and that passes clicks on only when ClickEventDelegate.canClick() allows. The clip
 * covers the whole measured view, so the picture is rounded at the view's corners whatever its own
 * aspect ratio.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.ClickEventDelegate;

/**
 * 画像を角丸にするカスタムImageView
 * imageViewのsrcで設定する画像は正方形以外でOK。
 */
public class CustomImageView extends androidx.appcompat.widget.AppCompatImageView {
    private static final String TAG = "CustomImageView";

    /**
     * The path and rectangle are reused fields, so onDraw allocates nothing per frame.
     */
    private Path mPath = new Path();
    private RectF mRect = new RectF();
    /**
     * Corner radius in pixels; 0, the default, gives square corners.
     */
    private int mRadius;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
        try {
            // Index 0 is the first attribute of the CustomImageView styleable.
            mRadius = a.getDimensionPixelSize(0, 0);
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw because the measured size can change between frames.
        mRect.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // Clipping before super.onDraw makes the image itself rounded, not just its background.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Null is passed straight through so that an existing listener can be cleared.
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(v -> {
            // The gate is checked at click time, and a refused click is dropped without reaching
            // the listener.
            if (ClickEventDelegate.canClick()) {
                listener.onClick(v);
            }
        });
    }
}
