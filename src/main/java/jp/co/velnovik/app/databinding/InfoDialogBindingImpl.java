/*
 * Binds a title string and an image URL into the info dialog views. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings takes and clears the bits under a lock
 * and updates only the views whose input changed. The constructor maps the view tree, passes the
 * views up, clears the tags of the bound views and invalidates everything, so the first pass fills
 * both views.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.velnovik.app.R;

public class InfoDialogBindingImpl extends InfoDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 3 to 6. Slot 1 holds the title and slot 2 the image, which
        // receive values, and slot 0 holds the root.
        sViewsWithIds.put(R.id.fixed_image, 3);
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.close_button, 5);
        sViewsWithIds.put(R.id.detail_button, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root, two bound views and four views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[6]
            , (jp.co.ixvomex.view.CustomImageView) bindings[3]
            , (jp.co.ixvomex.view.CustomImageView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.infoImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the rebind-all bit. It passes both the 0xa and the 0x9 tests, so the
                // first pass writes both the title and the image.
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
        // Unknown ids return false, so the caller knows this layout lacks that variable.
        if (118 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (32 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (35 == variableId) {
            setInfoText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // ORing keeps any other bits that are still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with the id that setVariable routes to this setter.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setInfoText(@Nullable java.lang.String InfoText) {
        this.mInfoText = InfoText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the same lock lets a setter that runs during the pass set a
        // fresh bit, which causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String imageUrl = mImageUrl;

        // 0xa is the image URL bit plus the rebind-all bit. After only setTitle (flags 0x1) the
        // image is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {
            jp.co.ixvomex.CustomBindingAdapters.setImageUrl(this.infoImage, imageUrl);
        }
        // 0x9 is the title bit plus the rebind-all bit, so a new image URL alone leaves the title
        // as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // bit 0: title, bit 1: imageUrl, bit 3: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
