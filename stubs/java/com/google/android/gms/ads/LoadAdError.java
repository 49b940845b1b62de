// Stand-in for Google Mobile Ads' LoadAdError.
package com.google.android.gms.ads;

/** The reason a load failed; the stand-in serves no ads, so every load fails. */
public class LoadAdError {
}
