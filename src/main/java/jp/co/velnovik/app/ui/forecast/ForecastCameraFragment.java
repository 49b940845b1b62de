/*
 * Empty BaseFragment subclass; it declares no members of its own.
 */
package jp.co.velnovik.app.ui.forecast;

import jp.co.velnovik.app.ui.BaseFragment;

public class ForecastCameraFragment extends BaseFragment {
}
