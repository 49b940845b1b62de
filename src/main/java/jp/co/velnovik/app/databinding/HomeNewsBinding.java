/*
 * Base binding for a news section. It exposes the layout container, the news RecyclerView and a
 * RadioGroup as final view fields, each set once in the constructor, and it declares no bindable
 * variables.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeNewsBinding extends ViewDataBinding {
  @NonNull
  public final View newsLayout;
  @NonNull
  public final RecyclerView newsListView;
  @NonNull
  public final RadioGroup radioGroup;

  protected HomeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View newsLayout, RecyclerView newsListView, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsLayout = newsLayout;
    this.newsListView = newsListView;
    this.radioGroup = radioGroup;
  }
}
