/*
 * Binds five nullable strings to one list-style layout: four text views, plus an image view whose
 * URL goes through a custom binding adapter. Each setter stores its string, sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings later reads and clears those bits under the
 * instance lock, and it refreshes only the views whose own bit or the full-refresh bit 0x20 is
 * set. The constructor maps the inflated views into a seven-slot array, hands them to the
 * superclass and ends with invalidateAll, so the first pass fills every view.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class HomeTwitterItemBindingImpl extends HomeTwitterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_twitter, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeTwitterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeTwitterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the superclass constructor's parameter order; the 0 means no
        // observable fields are registered for onFieldChange.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            );
        // Resets the tags on the root and on each bound view; setRootTag then records this binding
        // on the root so that later bind calls on the same view can reuse it.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.twBody.setTag(null);
        this.twName.setTag(null);
        this.twTime.setTag(null);
        this.twTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing into them, setting the full-refresh bit 0x20; every
        // mask in executeBindings includes that bit, so the next pass rewrites all five views.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same numeric variable ids that the setters pass to
        // notifyPropertyChanged; an unknown id returns false, and a value that is not a String
        // throws ClassCastException.
        if (125 == variableId) {
            setTwitterTitle((String) variable);
        }
        else if (121 == variableId) {
            setTwitterBody((String) variable);
        }
        else if (123 == variableId) {
            setTwitterName((String) variable);
        }
        else if (124 == variableId) {
            setTwitterTime((String) variable);
        }
        else if (122 == variableId) {
            setTwitterIcon((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTwitterTitle(@Nullable String TwitterTitle) {
        this.mTwitterTitle = TwitterTitle;
        // The lock keeps this OR from interleaving with executeBindings, which reads and zeroes
        // the flags in one step.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public void setTwitterBody(@Nullable String TwitterBody) {
        this.mTwitterBody = TwitterBody;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setTwitterName(@Nullable String TwitterName) {
        this.mTwitterName = TwitterName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    public void setTwitterTime(@Nullable String TwitterTime) {
        this.mTwitterTime = TwitterTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    public void setTwitterIcon(@Nullable String TwitterIcon) {
        this.mTwitterIcon = TwitterIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags were taken and zeroed before these fields are read, so a setter that runs
        // after that point sets a fresh bit, and the next pass picks it up.
        java.lang.String twitterTitle = mTwitterTitle;
        java.lang.String twitterBody = mTwitterBody;
        java.lang.String twitterName = mTwitterName;
        java.lang.String twitterTime = mTwitterTime;
        java.lang.String twitterIcon = mTwitterIcon;

        if ((dirtyFlags & 0x30L) != 0) {
                // Mask 0x30 is the icon bit 0x10 plus the full-refresh bit. For example, after
                // only setTwitterBody the flags are 0x2, so 0x2 & 0x22 updates twBody, while 0x2 &
                // 0x30 is 0 and the image is left alone.
                jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.icon, twitterIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twBody, twitterBody);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twName, twitterName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twTime, twitterTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.twTitle, twitterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): twitterTitle
        flag 1 (0x2L): twitterBody
        flag 2 (0x4L): twitterName
        flag 3 (0x8L): twitterTime
        flag 4 (0x10L): twitterIcon
        flag 5 (0x20L): null
    flag mapping end*/
}
