/*
 * Concrete binding for program_detail_present_keyword that fills labels and hints with strings
 * from LanguageResource.get. The constructor maps the layout into an 8-slot array, hands the views
 * to the base class, clears their binding tags and calls invalidateAll. invalidateAll sets dirty
 * bit 0x2 and requests a rebind. executeBindings then swaps mDirtyFlags to zero under the lock
 * and, when bit 0x2 was set, writes two hints and four texts. setIsLoggedIn only stores its value
 * and schedules nothing.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.velnovik.app.R;
import jp.co.velnovik.app.language.LanguageResource;

public class ProgramDetailPresentKeywordBindingImpl extends ProgramDetailPresentKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the confirm button is located by id, into slot 7. The root at slot 0 and slots 1 to
        // 6 are found through their binding tags, so confirmButton is the one child whose tag is
        // not cleared below.
        sViewsWithIds.put(R.id.confirm_button, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProgramDetailPresentKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 8 entries, one for each slot index read in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgramDetailPresentKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, keywordInput comes from slot 3 and
        // message from slot 1, so these indices must match the layout's tag numbers.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomButton) bindings[7]
            , (jp.co.ixvomex.view.CustomEditText) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (jp.co.ixvomex.view.CustomEditText) bindings[5]
            , (jp.co.ixvomex.view.CustomTextView) bindings[4]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.keywordInput.setTag(null);
        this.keywordLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.message2.setTag(null);
        this.messageInput.setTag(null);
        this.messageLabel.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, so the texts appear without any setter being
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any other pending bits are dropped. 0x2 is the
                // only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the start because the field begins as all ones. It becomes false
            // only after executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the only id accepted, and any other id returns false. The Object is unboxed to
        // boolean, so a null or non-Boolean value throws.
        if (48 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag only. No dirty bit is set and no rebind is requested.
     */
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means a concurrent invalidateAll either lands before
        // the read or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // After the constructor the flags are 0x2, so this test passes and all six strings are
        // fetched. A later pass with no new invalidateAll sees 0 and writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.keywordInput.setHint(LanguageResource.get("9_15_program_detail_present", "keyword_placeholder"));
            TextViewBindingAdapter.setText(this.keywordLabel, LanguageResource.get("9_15_program_detail_present", "keyword"));
            TextViewBindingAdapter.setText(this.message, LanguageResource.get("9_15_program_detail_present", "message"));
            TextViewBindingAdapter.setText(this.message2, LanguageResource.get("9_15_program_detail_present", "message2"));
            this.messageInput.setHint(LanguageResource.get("9_15_program_detail_present", "program_impression_opinion_placeholder"));
            TextViewBindingAdapter.setText(this.messageLabel, LanguageResource.get("9_15_program_detail_present", "program_impression_opinion"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
