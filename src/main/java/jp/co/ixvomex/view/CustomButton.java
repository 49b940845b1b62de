/*
 * Both constructors end in CustomFontDelegate.setTypeface with the inflation attributes, so a
 * button built in code (null attributes) and one built from XML take the same path.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that uses the bundled fonts (see CustomFontDelegate).
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context) {
        this(context, null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontDelegate.setTypeface(this, attrs);
    }
}
