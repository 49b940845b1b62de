package jp.co.ixvomex;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

/**
 * Screen changes requested by fragments and carried out by the host activity.
 */
public interface OnChangedScreen {
    void showNextScreen(NavDirections directions);

    void showNextScreen(NavDirections directions, boolean isShowMenuButton);

    void showNextScreen(int resId);

    void showNextScreen(int resId, boolean isShowMenuButton);

    void showNextScreen(int resId, Bundle args, NavOptions navOptions);

    void showPreviousScreen(NavDirections directions);
}
