/*
 * Holds WebViewFragment's navigation arguments in a private Bundle and reads each back by key
 * name. Builder fills its own Bundle, and build, fromBundle and toBundle each copy a Bundle, so an
 * instance never shares its Bundle with callers. WebViewFragment2Args builds on this Builder's
 * output, so these key strings also define that class's shared keys.
 */
package jp.co.ixvomex;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of WebViewFragment: title, url, shouldShowButton, noReloadOnResume and
 * noControlBack, kept in a Bundle under their names. A missing flag reads as false.
 */
public class WebViewFragmentArgs implements NavArgs {
  private final Bundle arguments;

  private WebViewFragmentArgs(@NonNull Bundle arguments) {
    this.arguments = arguments;
  }

  @NonNull
  public static WebViewFragmentArgs fromBundle(@NonNull Bundle bundle) {
    // The copy keeps later changes to the caller's Bundle out of these arguments.
    return new WebViewFragmentArgs(new Bundle(bundle));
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

  public boolean getNoReloadOnResume() {
    return arguments.getBoolean("noReloadOnResume");
  }

  @NonNull
  public Bundle toBundle() {
    return new Bundle(arguments);
  }

  public static final class Builder {
    private final Bundle arguments = new Bundle();

    public Builder(String title, String url, boolean shouldShowButton, boolean noReloadOnResume,
        boolean noControlBack) {
      arguments.putString("title", title);
      arguments.putString("url", url);
      arguments.putBoolean("shouldShowButton", shouldShowButton);
      arguments.putBoolean("noReloadOnResume", noReloadOnResume);
      // Stored under its name, but this class has no getter for it; only a reader that looks up
      // the key sees it.
      arguments.putBoolean("noControlBack", noControlBack);
    }

    @NonNull
    public WebViewFragmentArgs build() {
      // Copies so that each built instance is independent of the Builder and of the others.
      return new WebViewFragmentArgs(new Bundle(arguments));
    }
  }
}
