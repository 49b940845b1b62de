// Stand-in for Google Mobile Ads' AdView: an empty view that serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** Shows nothing; every loadAd reports a failed load to the listener. */
public class AdView extends FrameLayout {
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    public void loadAd(AdRequest request) {
        if (mAdListener != null) {
            mAdListener.onAdFailedToLoad(new LoadAdError());
        }
    }
}
