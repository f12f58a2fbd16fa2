/*
 * Stand-in for Google Mobile Ads' AdRequest, which no registry reached here serves. It carries
 * nothing: the AdView stand-in serves no ads.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
