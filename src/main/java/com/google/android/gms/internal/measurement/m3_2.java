package com.google.android.gms.internal.measurement;

import android.app.Activity;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import helper.AdHelper;

/**
 * The shared interstitial n and the click counter o.
 */
public final class m3_2 {
    public static o3.a_2 n;
    public static int o;

    /**
     * Loads the next interstitial into n, unless ads were bought off.
     */
    public static void f(Activity a) {
        if (!new AdHelper(a).isAdsDisabled()) {
            o3.a_2.load(a, a.getString(R.string.interstitialAd), new e3.f_2(new x5.c_2(17)), new g3.a_2() {
                @Override
                public void j(Object ad) {
                    n = (o3.a_2) ad;
                }
            });
        }
    }
}
