/*
 * Concrete binding for home_offer_item that looks up its views once and records changed inputs in
 * a bit mask. On the next binding pass it writes the offer's title and a reformatted start time
 * into two text views. setOffer ORs bit 0x1 into mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings takes and clears the mask under the same lock, then
 * updates the text if either bit is set.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

public class HomeOfferItemBindingImpl extends HomeOfferItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here, and
        // mapBindings fills them from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.new_icon, 4);
        sViewsWithIds.put(R.id.period_layout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeOfferItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view index from 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeOfferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the table above: 4 is newIcon, 2 period, 5 periodLayout, 3 thumbnail
        // and 1 title, and 0 local fields are observed.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomImageView) bindings[4]
            , (jp.co.ixvomex.view.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (jp.co.ixvomex.view.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only for mapping, so they are cleared; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.period.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first pass to write the text views before any offer is set, which leaves them
        // with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything, and it falls inside the 0x5 test in
                // executeBindings, so a full pass rewrites both text views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by setOffer, counts as pending until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (90 == variableId) {
            setOffer((jp.co.ixvomex.retsta.data.Offer) variable);
        }
        else if (32 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffer(@Nullable jp.co.ixvomex.retsta.data.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // Marks only the offer as changed; the lock stops executeBindings from reading and
            // clearing the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 90, that setVariable maps to the offer.
        notifyPropertyChanged(90);
        // Schedules a binding pass instead of updating views at once, so several setters in a row
        // cost a single pass.
        super.requestRebind();
    }
    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the mask inside one lock means that a setter running during
            // the pass marks work for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String offerStartDt = null;
        java.lang.String formattedStartDt = null;
        jp.co.ixvomex.retsta.data.Offer offer = mOffer;
        java.lang.String offerTitle = null;

        // 0x5 joins the offer bit 0x1 and the full-refresh bit 0x4. After setOffer the mask is
        // 0x1, and 0x1 & 0x5 = 1. After invalidateAll it is 0x4, and 0x4 & 0x5 = 4. Both paths
        // therefore reach this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null offer leaves the title and the start time null, so both text views get
                // null text.
                if (offer != null) {
                    // read offer.startDt
                    offerStartDt = offer.mStartDt;
                    // read offer.title
                    offerTitle = offer.mTitle;
                }


                // The pattern is anchored at both ends, so a value in any other shape, such as one
                // with a trailing zone letter, matches nothing and is shown unchanged; the seconds
                // group is captured but left out of the output.
                if (offerStartDt != null) {
                    // "yyyy-MM-dd HH:mm:ss" -> "yyyy.MM.dd HH:mm"
                    formattedStartDt = offerStartDt.replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})$", "$1.$2.$3 $4:$5");
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The adapter compares the new value with the current text first, so passing the same
            // value again does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.period, formattedStartDt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
