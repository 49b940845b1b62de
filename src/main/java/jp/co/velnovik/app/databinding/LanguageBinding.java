/*
 * Holds the radio group and six language radio buttons of the language layout, plus the static
 * inflate and bind entry points. The forms without a component use DataBindingUtil's default one;
 * the deprecated forms take it explicitly and call inflateInternal or bind with the language
 * layout. No bindable variables are declared, so callers read and set choices directly on these
 * views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LanguageBinding extends ViewDataBinding {
    @NonNull
    public final jp.co.ixvomex.view.CustomRadioButton chineseSimplified;
    @NonNull
    public final jp.co.ixvomex.view.CustomRadioButton chineseTraditional;
    @NonNull
    public final jp.co.ixvomex.view.CustomRadioButton english;
    @NonNull
    public final jp.co.ixvomex.view.CustomRadioButton japanese;
    @NonNull
    public final jp.co.ixvomex.view.CustomRadioButton korean;
    /**
     * The group is exposed next to the buttons. A RadioGroup allows one checked child at a time,
     * and nothing here reads or sets that choice.
     */
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final jp.co.ixvomex.view.CustomRadioButton vietnamese;
    /**
     * The arguments arrive in the order the subclass casts them from its bindings array, which is
     * not the order of their slots.
     */
    protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.ixvomex.view.CustomRadioButton chineseSimplified
        , jp.co.ixvomex.view.CustomRadioButton chineseTraditional
        , jp.co.ixvomex.view.CustomRadioButton english
        , jp.co.ixvomex.view.CustomRadioButton japanese
        , jp.co.ixvomex.view.CustomRadioButton korean
        , android.widget.RadioGroup radioGroup
        , jp.co.ixvomex.view.CustomRadioButton vietnamese
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chineseSimplified = chineseSimplified;
        this.chineseTraditional = chineseTraditional;
        this.english = english;
        this.japanese = japanese;
        this.korean = korean;
        this.radioGroup = radioGroup;
        this.vietnamese = vietnamese;
    }
    @NonNull
    public static LanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LanguageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.language, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LanguageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, jp.co.velnovik.app.R.layout.language, null, false, bindingComponent);
    }
    public static LanguageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LanguageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Creates or finds the binding for a view already inflated from the language layout.
        return (LanguageBinding)bind(bindingComponent, view, jp.co.velnovik.app.R.layout.language);
    }
}
