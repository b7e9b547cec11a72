package com.google.android.gms.internal.measurement;

import android.app.Activity;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import helper.AdHelper;

/**
 * The shared interstitial and the click counter.
 */
public final class SharedInterstitial {
    public static o3.a_2 interstitialAd;
    public static int clickCount;

    /**
     * Loads the next interstitial into interstitialAd, unless ads were bought off.
     */
    public static void loadNext(Activity activity) {
        if (!new AdHelper(activity).isAdsDisabled()) {
            o3.a_2.load(activity, activity.getString(R.string.interstitialAd), new e3.f_2(new x5.c_2(17)), new g3.a_2() {
                @Override
                public void j(Object ad) {
                    interstitialAd = (o3.a_2) ad;
                }
            });
        }
    }
}
