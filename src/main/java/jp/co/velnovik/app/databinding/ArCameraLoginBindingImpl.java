/*
 * Concrete binding for ar_camera_login whose only bound data is isPortrait, which sets the
 * rotation of the back and save buttons. setIsPortrait stores the flag, sets bit 0x1 and requests
 * a rebind, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and, if
 * either bit was set, applies a rotation of 0 degrees in portrait or 90 degrees otherwise. The
 * surface, picture, thumbnail and photograph views are only looked up by id and receive no bound
 * values.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class ArCameraLoginBindingImpl extends ArCameraLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views get fixed slots: surface_view at 3, picture at 4, thumbnail at 5 and
        // photograph at 6. The back and save views sit at 1 and 2.
        sViewsWithIds.put(R.id.surface_view, 3);
        sViewsWithIds.put(R.id.picture, 4);
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.photograph, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArCameraLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root LinearLayout at 0, then back, save and the four views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ArCameraLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // Only the root, back and save have their lookup tags cleared, since these are the views
        // this binding writes to or owns.
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only bit 0x2, because executeBindings tests 0x3, which
                // includes it.
                mDirtyFlags = 0x2L;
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
        if (59 == variableId) {
            // Unboxes the Object, so a null or non-Boolean value throws.
            setIsPortrait((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPortrait(boolean IsPortrait) {
        this.mIsPortrait = IsPortrait;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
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
        boolean isPortrait = mIsPortrait;
        // Bits 0x4 and 0x8 record which branch of the ternary applies; they are set only on the
        // local copy and are not read again below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (isPortrait) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
        }

        // in landscape the back and save buttons are turned by 90 degrees
        float backIsPortraitFloat3600FloatFloat901 = 0.0f;
        float saveIsPortraitFloat3600FloatFloat901 = 0.0f;


        if ((dirtyFlags & 0x3L) != 0) {
            // setRotation exists only from API 11, so on older builds the buttons keep their
            // current rotation.
            if(getBuildSdkInt() >= 11) {

                // true gives 0.0f and false gives 90f. For example, turning from landscape back to
                // portrait resets both buttons from 90 to 0.
                backIsPortraitFloat3600FloatFloat901 = ((isPortrait) ? 0.0f : 90.f);
                saveIsPortraitFloat3600FloatFloat901 = ((isPortrait) ? 0.0f : 90.f);
            }
        }
        // Applies the values computed above under the same dirty and SDK conditions, so both
        // rotations are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            if(getBuildSdkInt() >= 11) {

                this.back.setRotation(backIsPortraitFloat3600FloatFloat901);
                this.save.setRotation(saveIsPortraitFloat3600FloatFloat901);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isPortrait
        flag 1 (0x2L): null
        flag 2 (0x4L): isPortrait ? 0.0f : 90.
        flag 3 (0x8L): isPortrait ? 0.0f : 90.
    flag mapping end*/
}
