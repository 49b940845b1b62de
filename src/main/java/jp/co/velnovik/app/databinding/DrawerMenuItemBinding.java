package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DrawerMenuItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;
  @Bindable
  protected int mTextStyle;
  @Bindable
  protected boolean mIsExternalLink;
  @Bindable
  protected boolean mIsCopyright;

  protected DrawerMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setTextStyle(int textStyle);

  public abstract void setIsExternalLink(boolean isExternalLink);

  public abstract void setIsCopyright(boolean isCopyright);
}
