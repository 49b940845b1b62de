/*
 * Base binding type for a layout driven by two bindable values, a gallery adapter and a
 * RecyclerView layout manager. They live in protected fields that the subclass's setters write and
 * its rebind reads.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.velnovik.app.ui.event.detail.EventDetailGalleryAdapter;

public abstract class EventDetailGalleryBinding extends ViewDataBinding {
  @Bindable
  protected EventDetailGalleryAdapter mAdapter;
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  protected EventDetailGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable EventDetailGalleryAdapter adapter);

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);
}
