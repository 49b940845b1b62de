/*
 * Both constructors route through CustomFontDelegate.setTypeface with the attributes, so a radio
 * button inflated from XML and one built in code (null attributes) are handled alike.
 */
package jp.co.ixvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * RadioButton that uses the bundled fonts (see CustomFontDelegate).
 */
public class CustomRadioButton extends AppCompatRadioButton {

    public CustomRadioButton(Context context) {
        this(context, null);
    }

    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomFontDelegate.setTypeface(this, attrs);
    }
}
