/*
 * Concrete binding for announcer_profile that copies name, kana and imageUrl into their views,
 * tracking which values changed with bits in mDirtyFlags. Each setter stores its value, sets its
 * bit under the object lock, notifies observers and requests a rebind. executeBindings later swaps
 * the flags out under the same lock and updates only the views whose bits are set. invalidateAll
 * sets a separate bit, 0x8, which every update condition includes, so a full refresh touches all
 * three views.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class AnnouncerProfileBindingImpl extends AnnouncerProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array filled by mapBindings; view12 lands at index 4
        // and profile_web_view at 5, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view12, 4);
        sViewsWithIds.put(R.id.profile_web_view, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AnnouncerProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: indexes 0 to 5 hold the root ScrollView, photo,
        // name, kana, view12 and the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AnnouncerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.webkit.WebView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views, then setRootTag links the
        // root view back to this binding.
        this.kana.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills all views, even those whose variables
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing; 0x8 alone is enough because every test in
                // executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // The ids match those the setters pass to notifyPropertyChanged: 87 for name, 32 for
        // imageUrl and 73 for kana. A non-String value throws ClassCastException, and any other id
        // returns false.
        if (87 == variableId) {
            setName((String) variable);
        }
        else if (32 == variableId) {
            setImageUrl((String) variable);
        }
        else if (73 == variableId) {
            setKana((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The lock is shared with executeBindings, which reads and clears the flags; the field
            // itself is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setKana(@Nullable String Kana) {
        this.mKana = Kana;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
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
            // Reading and zeroing the flags in one locked step means a setter that runs afterwards
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String kana = mKana;

        // 0xc is the kana bit 0x4 plus the invalidate bit 0x8. For example, after only setKana,
        // dirtyFlags is 0x4: this test passes, while the name test (0x9) and the image test (0xa)
        // both fail.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kana, kana);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Image loading is delegated to the shared adapter, which receives the URL even when
            // it is null.
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.photoView, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): kana
        flag 3 (0x8L): null
    flag mapping end*/
}
