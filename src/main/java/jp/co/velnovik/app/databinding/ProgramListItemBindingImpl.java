/*
 * Fills one program row: isFavorite picks the on or off favorite icon, and program supplies the
 * name text and a detail string that a custom adapter puts into the WebView. Setters OR a bit into
 * mDirtyFlags (0x1 isFavorite, 0x2 program) and request a rebind. executeBindings snapshots and
 * clears the flags, then updates the icon when mask 0x5 matches and the two text views when mask
 * 0x6 matches. invalidateAll's 0x4 bit falls inside both masks, so the first pass writes every
 * bound view.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.CustomBindingAdapters;

public class ProgramListItemBindingImpl extends ProgramListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root and the three bound views take indices 0 to 3 (webView 1, programName 2,
        // favoriteState 3), so the views found by id get 4 to 9 and the array holds 10.
        sViewsWithIds.put(R.id.thumbnail, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.twitter_button, 6);
        sViewsWithIds.put(R.id.facebook_button, 7);
        sViewsWithIds.put(R.id.youtube_button, 8);
        sViewsWithIds.put(R.id.instagram_button, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProgramListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProgramListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        // Tags are cleared on the views that hold expressions, now that they are stored in fields.
        this.favoriteState.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.programName.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used by executeBindings, so this forces both the icon and
                // the texts to update.
                mDirtyFlags = 0x4L;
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
        // Only ids 40 and 102 are accepted; the (boolean) cast unboxes, so a null variable for id
        // 40 throws NullPointerException.
        if (40 == variableId) {
            setIsFavorite((boolean) variable);
        }
        else if (102 == variableId) {
            setProgram((jp.co.velnovik.app.network.model.Program) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFavorite(boolean IsFavorite) {
        this.mIsFavorite = IsFavorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setProgram(@Nullable jp.co.velnovik.app.network.model.Program Program) {
        this.mProgram = Program;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes a setter that runs during this pass schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isFavorite = mIsFavorite;
        jp.co.velnovik.app.network.model.Program program = mProgram;
        // Defaults used when an input is missing: with a null program the name and detail stay
        // null and are passed on as null.
        int favoriteIconFavoriteOffDrawableFavoriteOn = 0;
        java.lang.String programGeneralGeneralDataTextDetail = null;
        jp.co.velnovik.app.network.model.Program.GeneralData programGeneralGeneralData = null;
        java.lang.String programGeneralName = null;
        jp.co.velnovik.app.network.model.Program.GeneralData.Text programGeneralGeneralDataText = null;

        if ((dirtyFlags & 0x5L) != 0) {
                // Bits 0x8 and 0x10 only record the branch taken; nothing later reads them.
                if(isFavorite) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            // read isFavorite ? @mipmap/ap_09_001_favorite_on : @mipmap/ap_09_001_favorite_off
            favoriteIconFavoriteOffDrawableFavoriteOn = ((isFavorite) ? (R.mipmap.ap_09_001_favorite_on) : (R.mipmap.ap_09_001_favorite_off));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Each level is read only when the level above is non-null; a program with null
                // generalData still sets the name, while the detail stays null.
                if (program != null) {
                    // read program.generalData
                    programGeneralGeneralData = program.mGeneralData;
                    // read program.generalName
                    programGeneralName = program.mGeneralName;
                }


                if (programGeneralGeneralData != null) {
                    // read program.generalData.text
                    programGeneralGeneralDataText = programGeneralGeneralData.mText;
                }


                if (programGeneralGeneralDataText != null) {
                    // read program.generalData.text.detail
                    programGeneralGeneralDataTextDetail = programGeneralGeneralDataText.mDetail;
                }
        }

        // Mask 0x5 is "isFavorite changed or full invalidation".
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapters.setImageResource(this.favoriteState, favoriteIconFavoriteOffDrawableFavoriteOn);
        }
        // Mask 0x6 is "program changed or full invalidation"; name and detail always change
        // together because both come from program.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.programName, programGeneralName);
            CustomBindingAdapters.setText(this.webView, programGeneralGeneralDataTextDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFavorite
        flag 1 (0x2L): program
        flag 2 (0x4L): null
        flag 3 (0x8L): isFavorite is false
        flag 4 (0x10L): isFavorite is true
    flag mapping end*/
}
