// Stand-in for Google Mobile Ads' AdSize.
package com.google.android.gms.ads;

/** A banner size; the stand-in shows no banner, so it keeps no dimensions. */
public class AdSize {
    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize();
    }
}
