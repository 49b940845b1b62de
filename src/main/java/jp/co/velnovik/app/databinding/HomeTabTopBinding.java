/*
 * Holds direct references to the views and nested binding objects of the home_tab_top layout, plus
 * seven bindable state values that layout expressions can read. Callers get an instance only
 * through the static inflate or bind methods, which pass the layout resource to the
 * ViewDataBinding machinery. Because the class is abstract, the object returned is a subclass that
 * fills every field through the protected constructor and supplies the setter bodies. State flows
 * in through those setters, while the getters here just return the stored protected fields.
 */
package jp.co.velnovik.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.R;
import jp.co.ixvomex.VideoEnabledWebView;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class HomeTabTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final CustomImageView bannerImage1;

  @NonNull
  public final CustomImageView bannerImage2;

  @NonNull
  public final CustomImageView bannerImage3;

  /**
   * Typed as a binding rather than a View, so views inside this part of the screen are reached
   * through the fields of that object, not directly from here.
   */
  @NonNull
  public final HomeCouponLayoutBinding couponLayout;

  @NonNull
  public final HomeFctnewsBinding fctnewsLayout;

  @NonNull
  public final HomeOfferLayoutBinding homeOfferLayout;

  @NonNull
  public final CustomImageView linkButton1;

  @NonNull
  public final CustomImageView linkButton2;

  @NonNull
  public final CustomImageView linkButton3;

  @NonNull
  public final CustomImageView linkButton4;

  @NonNull
  public final CustomImageView linkButton5;

  @NonNull
  public final CustomImageView linkButton6;

  @NonNull
  public final LinearLayout linkButtonLayout;

  @NonNull
  public final CustomTextView liveText;

  @NonNull
  public final LinearLayout liveTitleLayout;

  @NonNull
  public final CustomTextView liveTitleText;

  @NonNull
  public final ProgressBar mainVisualProgressBar;

  @NonNull
  public final FrameLayout mainVisualYoutubeLayout;

  /**
   * The name is used as is by callers and by the layout id it mirrors, so renaming it changes
   * every reference.
   */
  @NonNull
  public final HomeNewMessageBinding newMassage;

  @NonNull
  public final HomeNewsBinding newsLayout;

  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout nonVideoLayout2;

  @NonNull
  public final HomeNowOnAirListBinding nowOnAirLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HomeRankingLayoutBinding rankingLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final HomeSliderLayoutBinding sliderLayout;

  @NonNull
  public final ConstraintLayout specialBannerLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final HomeUserInformationBinding userInformationLayout;

  @NonNull
  public final HomeWeatherForecastBinding weatherForecast;

  @NonNull
  public final View youtubeClickview;

  @NonNull
  public final ImageView youtubePlay;

  @NonNull
  public final ImageView youtubeThumbnail;

  @NonNull
  public final VideoView youtubeVideo;

  @NonNull
  public final VideoEnabledWebView youtubeView;

  @NonNull
  public final WebView youtubeWebview;

  @NonNull
  public final View youtubeliveClickview;

  @NonNull
  public final FrameLayout youtubeliveLayout;

  @NonNull
  public final ImageView youtubelivePlay;

  @NonNull
  public final ImageView youtubeliveThumbnail;

  @NonNull
  public final VideoView youtubeliveVideo;

  @NonNull
  public final VideoEnabledWebView youtubeliveView;

  @NonNull
  public final WebView youtubeliveWebview;

  @Bindable
  protected boolean mIsPlayingYoutube;

  @Bindable
  protected boolean mIsTapedThumbnail;

  @Bindable
  protected boolean mIsMainVisualPlayingYoutube;

  /**
   * The only reference-typed state value, and the only one that can legitimately hold null.
   */
  @Bindable
  protected String mMovieTitle;

  @Bindable
  protected boolean mIsYoutube;

  @Bindable
  protected boolean mIsNews24;

  @Bindable
  protected boolean mIsClicked;

  /**
   * Receives every child view and nested binding in one call, so adding or removing a view in the
   * layout changes this signature and the matching field list together.
   */
  protected HomeTabTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adView, CustomImageView bannerImage1, CustomImageView bannerImage2,
      CustomImageView bannerImage3, HomeCouponLayoutBinding couponLayout,
      HomeFctnewsBinding fctnewsLayout, HomeOfferLayoutBinding homeOfferLayout,
      CustomImageView linkButton1, CustomImageView linkButton2, CustomImageView linkButton3,
      CustomImageView linkButton4, CustomImageView linkButton5, CustomImageView linkButton6,
      LinearLayout linkButtonLayout, CustomTextView liveText, LinearLayout liveTitleLayout,
      CustomTextView liveTitleText, ProgressBar mainVisualProgressBar,
      FrameLayout mainVisualYoutubeLayout, HomeNewMessageBinding newMassage,
      HomeNewsBinding newsLayout, RelativeLayout nonVideoLayout, RelativeLayout nonVideoLayout2,
      HomeNowOnAirListBinding nowOnAirLayout, ProgressBar progressBar,
      HomeRankingLayoutBinding rankingLayout, ScrollView scrollView,
      HomeSliderLayoutBinding sliderLayout, ConstraintLayout specialBannerLayout,
      LinearLayout titleLayout, HomeUserInformationBinding userInformationLayout,
      HomeWeatherForecastBinding weatherForecast, View youtubeClickview, ImageView youtubePlay,
      ImageView youtubeThumbnail, VideoView youtubeVideo, VideoEnabledWebView youtubeView,
      WebView youtubeWebview, View youtubeliveClickview, FrameLayout youtubeliveLayout,
      ImageView youtubelivePlay, ImageView youtubeliveThumbnail, VideoView youtubeliveVideo,
      VideoEnabledWebView youtubeliveView, WebView youtubeliveWebview) {
    // Must come first under Java rules; the base class stores the binding component and root and
    // sizes its tracking of observed local fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, so a view reference cannot be swapped
    // later; a different view tree needs a new binding instance.
    this.adView = adView;
    this.bannerImage1 = bannerImage1;
    this.bannerImage2 = bannerImage2;
    this.bannerImage3 = bannerImage3;
    this.couponLayout = couponLayout;
    this.fctnewsLayout = fctnewsLayout;
    this.homeOfferLayout = homeOfferLayout;
    this.linkButton1 = linkButton1;
    this.linkButton2 = linkButton2;
    this.linkButton3 = linkButton3;
    this.linkButton4 = linkButton4;
    this.linkButton5 = linkButton5;
    this.linkButton6 = linkButton6;
    this.linkButtonLayout = linkButtonLayout;
    this.liveText = liveText;
    this.liveTitleLayout = liveTitleLayout;
    this.liveTitleText = liveTitleText;
    this.mainVisualProgressBar = mainVisualProgressBar;
    this.mainVisualYoutubeLayout = mainVisualYoutubeLayout;
    this.newMassage = newMassage;
    this.newsLayout = newsLayout;
    this.nonVideoLayout = nonVideoLayout;
    this.nonVideoLayout2 = nonVideoLayout2;
    this.nowOnAirLayout = nowOnAirLayout;
    this.progressBar = progressBar;
    this.rankingLayout = rankingLayout;
    this.scrollView = scrollView;
    this.sliderLayout = sliderLayout;
    this.specialBannerLayout = specialBannerLayout;
    this.titleLayout = titleLayout;
    this.userInformationLayout = userInformationLayout;
    this.weatherForecast = weatherForecast;
    this.youtubeClickview = youtubeClickview;
    this.youtubePlay = youtubePlay;
    this.youtubeThumbnail = youtubeThumbnail;
    this.youtubeVideo = youtubeVideo;
    this.youtubeView = youtubeView;
    this.youtubeWebview = youtubeWebview;
    this.youtubeliveClickview = youtubeliveClickview;
    this.youtubeliveLayout = youtubeliveLayout;
    this.youtubelivePlay = youtubelivePlay;
    this.youtubeliveThumbnail = youtubeliveThumbnail;
    this.youtubeliveVideo = youtubeliveVideo;
    this.youtubeliveView = youtubeliveView;
    this.youtubeliveWebview = youtubeliveWebview;
  }

  /**
   * The body lives in the subclass, which decides how the new value reaches the views; the getter
   * below only reads the field.
   */
  public abstract void setIsPlayingYoutube(boolean isPlayingYoutube);

  public boolean getIsPlayingYoutube() {
    return mIsPlayingYoutube;
  }

  public abstract void setIsTapedThumbnail(boolean isTapedThumbnail);

  public boolean getIsTapedThumbnail() {
    return mIsTapedThumbnail;
  }

  public abstract void setIsMainVisualPlayingYoutube(boolean isMainVisualPlayingYoutube);

  public boolean getIsMainVisualPlayingYoutube() {
    return mIsMainVisualPlayingYoutube;
  }

  /**
   * Accepts null; getMovieTitle returns null until a non-null title has been stored.
   */
  public abstract void setMovieTitle(@Nullable String movieTitle);

  @Nullable
  public String getMovieTitle() {
    return mMovieTitle;
  }

  public abstract void setIsYoutube(boolean isYoutube);

  public boolean getIsYoutube() {
    return mIsYoutube;
  }

  public abstract void setIsNews24(boolean isNews24);

  public boolean getIsNews24() {
    return mIsNews24;
  }

  public abstract void setIsClicked(boolean isClicked);

  public boolean getIsClicked() {
    return mIsClicked;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil and defers to the four-argument
   * overload, so all inflation paths end in the same inflateInternal call.
   */
  @NonNull
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller must attach the view itself.
    return ViewDataBinding.<HomeTabTopBinding>inflateInternal(inflater, R.layout.home_tab_top, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent container, routed through the overload that passes a
    // null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static HomeTabTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the result has no parent and no parent-derived layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<HomeTabTopBinding>inflateInternal(inflater, R.layout.home_tab_top, null, false, component);
  }

  /**
   * For a view tree that already exists, for example one set as content elsewhere; it binds rather
   * than inflates, so no new views are created.
   */
  @NonNull
  public static HomeTabTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeTabTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from home_tab_top, since the base bind is told that layout
    // id and the result is cast to this type.
    return (HomeTabTopBinding)bind(component, view, R.layout.home_tab_top);
  }
}
