package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads;

import android.os.Bundle;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.google.android.gms.internal.ads.za;

import app.task.DetectorBase;

import callback.AdCallbackWrapper;

import openad.OpenAdCallback;

import prefs.PrefsManager;

/**
 * Launched by AppOpenManager on a foreground return. It exists only to request the open ad.
 */
public class LoadingOpenAd extends DetectorBase {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_loading_open_ad);
        // OpenAdCallback holds this activity, so it can act on the screen once the ad request
        // finishes.
        OpenAdCallback fullScreenContentCallback = new OpenAdCallback(this);
        PrefsManager prefsManager = new PrefsManager(17);
        AdCallbackWrapper fullScreenContentCallback2 = new AdCallbackWrapper(prefsManager);
        za.a(this, getResources().getString(R.string.openAd), fullScreenContentCallback2, fullScreenContentCallback);
    }

}
