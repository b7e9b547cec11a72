// Stand-in for the Google Mobile Ads SDK's native ad: no network; a load delivers a blank ad with the headline "Ad" at once.
package com.google.android.gms.ads.nativead;

import android.content.Context;

public class NativeAd {
    public static void load(Context context, String adUnitId, e3.f_2 request, g3.a_2 callback) {
        callback.j(new NativeAd());
    }

    public String getHeadline() {
        return "Ad";
    }
}
