/*
 * Declares the view fields and bindable variables for one program list row, plus the static entry
 * points that inflate or bind its layout. The nine view references are fixed at construction.
 * isFavorite and program live in protected fields that the subclass writes through the abstract
 * setters, and the getters here simply return them. The overloads without a component argument
 * pass DataBindingUtil's default component to the ones that take it, and those call
 * ViewDataBinding with the program_list_item layout id.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.network.model.Program;
import jp.co.ixvomex.view.CustomTextView;

public abstract class ProgramListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView facebookButton;
    @NonNull
    public final ImageView favoriteState;
    @NonNull
    public final ImageView instagramButton;
    @NonNull
    public final CustomTextView programName;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final ImageView twitterButton;
    @NonNull
    public final View view3;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView youtubeButton;
    /**
     * False until setIsFavorite is called, so the row starts with the non-favorite state.
     */
    @Bindable
    protected boolean mIsFavorite;
    /**
     * Null until setProgram is called; getProgram may therefore return null.
     */
    @Bindable
    protected Program mProgram;

    protected ProgramListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView facebookButton, ImageView favoriteState, ImageView instagramButton,
        CustomTextView programName, ImageView thumbnail, ImageView twitterButton, View view3,
        WebView webView, ImageView youtubeButton) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.facebookButton = facebookButton;
        this.favoriteState = favoriteState;
        this.instagramButton = instagramButton;
        this.programName = programName;
        this.thumbnail = thumbnail;
        this.twitterButton = twitterButton;
        this.view3 = view3;
        this.webView = webView;
        this.youtubeButton = youtubeButton;
    }

    public abstract void setIsFavorite(boolean isFavorite);

    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    public abstract void setProgram(@Nullable Program program);

    @Nullable
    public Program getProgram() {
        return mProgram;
    }

    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ProgramListItemBinding>inflateInternal(inflater, R.layout.program_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProgramListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is neither attached nor given layout parameters from a
        // parent.
        return ViewDataBinding.<ProgramListItemBinding>inflateInternal(inflater, R.layout.program_list_item, null, false, component);
    }

    public static ProgramListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProgramListItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from program_list_item; the layout id tells the base class
        // which binding to build for it.
        return (ProgramListItemBinding)bind(component, view, R.layout.program_list_item);
    }
}
