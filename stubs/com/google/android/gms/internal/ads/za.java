// Stand-in for the Google Mobile Ads SDK's app-open ad: no network; loaded and shown like the interstitial stand-in it extends.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class za extends o3.a_2 {
    public static void a(Context context, String adUnitId, e3.f_2 request, g3.a_2 callback) {
        callback.j(new za());
    }
}
