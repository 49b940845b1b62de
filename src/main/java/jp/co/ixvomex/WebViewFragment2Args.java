/*
 * Wraps a private Bundle of WebViewFragment2's navigation arguments and reads each value back by
 * key. fromBundle and Builder.build copy the Bundle in, and toBundle copies it out, so no caller
 * shares the instance held here. Builder starts from the Bundle of WebViewFragmentArgs.Builder, so
 * the shared keys stay identical across both screens.
 */
package jp.co.ixvomex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of WebViewFragment2: those of WebViewFragment plus onLackOfInformation,
 * kept in a Bundle under their names. A missing flag reads as false.
 */
public class WebViewFragment2Args implements NavArgs {
  private final Bundle arguments;

  private WebViewFragment2Args(@NonNull Bundle arguments) {
    this.arguments = arguments;
  }

  @NonNull
  public static WebViewFragment2Args fromBundle(@NonNull Bundle bundle) {
    // The copy keeps later changes to the caller's Bundle out of these arguments.
    return new WebViewFragment2Args(new Bundle(bundle));
  }

  public String getTitle() {
    return arguments.getString("title");
  }

  public String getUrl() {
    return arguments.getString("url");
  }

  public boolean getShouldShowButton() {
    return arguments.getBoolean("shouldShowButton");
  }

  public boolean getOnLackOfInformation() {
    return arguments.getBoolean("onLackOfInformation");
  }

  @NonNull
  public Bundle toBundle() {
    return new Bundle(arguments);
  }

  public static final class Builder {
    private final Bundle arguments;

    public Builder(String title, String url, boolean shouldShowButton, boolean noReloadOnResume,
        boolean noControlBack, boolean onLackOfInformation) {
      // noReloadOnResume and noControlBack are stored here, but this class has no getter for them;
      // only a reader that looks up those keys sees them.
      arguments = new WebViewFragmentArgs.Builder(title, url, shouldShowButton, noReloadOnResume,
          noControlBack).build().toBundle();
      arguments.putBoolean("onLackOfInformation", onLackOfInformation);
    }

    @NonNull
    public WebViewFragment2Args build() {
      // Copies again so one Builder can build several independent instances.
      return new WebViewFragment2Args(new Bundle(arguments));
    }
  }
}
