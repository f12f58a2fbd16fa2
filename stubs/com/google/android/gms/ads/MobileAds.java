/*
 * Stand-in for Google Mobile Ads' MobileAds, which no registry reached here serves. It starts no
 * SDK and contacts nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
