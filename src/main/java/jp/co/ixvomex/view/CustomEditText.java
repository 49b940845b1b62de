/*
 * Both constructors pass this field and its attributes to CustomFontDelegate.setTypeface; built in
 * code, it hands over null attributes.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that uses the bundled fonts (see CustomFontDelegate).
 */
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontDelegate.setTypeface(this, attrs);
    }
}
