/*
 * Applies bundled fonts to TextViews, choosing the regular or bold face from the view's text style
 * and widening the line spacing. The AttributeSet overload reads android:textStyle and forwards to
 * the int overload, which picks a raw resource and asks loadTypeface for it. loadTypeface copies
 * the raw resource to a temporary file in the cache directory, builds a Typeface from that file,
 * deletes the file and stores the result in a static SparseArray keyed by resource ID, so every
 * view in the process shares each loaded font.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.TextView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.util.Logger;

/**
 * フォント関連処理の委譲クラス
 * static定義のため、呼び出し元クラスの型別にインスタンスは作らない。
 */
public class CustomFontDelegate {
    private static final String TAG = "CustomFontDelegate";
    /**
     * Keyed by raw resource ID. A null value counts as not cached, so a failed load is tried again
     * on the next call.
     */
    private static final SparseArray<Typeface> sTypefaces = new SparseArray<>();

    /**
     * フォントの設定を行う。
     * 読み込んだフォントは、リソースIDをキーにしてstatic領域にキャッシュする。
     *
     * @param textView
     *            対象ビュー
     * @param attrs
     */
    public static void setTypeface(TextView textView, AttributeSet attrs) {
        TypedArray typedArray = textView.getContext().obtainStyledAttributes(attrs, new int[] {android.R.attr.textStyle});
        try {
            // Index 0 matches the single attribute requested; when textStyle is not set, NORMAL is
            // used.
            CustomFontDelegate.setTypeface(textView, typedArray.getInteger(0, Typeface.NORMAL));
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            typedArray.recycle();
        }
    }

    public static void setTypeface(TextView textView, int style) {
        textView.setIncludeFontPadding(false);
        // The extra spacing is raised by 1.5 times the text size and the multiplier is lowered by
        // 1.0. For example, size 20px, extra 0 and multiplier 1.0 give extra 30px and multiplier
        // 0, so lines are 30px apart. Each call adds again, so it should run once per view.
        textView.setLineSpacing(
                textView.getLineSpacingExtra() + (textView.getTextSize() * 1.5f),
                textView.getLineSpacingMultiplier() - 1.0f);

        Typeface typeface = null;
        // Only NORMAL and BOLD pick a font; ITALIC or BOLD combined with ITALIC leave the view's
        // current typeface in place, though the spacing change above still applies.
        switch (style) {
            case Typeface.NORMAL:
                typeface = loadTypeface(textView.getContext(), R.raw.hiragino_w3);
                break;
            case Typeface.BOLD:
                typeface = loadTypeface(textView.getContext(), R.raw.hiragino_w6);
                break;
        }

        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }

    // rawリソースを一時ファイルに書き出してフォントを生成し、結果をキャッシュする
    private static Typeface loadTypeface(Context context, int rawResourceId) {
        Typeface result = null;

        if (sTypefaces.get(rawResourceId) != null) {
            return sTypefaces.get(rawResourceId);
        }

        Resources res = context.getResources();
        try (InputStream is = res.openRawResource(rawResourceId)) {
            // The millisecond timestamp keeps temporary file names apart between loads.
            String path = String.format(
                    Locale.getDefault(),
                    "%s/tmp_%d.raw", context.getCacheDir(), System.currentTimeMillis());

            try (OutputStream os = new BufferedOutputStream(new FileOutputStream(path))) {
                byte[] b = new byte[is.available()];

                int len = 0;
                while((len = is.read(b)) > 0) {
                    os.write(b, 0, len);
                }

                result = Typeface.createFromFile(path);

                //noinspection ResultOfMethodCallIgnored
                new File(path).delete();
            }
        } catch (Exception e) {
            // A read, write or font error is logged and the method returns null, so the caller
            // leaves the view's typeface unchanged.
            Logger.error(TAG, e.getMessage(), e);
        }

        sTypefaces.put(rawResourceId, result);
        return result;
    }
}
