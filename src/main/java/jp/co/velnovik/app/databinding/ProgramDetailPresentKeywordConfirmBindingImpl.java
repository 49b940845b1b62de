/*
 * Concrete binding for program_detail_present_keyword_confirm. It marks three labels through
 * CustomBindingAdapters.setRequired and writes no text of its own. The constructor resolves 8
 * slots, stores the views through the base constructor, clears the tags of the tag-found views and
 * calls invalidateAll. invalidateAll sets bit 0x2 and requests a rebind. executeBindings takes and
 * zeroes the flags under the lock, then applies setRequired when 0x2 was set. setIsLoggedIn only
 * records its argument.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.CustomBindingAdapters;

public class ProgramDetailPresentKeywordConfirmBindingImpl extends ProgramDetailPresentKeywordConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Four views are found by id: message in 4, keyword in 5, message_input in 6 and
        // send_button in 7. Slots 1 to 3 come from binding tags.
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.keyword, 5);
        sViewsWithIds.put(R.id.message_input, 6);
        sViewsWithIds.put(R.id.send_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProgramDetailPresentKeywordConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at 0 and the seven child views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgramDetailPresentKeywordConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices follow the layout's tags, not the parameter list. For example, keyword is
        // slot 5 and keywordLabel is slot 1.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[3]
            );
        // Only the tag-found views (keywordLabel, messageLabel, userInfo) and the root get their
        // tags cleared. The id-found views never carried a binding tag.
        this.keywordLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageLabel.setTag(null);
        this.userInfo.setTag(null);
        setRootTag(root);
        // Ensures setRequired runs once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Bit 0x2 is the only one executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until the first executeBindings, because mDirtyFlags starts as all
            // ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 48 is handled, and others return false. Unboxing throws if the value is null or
        // not a Boolean.
        if (48 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag without marking a dirty bit, so no rebind follows.
     */
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and resetting them together under the lock keeps a bit from being
            // lost or applied twice across threads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All three calls pass true and null. Once the constructor has set 0x2, the first pass
        // applies them and later passes skip them until invalidateAll runs again.
        if ((dirtyFlags & 0x2L) != 0) {
                    CustomBindingAdapters.setRequired(this.keywordLabel, true, null);
                    CustomBindingAdapters.setRequired(this.messageLabel, true, null);
                    CustomBindingAdapters.setRequired(this.userInfo, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
