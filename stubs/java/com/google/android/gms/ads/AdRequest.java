// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

/** An ad request; it carries nothing. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
