/*
 * Holds direct references to the views of a media list row and the values that drive them, with
 * the setters for those values left abstract so a subclass decides how a change reaches the views.
 * The constructor takes each view already found in the inflated layout and keeps it in a final
 * field, so callers reach views through these fields instead of looking them up. The bindable
 * values are the mIsLink, mIsYoutube, mIsClicked, mIsPlaying, mIsSetMovie and mIsNew flags, a Cms
 * record and a category string.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.ixvomex.VideoEnabledWebView;
import jp.co.ixvomex.retsta.data.Cms;
import jp.co.ixvomex.view.CustomButton;
import jp.co.ixvomex.view.CustomImageView;
import jp.co.ixvomex.view.CustomTextView;

public abstract class MediaListItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView category;
  @NonNull
  public final View clickView;
  @NonNull
  public final CustomTextView date;
  @NonNull
  public final CustomButton detailButton;
  @NonNull
  public final ConstraintLayout detailLayout;
  @NonNull
  public final CustomImageView newIcon;
  @NonNull
  public final RelativeLayout nonVideoLayout;
  @NonNull
  public final ImageButton playButton;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ImageView thumbnail;
  @NonNull
  public final CustomTextView title;
  @NonNull
  public final VideoView videoView;
  @NonNull
  public final VideoEnabledWebView youtubeView;

  @Bindable
  protected boolean mIsLink;
  @Bindable
  protected boolean mIsYoutube;
  @Bindable
  protected boolean mIsClicked;
  @Bindable
  protected Cms mCms;
  @Bindable
  protected String mCategory;
  @Bindable
  protected boolean mIsPlaying;
  @Bindable
  protected boolean mIsSetMovie;
  @Bindable
  protected boolean mIsNew;

  protected MediaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView category, View clickView, CustomTextView date, CustomButton detailButton,
      ConstraintLayout detailLayout, CustomImageView newIcon, RelativeLayout nonVideoLayout,
      ImageButton playButton, ProgressBar progressBar, ImageView thumbnail, CustomTextView title,
      VideoView videoView, VideoEnabledWebView youtubeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.clickView = clickView;
    this.date = date;
    this.detailButton = detailButton;
    this.detailLayout = detailLayout;
    this.newIcon = newIcon;
    this.nonVideoLayout = nonVideoLayout;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.title = title;
    this.videoView = videoView;
    this.youtubeView = youtubeView;
  }

  public abstract void setIsLink(boolean isLink);

  public abstract void setIsYoutube(boolean isYoutube);

  /**
   * Getters exist for three values: this one, getCms and getIsPlaying. The other values can be set
   * through this class but not read through it.
   */
  public boolean getIsYoutube() {
    return mIsYoutube;
  }

  public abstract void setIsClicked(boolean isClicked);

  public abstract void setCms(@Nullable Cms cms);

  @Nullable
  public Cms getCms() {
    return mCms;
  }

  public abstract void setCategory(@Nullable String category);

  public abstract void setIsPlaying(boolean isPlaying);

  public boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsSetMovie(boolean isSetMovie);

  public abstract void setIsNew(boolean isNew);
}
