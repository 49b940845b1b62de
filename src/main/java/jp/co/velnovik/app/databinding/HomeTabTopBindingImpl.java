/*
 * Binds the home top tab layout: a scroll view root holds ten included section layouts plus video,
 * web, thumbnail and title views whose visibility follows six stored state values. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. Changes reported by an
 * included binding set one of bits 0–9 through onFieldChange. executeBindings takes and clears the
 * bits under the lock, derives each visibility, applies only the groups whose bits are set, then
 * passes control to all ten included bindings. invalidateAll sets bit 17, which every update mask
 * contains, so the next pass refreshes every view group.
 */
package jp.co.velnovik.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;

/**
 * Concrete binding for the home top tab; the superclass it calls holds the view fields and the
 * m-prefixed state fields that the setters here write.
 */
public class HomeTabTopBindingImpl extends HomeTabTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Forty-six binding slots are used. Slot 0 is the root scroll view and slot 1 the
        // ConstraintLayout kept as mboundView1. Slots 2 to 17 hold the other tagged views, 18 to
        // 27 the included layouts, and 28 to 45 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // The ten layouts included inside view 1 are placed, in the order listed, at slots 18 to
        // 27. The name, slot and layout arrays must stay aligned index by index, or a slot gets
        // the wrong binding type and its cast in the constructor fails.
        sIncludes.setIncludes(1,
            new String[] {"home_new_message", "home_news", "home_slider_layout", "home_user_information", "home_fctnews", "home_weather_forecast", "home_offer_layout", "home_now_on_air_list", "home_coupon_layout", "home_ranking_layout"},
            new int[] {18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[] {R.layout.home_new_message,
                R.layout.home_news,
                R.layout.home_slider_layout,
                R.layout.home_user_information,
                R.layout.home_fctnews,
                R.layout.home_weather_forecast,
                R.layout.home_offer_layout,
                R.layout.home_now_on_air_list,
                R.layout.home_coupon_layout,
                R.layout.home_ranking_layout});
        // Views found by their resource id rather than by a binding tag are given slots 28 to 45;
        // the constructor reads them from these slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtubelive_layout, 28);
        sViewsWithIds.put(R.id.nonVideoLayout, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
        sViewsWithIds.put(R.id.main_visual_youtube_layout, 31);
        sViewsWithIds.put(R.id.nonVideoLayout2, 32);
        sViewsWithIds.put(R.id.main_visual_progress_bar, 33);
        sViewsWithIds.put(R.id.adView, 34);
        sViewsWithIds.put(R.id.special_banner_layout, 35);
        sViewsWithIds.put(R.id.banner_image1, 36);
        sViewsWithIds.put(R.id.banner_image2, 37);
        sViewsWithIds.put(R.id.banner_image3, 38);
        sViewsWithIds.put(R.id.link_button_layout, 39);
        sViewsWithIds.put(R.id.link_button_1, 40);
        sViewsWithIds.put(R.id.link_button_2, 41);
        sViewsWithIds.put(R.id.link_button_3, 42);
        sViewsWithIds.put(R.id.link_button_4, 43);
        sViewsWithIds.put(R.id.link_button_5, 44);
        sViewsWithIds.put(R.id.link_button_6, 45);
    }
    /**
     * ConstraintLayout from slot 1 that hosts the included layouts; its tag is cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills the 46-slot array that the private
     * constructor then casts, slot by slot, into fields.
     */
    public HomeTabTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private HomeTabTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observed local fields, one per included binding, matching
        // localFieldId 0–9 in onFieldChange. Each slot is cast to a fixed type, so a layout change
        // that puts a different view in a slot throws ClassCastException here.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[34]
            , (jp.co.ixvomex.view.CustomImageView) bindings[36]
            , (jp.co.ixvomex.view.CustomImageView) bindings[37]
            , (jp.co.ixvomex.view.CustomImageView) bindings[38]
            , (jp.co.velnovik.app.databinding.HomeCouponLayoutBinding) bindings[26]
            , (jp.co.velnovik.app.databinding.HomeFctnewsBinding) bindings[22]
            , (jp.co.velnovik.app.databinding.HomeOfferLayoutBinding) bindings[24]
            , (jp.co.ixvomex.view.CustomImageView) bindings[40]
            , (jp.co.ixvomex.view.CustomImageView) bindings[41]
            , (jp.co.ixvomex.view.CustomImageView) bindings[42]
            , (jp.co.ixvomex.view.CustomImageView) bindings[43]
            , (jp.co.ixvomex.view.CustomImageView) bindings[44]
            , (jp.co.ixvomex.view.CustomImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[39]
            , (jp.co.ixvomex.view.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (jp.co.ixvomex.view.CustomTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.FrameLayout) bindings[31]
            , (jp.co.velnovik.app.databinding.HomeNewMessageBinding) bindings[18]
            , (jp.co.velnovik.app.databinding.HomeNewsBinding) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (jp.co.velnovik.app.databinding.HomeNowOnAirListBinding) bindings[25]
            , (android.widget.ProgressBar) bindings[30]
            , (jp.co.velnovik.app.databinding.HomeRankingLayoutBinding) bindings[27]
            , (android.widget.ScrollView) bindings[0]
            , (jp.co.velnovik.app.databinding.HomeSliderLayoutBinding) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (jp.co.velnovik.app.databinding.HomeUserInformationBinding) bindings[21]
            , (jp.co.velnovik.app.databinding.HomeWeatherForecastBinding) bindings[23]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.VideoView) bindings[10]
            , (jp.co.ixvomex.VideoEnabledWebView) bindings[12]
            , (android.webkit.WebView) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.VideoView) bindings[2]
            , (jp.co.ixvomex.VideoEnabledWebView) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        // Each included binding is registered with this one as its container, before the first
        // rebind is requested.
        setContainedBinding(this.couponLayout);
        setContainedBinding(this.fctnewsLayout);
        setContainedBinding(this.homeOfferLayout);
        // The tags that marked bound views during mapping are cleared, since the references are
        // now held in fields.
        this.liveText.setTag(null);
        this.liveTitleLayout.setTag(null);
        this.liveTitleText.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.newMassage);
        setContainedBinding(this.newsLayout);
        setContainedBinding(this.nowOnAirLayout);
        setContainedBinding(this.rankingLayout);
        this.scrollView.setTag(null);
        setContainedBinding(this.sliderLayout);
        this.titleLayout.setTag(null);
        setContainedBinding(this.userInformationLayout);
        setContainedBinding(this.weatherForecast);
        this.youtubeClickview.setTag(null);
        this.youtubePlay.setTag(null);
        this.youtubeThumbnail.setTag(null);
        this.youtubeVideo.setTag(null);
        this.youtubeView.setTag(null);
        this.youtubeWebview.setTag(null);
        this.youtubeliveClickview.setTag(null);
        this.youtubelivePlay.setTag(null);
        this.youtubeliveThumbnail.setTag(null);
        this.youtubeliveVideo.setTag(null);
        this.youtubeliveView.setTag(null);
        this.youtubeliveWebview.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then marks everything dirty
        // so the first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x20000 rather than OR-ing replaces whatever was there, including the all-ones
        // start value. That bit (bit 17) alone is enough, because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Included bindings are invalidated as well, so their own next pass, reached through
        // executeBindingsOn, refreshes them too.
        newMassage.invalidateAll();
        newsLayout.invalidateAll();
        sliderLayout.invalidateAll();
        userInformationLayout.invalidateAll();
        fctnewsLayout.invalidateAll();
        weatherForecast.invalidateAll();
        homeOfferLayout.invalidateAll();
        nowOnAirLayout.invalidateAll();
        couponLayout.invalidateAll();
        rankingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has any dirty bit set or any of the ten included
     * bindings reports pending work. It stops at the first one that does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newMassage.hasPendingBindings()) {
            return true;
        }
        if (newsLayout.hasPendingBindings()) {
            return true;
        }
        if (sliderLayout.hasPendingBindings()) {
            return true;
        }
        if (userInformationLayout.hasPendingBindings()) {
            return true;
        }
        if (fctnewsLayout.hasPendingBindings()) {
            return true;
        }
        if (weatherForecast.hasPendingBindings()) {
            return true;
        }
        if (homeOfferLayout.hasPendingBindings()) {
            return true;
        }
        if (nowOnAirLayout.hasPendingBindings()) {
            return true;
        }
        if (couponLayout.hasPendingBindings()) {
            return true;
        }
        if (rankingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sends a value to the setter for its numeric variable id and returns false for any id this
     * layout does not declare. The boolean casts unbox, so a null or non-Boolean value for those
     * ids throws before any setter runs.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (71 == variableId) {
            setIsYoutube((boolean) variable);
        }
        else if (36 == variableId) {
            setIsClicked((boolean) variable);
        }
        else if (49 == variableId) {
            setIsMainVisualPlayingYoutube((boolean) variable);
        }
        else if (57 == variableId) {
            setIsPlayingYoutube((boolean) variable);
        }
        else if (67 == variableId) {
            setIsTapedThumbnail((boolean) variable);
        }
        else if (86 == variableId) {
            setMovieTitle((java.lang.String) variable);
        }
        else if (52 == variableId) {
            setIsNews24((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 10 (0x400). isYoutube feeds the video, main-visual and live view visibilities in
     * executeBindings.
     */
    @Override
    public void setIsYoutube(boolean IsYoutube) {
        this.mIsYoutube = IsYoutube;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Only stores the value. It sets no dirty bit and sends no notification or rebind, so calling
     * it alone changes no view.
     */
    @Override
    public void setIsClicked(boolean IsClicked) {
        this.mIsClicked = IsClicked;
    }
    /**
     * Bit 12 (0x1000). Affects only youtubeView, and only while isYoutube is true.
     */
    @Override
    public void setIsMainVisualPlayingYoutube(boolean IsMainVisualPlayingYoutube) {
        this.mIsMainVisualPlayingYoutube = IsMainVisualPlayingYoutube;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 13 (0x2000). Affects only youtubeliveView, and only while isYoutube is true.
     */
    @Override
    public void setIsPlayingYoutube(boolean IsPlayingYoutube) {
        this.mIsPlayingYoutube = IsPlayingYoutube;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * Bit 14 (0x4000). Drives the title layouts, click views and thumbnails, and also the play
     * buttons.
     */
    @Override
    public void setIsTapedThumbnail(boolean IsTapedThumbnail) {
        this.mIsTapedThumbnail = IsTapedThumbnail;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 15 (0x8000). The title may be null and is passed to both title text views as is.
     */
    @Override
    public void setMovieTitle(@Nullable java.lang.String MovieTitle) {
        this.mMovieTitle = MovieTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Bit 16 (0x10000). Drives the web views, the video views and the play buttons.
     */
    @Override
    public void setIsNews24(boolean IsNews24) {
        this.mIsNews24 = IsNews24;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * This binding takes the owner first, then the same owner goes to all ten included bindings,
     * so they follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newMassage.setLifecycleOwner(lifecycleOwner);
        newsLayout.setLifecycleOwner(lifecycleOwner);
        sliderLayout.setLifecycleOwner(lifecycleOwner);
        userInformationLayout.setLifecycleOwner(lifecycleOwner);
        fctnewsLayout.setLifecycleOwner(lifecycleOwner);
        weatherForecast.setLifecycleOwner(lifecycleOwner);
        homeOfferLayout.setLifecycleOwner(lifecycleOwner);
        nowOnAirLayout.setLifecycleOwner(lifecycleOwner);
        couponLayout.setLifecycleOwner(lifecycleOwner);
        rankingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId says which included binding changed. Its numbering (coupon 0 through news 9) is
     * the dirty-bit order, not the order of the include list. Returns true only when a dirty bit
     * was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponLayout((jp.co.velnovik.app.databinding.HomeCouponLayoutBinding) object, fieldId);
            case 1 :
                return onChangeWeatherForecast((jp.co.velnovik.app.databinding.HomeWeatherForecastBinding) object, fieldId);
            case 2 :
                return onChangeSliderLayout((jp.co.velnovik.app.databinding.HomeSliderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeNowOnAirLayout((jp.co.velnovik.app.databinding.HomeNowOnAirListBinding) object, fieldId);
            case 4 :
                return onChangeFctnewsLayout((jp.co.velnovik.app.databinding.HomeFctnewsBinding) object, fieldId);
            case 5 :
                return onChangeHomeOfferLayout((jp.co.velnovik.app.databinding.HomeOfferLayoutBinding) object, fieldId);
            case 6 :
                return onChangeUserInformationLayout((jp.co.velnovik.app.databinding.HomeUserInformationBinding) object, fieldId);
            case 7 :
                return onChangeNewMassage((jp.co.velnovik.app.databinding.HomeNewMessageBinding) object, fieldId);
            case 8 :
                return onChangeRankingLayout((jp.co.velnovik.app.databinding.HomeRankingLayoutBinding) object, fieldId);
            case 9 :
                return onChangeNewsLayout((jp.co.velnovik.app.databinding.HomeNewsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit, here 0x1 for the coupon layout. Any other field id leaves the
     * flags alone and returns false. The nine handlers below repeat this with bits 0x2 through
     * 0x200.
     */
    private boolean onChangeCouponLayout(jp.co.velnovik.app.databinding.HomeCouponLayoutBinding CouponLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeatherForecast(jp.co.velnovik.app.databinding.HomeWeatherForecastBinding WeatherForecast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSliderLayout(jp.co.velnovik.app.databinding.HomeSliderLayoutBinding SliderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNowOnAirLayout(jp.co.velnovik.app.databinding.HomeNowOnAirListBinding NowOnAirLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFctnewsLayout(jp.co.velnovik.app.databinding.HomeFctnewsBinding FctnewsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeOfferLayout(jp.co.velnovik.app.databinding.HomeOfferLayoutBinding HomeOfferLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInformationLayout(jp.co.velnovik.app.databinding.HomeUserInformationBinding UserInformationLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewMassage(jp.co.velnovik.app.databinding.HomeNewMessageBinding NewMassage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankingLayout(jp.co.velnovik.app.databinding.HomeRankingLayoutBinding RankingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsLayout(jp.co.velnovik.app.databinding.HomeNewsBinding NewsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter that runs after this
        // point sets a fresh bit and requests another pass, instead of its change being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field values are copied once so the whole pass uses one consistent set, and so the
        // overrides further down can change locals without touching the fields.
        boolean isYoutube = mIsYoutube;
        boolean isMainVisualPlayingYoutube = mIsMainVisualPlayingYoutube;
        boolean isPlayingYoutube = mIsPlayingYoutube;
        boolean isTapedThumbnail = mIsTapedThumbnail;
        java.lang.String movieTitle = mMovieTitle;
        boolean isNews24 = mIsNews24;
        // Each visibility starts at 0, which equals View.VISIBLE. Each is assigned and applied
        // only when its group's mask matches.
        int youtubeVideoVisibility = 0;
        int youtubeViewVisibility = 0;
        int webWebviewVisibility = 0;
        int youtubeThumbnailVisibility = 0;
        int youtubeliveViewVisibility = 0;
        int youtubePlayVisibility = 0;

        // 0x33400 is bit 17 plus the bits for isYoutube, isMainVisualPlayingYoutube,
        // isPlayingYoutube and isNews24. The bits from 0x40000 upward set in these blocks record
        // which branch a value took. They exist only in this local copy and are dropped when the
        // pass ends.
        if ((dirtyFlags & 0x33400L) != 0) {
            if ((dirtyFlags & 0x30400L) != 0) {
                if(isYoutube) {
                        dirtyFlags |= 0x80000L;
                }else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x22400L) != 0) {
                if(isYoutube) {
                        dirtyFlags |= 0x20000000L;
                }else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x21400L) != 0) {
                if(isYoutube) {
                        dirtyFlags |= 0x800000000L;
                }else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        // 0x34000 is bit 17 plus isTapedThumbnail and isNews24. The inner 0x24000 test narrows to
        // bit 17 and isTapedThumbnail alone.
        if ((dirtyFlags & 0x34000L) != 0) {
            if ((dirtyFlags & 0x24000L) != 0) {
                if(isTapedThumbnail) {
                        dirtyFlags |= 0x8000000L;
                }else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                if(isTapedThumbnail) {
                        dirtyFlags |= 0x200000000L;
                }else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        }
        // 0x30000 is bit 17 plus isNews24, the same mask that later decides whether the web views
        // are updated.
        if ((dirtyFlags & 0x30000L) != 0) {
            if((dirtyFlags & 0x30000L) != 0) {
                if(isNews24) {
                        dirtyFlags |= 0x800000L;
                }else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        if ((dirtyFlags & 0x100040000L) != 0) {
            if((dirtyFlags & 0x30000L) != 0) {
                if(isNews24) {
                        dirtyFlags |= 0x800000L;
                }else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // Example: isTapedThumbnail true gives GONE. Both title layouts, both click views and both
        // thumbnails then hide together.
        if ((dirtyFlags & 0x24000L) != 0) {
            if(isTapedThumbnail) {
                    youtubeThumbnailVisibility = android.view.View.GONE;
            } else {
                    youtubeThumbnailVisibility = android.view.View.VISIBLE;
            }
        }
        // The web views show only for News24. This reads the unmodified value, because the
        // thumbnail override of isNews24 comes later in the pass.
        if ((dirtyFlags & 0x30000L) != 0) {
            if(isNews24) {
                    webWebviewVisibility = android.view.View.VISIBLE;
            } else {
                    webWebviewVisibility = android.view.View.GONE;
            }
        }
        // Runs when isYoutube, isNews24 or bit 17 is dirty. Example: both false leaves both video
        // views VISIBLE; either true makes both GONE.
        if ((dirtyFlags & 0x30400L) != 0) {
            // the video views are hidden for YouTube and for News24 content
            boolean hideVideo = isYoutube || isNews24;
            if((dirtyFlags & 0x30400L) != 0) {
                if(hideVideo) {
                        dirtyFlags |= 0x80000000L;
                }else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if(hideVideo) {
                    youtubeVideoVisibility = android.view.View.GONE;
            } else {
                    youtubeVideoVisibility = android.view.View.VISIBLE;
            }
        }
        // Forcing the local to false when isYoutube is false shows youtubeView only when both
        // values are true. Example: isYoutube false with isMainVisualPlayingYoutube true still
        // gives GONE.
        if ((dirtyFlags & 0x21400L) != 0) {
            if (!(isYoutube)) {
                    isMainVisualPlayingYoutube = false;
            }
            if((dirtyFlags & 0x21400L) != 0) {
                if(isMainVisualPlayingYoutube) {
                        dirtyFlags |= 0x2000000L;
                }else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if(isMainVisualPlayingYoutube) {
                    youtubeViewVisibility = android.view.View.VISIBLE;
            } else {
                    youtubeViewVisibility = android.view.View.GONE;
            }
        }
        // Same rule for the live view: it shows only when isYoutube and isPlayingYoutube are both
        // true. Any other pair gives GONE.
        if ((dirtyFlags & 0x22400L) != 0) {
            if (!(isYoutube)) {
                    isPlayingYoutube = false;
            }
            if((dirtyFlags & 0x22400L) != 0) {
                if(isPlayingYoutube) {
                        dirtyFlags |= 0x2000000000L;
                }else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if(isPlayingYoutube) {
                    youtubeliveViewVisibility = android.view.View.VISIBLE;
            } else {
                    youtubeliveViewVisibility = android.view.View.GONE;
            }
        }
        // A tapped thumbnail counts as News24 only from here on. The web view and video
        // visibilities were already computed from the field value, so the override affects just
        // the play buttons. Example: tapped true, isNews24 false gives web views GONE and play
        // buttons GONE. Moving this step earlier would also show the web views and hide the
        // videos.
        if ((dirtyFlags & 0x34000L) != 0) {
            if(isTapedThumbnail) {
                    isNews24 = true;
            }
            if((dirtyFlags & 0x34000L) != 0) {
                if(isNews24) {
                        dirtyFlags |= 0x200000L;
                }else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if(isNews24) {
                    youtubePlayVisibility = android.view.View.GONE;
            } else {
                    youtubePlayVisibility = android.view.View.VISIBLE;
            }
        }

        // Runs on a movieTitle change or a full refresh; the same title goes to both text views.
        if ((dirtyFlags & 0x28000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveText, movieTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.liveTitleText, movieTitle);
        }
        // Six views share one visibility, so they always show or hide together.
        if ((dirtyFlags & 0x24000L) != 0) {
            this.liveTitleLayout.setVisibility(youtubeThumbnailVisibility);
            this.titleLayout.setVisibility(youtubeThumbnailVisibility);
            this.youtubeClickview.setVisibility(youtubeThumbnailVisibility);
            this.youtubeThumbnail.setVisibility(youtubeThumbnailVisibility);
            this.youtubeliveClickview.setVisibility(youtubeThumbnailVisibility);
            this.youtubeliveThumbnail.setVisibility(youtubeThumbnailVisibility);
        }
        // Uses the wider mask so the play buttons refresh when either isTapedThumbnail or isNews24
        // changes, since both feed youtubePlayVisibility.
        if ((dirtyFlags & 0x34000L) != 0) {
            this.youtubePlay.setVisibility(youtubePlayVisibility);
            this.youtubelivePlay.setVisibility(youtubePlayVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.youtubeVideo.setVisibility(youtubeVideoVisibility);
            this.youtubeliveVideo.setVisibility(youtubeVideoVisibility);
        }
        // Updated only under its own mask, so a change to isPlayingYoutube alone leaves this view
        // untouched.
        if ((dirtyFlags & 0x21400L) != 0) {
            this.youtubeView.setVisibility(youtubeViewVisibility);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
            this.youtubeWebview.setVisibility(webWebviewVisibility);
            this.youtubeliveWebview.setVisibility(webWebviewVisibility);
        }
        if ((dirtyFlags & 0x22400L) != 0) {
            this.youtubeliveView.setVisibility(youtubeliveViewVisibility);
        }
        // The ten included bindings get their pass every time, whether or not their bits were set.
        // They run after this layout's own views are updated, in include order.
        executeBindingsOn(newMassage);
        executeBindingsOn(newsLayout);
        executeBindingsOn(sliderLayout);
        executeBindingsOn(userInformationLayout);
        executeBindingsOn(fctnewsLayout);
        executeBindingsOn(weatherForecast);
        executeBindingsOn(homeOfferLayout);
        executeBindingsOn(nowOnAirLayout);
        executeBindingsOn(couponLayout);
        executeBindingsOn(rankingLayout);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): couponLayout
        flag 1 (0x2L): weatherForecast
        flag 2 (0x4L): sliderLayout
        flag 3 (0x8L): nowOnAirLayout
        flag 4 (0x10L): fctnewsLayout
        flag 5 (0x20L): homeOfferLayout
        flag 6 (0x40L): userInformationLayout
        flag 7 (0x80L): newMassage
        flag 8 (0x100L): rankingLayout
        flag 9 (0x200L): newsLayout
        flag 10 (0x400L): isYoutube
        flag 12 (0x1000L): isMainVisualPlayingYoutube
        flag 13 (0x2000L): isPlayingYoutube
        flag 14 (0x4000L): isTapedThumbnail
        flag 15 (0x8000L): movieTitle
        flag 16 (0x10000L): isNews24
        */
}
