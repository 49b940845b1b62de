/*
 * Declares the media list contents view: an included MediaGuestBinding, the RecyclerView and a
 * no-item message view. It adds four bindable values: login state, adapter, item decoration and
 * layout manager. These live in protected fields written by the subclass setters, and only the
 * adapter has a getter here. mIsLoggedIn defaults to false until setIsLoggedIn runs.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.ui.media.MediaListAdapter;

public abstract class MediaListContentsBinding extends ViewDataBinding {
  /**
   * guestLayout is a whole child binding, not a view; its root view is reached through getRoot().
   */
  @NonNull
  public final MediaGuestBinding guestLayout;
  @NonNull
  public final RecyclerView mediaListView;
  @NonNull
  public final View noitemMessage;

  @Bindable
  protected boolean mIsLoggedIn;
  @Bindable
  protected MediaListAdapter mMediaListAdapter;
  @Bindable
  protected DividerItemDecoration mMediaItemDecoration;
  @Bindable
  protected RecyclerView.LayoutManager mMediaLayoutManager;

  protected MediaListContentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaGuestBinding guestLayout, RecyclerView mediaListView, View noitemMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLayout = guestLayout;
    this.mediaListView = mediaListView;
    this.noitemMessage = noitemMessage;
  }

  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public abstract void setMediaListAdapter(@Nullable MediaListAdapter mediaListAdapter);

  @Nullable
  public MediaListAdapter getMediaListAdapter() {
    return mMediaListAdapter;
  }

  public abstract void setMediaItemDecoration(@Nullable DividerItemDecoration mediaItemDecoration);

  public abstract void setMediaLayoutManager(@Nullable RecyclerView.LayoutManager mediaLayoutManager);
}
