/*
 * Binds one media list row. Eight variables come in through setVariable or the typed setters: the
 * link, YouTube, clicked, playing, movie-set and new flags, a Cms record and a category string.
 * Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives texts and
 * visibilities only for inputs that changed, and writes them to the views. Bit 0x100 means a full
 * refresh and is part of every mask, so the constructor's invalidateAll makes the first pass
 * update every bound view.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.retsta.data.Cms;

public class MediaListItemBindingImpl extends MediaListItemBinding {

    /**
     * No included sub-layouts, so the mapping step receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views reached only by resource id get the fixed slots 9 to 13. Slots 0 to 8 hold the root
     * and the views this class writes to, matching the casts in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nonVideoLayout, 9);
        sViewsWithIds.put(R.id.click_view, 10);
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.thumbnail, 12);
        sViewsWithIds.put(R.id.detail_button, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before invalidateAll narrows
     * the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root into a 14-slot array (indices 0 to 13) and passes it to the private
     * constructor, which reads each slot back by index.
     */
    public MediaListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MediaListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which watches no observable field.
        super(bindingComponent, root, 0
            , (jp.co.ixvomex.view.CustomTextView) bindings[6]
            , (android.view.View) bindings[10]
            , (jp.co.ixvomex.view.CustomTextView) bindings[5]
            , (jp.co.ixvomex.view.CustomButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (jp.co.ixvomex.view.CustomImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (jp.co.ixvomex.view.CustomTextView) bindings[7]
            , (android.widget.VideoView) bindings[1]
            , (jp.co.ixvomex.VideoEnabledWebView) bindings[2]
            );
        // Tags are cleared on the root and on the eight views that executeBindings writes to; the
        // id-only views in slots 9 to 13 are left as they are.
        this.category.setTag(null);
        this.date.setTag(null);
        this.detailLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newIcon.setTag(null);
        this.playButton.setTag(null);
        this.title.setTag(null);
        this.videoView.setTag(null);
        this.youtubeView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view takes its state from whatever the variables
        // hold at that time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x100 alone matches every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked like the setters and executeBindings, so the check reads a consistent flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps a variable id to its typed setter. Each id is the one that setter passes to
        // notifyPropertyChanged. For the six flag ids the Object is unboxed, so a null or
        // non-Boolean value throws instead of being ignored.
        boolean variableSet = true;
        if (47 == variableId) {
            setIsLink((boolean) variable);
        }
        else if (71 == variableId) {
            setIsYoutube((boolean) variable);
        }
        else if (36 == variableId) {
            setIsClicked((boolean) variable);
        }
        else if (10 == variableId) {
            setCms((jp.co.ixvomex.retsta.data.Cms) variable);
        }
        else if (7 == variableId) {
            setCategory((java.lang.String) variable);
        }
        else if (56 == variableId) {
            setIsPlaying((boolean) variable);
        }
        else if (65 == variableId) {
            setIsSetMovie((boolean) variable);
        }
        else if (50 == variableId) {
            setIsNew((boolean) variable);
        }
        else {
            // An unknown id returns false and leaves all state unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify,
     * then request a rebind. The bits are 0x1 link, 0x2 YouTube, 0x4 clicked, 0x8 Cms, 0x10
     * category, 0x20 playing, 0x40 movie set and 0x80 new. The value is written before the bit, so
     * a pass that takes the bit under the same lock also sees the value.
     */
    public void setIsLink(boolean IsLink) {
        this.mIsLink = IsLink;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setIsYoutube(boolean IsYoutube) {
        this.mIsYoutube = IsYoutube;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setIsClicked(boolean IsClicked) {
        this.mIsClicked = IsClicked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * A null Cms is accepted; the next pass then sets both the title and the date text to null.
     */
    public void setCms(@Nullable jp.co.ixvomex.retsta.data.Cms Cms) {
        this.mCms = Cms;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsPlaying(boolean IsPlaying) {
        this.mIsPlaying = IsPlaying;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setIsSetMovie(boolean IsSetMovie) {
        this.mIsSetMovie = IsSetMovie;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsNew(boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the bits in one locked step. A setter that runs during this pass marks
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLink = mIsLink;
        boolean isYoutube = mIsYoutube;
        boolean isClicked = mIsClicked;
        Cms cms = mCms;
        java.lang.String category = mCategory;
        boolean isPlaying = mIsPlaying;
        boolean isSetMovie = mIsSetMovie;
        boolean isNew = mIsNew;

        // Each result keeps its default unless the block for its inputs runs. It is written to its
        // view only under the same mask it was computed under.
        int dateVisibility = 0;
        int youtubeViewVisibility = 0;
        int videoViewVisibility = 0;
        java.lang.String cmsTitle = null;
        java.lang.String issueDtText = null;
        boolean notPlaying = false;
        boolean isNewNotPlaying = false;
        boolean notClicked = false;
        boolean notPlayingIsSetMovie = false;
        boolean showNewIcon = false;
        boolean isPlayingIsClicked = false;
        int playButtonVisibility = 0;
        int newIconVisibility = 0;
        int detailLayoutVisibility = 0;

        // LINK
        if ((dirtyFlags & 0x101L) != 0) {
            if((dirtyFlags & 0x101L) != 0) {
                if(isLink) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // A link row hides its date.
            dateVisibility = ((isLink) ? (View.GONE) : (View.VISIBLE));
        }
        // YOUTUBE
        if ((dirtyFlags & 0x102L) != 0) {
            if((dirtyFlags & 0x102L) != 0) {
                if(isYoutube) {
                        dirtyFlags |= 0x40400L;
                }
                else {
                        dirtyFlags |= 0x20200L;
                }
            }
            // A YouTube row shows the web view and makes the VideoView INVISIBLE, so it keeps its
            // space. Any other row hides the web view with GONE and shows the VideoView.
            youtubeViewVisibility = ((isYoutube) ? (View.VISIBLE) : (View.GONE));
            videoViewVisibility = ((isYoutube) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // CMS
        if ((dirtyFlags & 0x108L) != 0) {
            java.lang.String issueDt = null;
            // When cms is null, both texts stay null.
            if (cms != null) {
                cmsTitle = cms.mCmsTitle;
                issueDt = cms.mIssueDt;
            }

            // The anchors require the whole string to match. replaceAll returns any other value
            // unchanged, so a differently formatted date is shown as is.
            if (issueDt != null) {
                // "yyyy-MM-dd HH:mm:ss" -> "yyyy.MM.dd HH:mm"
                issueDtText = issueDt.replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}) (\\d{2}):(\\d{2}):(\\d{2})$", "$1.$2.$3 $4:$5");
            }
        }
        // PLAYING
        if ((dirtyFlags & 0x164L) != 0) {
            if((dirtyFlags & 0x124L) != 0) {
                if(isPlaying) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // notPlaying is derived here only when the playing or movie-set flag changed. A change
            // to the clicked flag alone reaches this block but leaves notPlaying false until the
            // recompute below.
            if((dirtyFlags & 0x160L) != 0) {
                notPlaying = !isPlaying;
                if((dirtyFlags & 0x160L) != 0) {
                    if(!isPlaying) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // NEW
        if ((dirtyFlags & 0x1a4L) != 0) {
            if((dirtyFlags & 0x1a4L) != 0) {
                if(isNew) {
                        // Bit 0x1000000 records that the row is new, which triggers the notPlaying
                        // recompute in the next block.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Recomputes notPlaying for a new row, because the block above derives it only under mask
        // 0x160. Example: isNew is true, isPlaying is false, and only isClicked changed (0x4). The
        // block above skips notPlaying, and this block sets it to true.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if((dirtyFlags & 0x124L) != 0) {
                if(isPlaying) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            notPlaying = !isPlaying;
            if((dirtyFlags & 0x160L) != 0) {
                if(!isPlaying) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            // True only for a new row that is not playing.
            isNewNotPlaying = ((isNew) ? (notPlaying) : (false));
            if((dirtyFlags & 0x1a4L) != 0) {
                if(isNewNotPlaying) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // notClicked is needed only when isNewNotPlaying set bit 0x10000. Otherwise showNewIcon is
        // false whatever the clicked flag is.
        if ((dirtyFlags & 0x8010000L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0) {
                notClicked = !isClicked;
            }
        }
        // PLAY BUTTON
        if ((dirtyFlags & 0x160L) != 0) {
            // isPlaying false with isSetMovie true gives VISIBLE; every other pair gives GONE.
            notPlayingIsSetMovie = ((notPlaying) ? (isSetMovie) : (false));
            if((dirtyFlags & 0x160L) != 0) {
                if(notPlayingIsSetMovie) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            playButtonVisibility = ((notPlayingIsSetMovie) ? (View.VISIBLE) : (View.GONE));
        }
        // NEW ICON
        if ((dirtyFlags & 0x1a4L) != 0) {
            // The icon needs a new row that is neither playing nor clicked. Example: with isNew
            // true and isPlaying false, setIsClicked(true) sets 0x4, which matches 0x1a4.
            // notClicked becomes false and the icon turns GONE.
            showNewIcon = ((isNewNotPlaying) ? (notClicked) : (false));
            if((dirtyFlags & 0x1a4L) != 0) {
                if(showNewIcon) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            newIconVisibility = ((showNewIcon) ? (View.VISIBLE) : (View.GONE));
        }
        // DETAIL LAYOUT
        if ((dirtyFlags & 0x124L) != 0) {
            // Details are hidden while playing or once clicked. Only isPlaying false together with
            // isClicked false gives VISIBLE.
            isPlayingIsClicked = ((isPlaying) ? (true) : (isClicked));
            if((dirtyFlags & 0x124L) != 0) {
                if(isPlayingIsClicked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            detailLayoutVisibility = ((isPlayingIsClicked) ? (View.GONE) : (View.VISIBLE));
        }

        // A view is written only when its mask matches, so a change to an unrelated variable
        // leaves it untouched.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.category, category);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.date, issueDtText);
            TextViewBindingAdapter.setText(this.title, cmsTitle);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            this.date.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            this.detailLayout.setVisibility(detailLayoutVisibility);
        }
        if ((dirtyFlags & 0x1a4L) != 0) {
            this.newIcon.setVisibility(newIconVisibility);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            this.playButton.setVisibility(playButtonVisibility);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.videoView.setVisibility(videoViewVisibility);
            this.youtubeView.setVisibility(youtubeViewVisibility);
        }
    }

    /**
     * Always false, because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
