/*
 * Abstract binding base holding two included sub-bindings, one for guests and one for logged-in
 * users. It also keeps two bindable values, which subclasses set through the abstract setters.
 */
package jp.co.velnovik.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.co.velnovik.app.network.model.User;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final ProfileGuestBinding guestLayout;
  @NonNull
  public final ProfileLoginBinding loginLayout;

  @Bindable
  protected boolean mIsLoggedIn;
  @Bindable
  protected User mProfile;

  protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProfileGuestBinding guestLayout, ProfileLoginBinding loginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guestLayout = guestLayout;
    this.loginLayout = loginLayout;
  }

  /**
   * ProfileBindingImpl stores the flag, sets its dirty bit and schedules a rebind that switches
   * which child layout is visible.
   */
  public abstract void setIsLoggedIn(boolean isLoggedIn);

  public boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  public abstract void setProfile(@Nullable User profile);
}
