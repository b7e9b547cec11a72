/*
 * Shows the loading screen. It then passes this activity, the openAd unit id, an f_2 wrapping
 * c_2(17) and an OpenAdCallback bound to this activity to za.a.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads;

import android.os.Bundle;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.google.android.gms.internal.ads.za;

import app.task.DetectorBase;

import e3.f_2;

import openad.OpenAdCallback;

import x5.c_2;

public class LoadingOpenAd extends DetectorBase {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_loading_open_ad);
        OpenAdCallback loadCallback = new OpenAdCallback(this);
        za.a(this, getResources().getString(R.string.openAd), new f_2(new c_2(17)), loadCallback);
    }

}
