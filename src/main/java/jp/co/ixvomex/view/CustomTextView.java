/*
 * Both constructors finish by calling CustomFontDelegate.setTypeface with this view and its
 * attributes, which are null when it is built in code.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that uses the bundled fonts (see CustomFontDelegate).
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontDelegate.setTypeface(this, attrs);
    }
}
