/*
 * Menu screen for the metal meters. onCreate builds the Facebook interstitial and an AdHelper,
 * loads a native ad into native_main, and binds four views to MetalMeterClickListener with indexes
 * 0 to 3. Each onResume asks the AdHelper whether ads are off; if not, it starts a new
 * interstitial load whose listener is an InterstitialAdLogger. onDestroy destroys the
 * interstitial.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

import app.listeners.MetalMeterClickListener;
import app.listeners.InterstitialAdLogger;

import app.task.DetectorBase;

import helper.AdHelper;

import nativead.NativeAdLoader;

public class MetalDetector extends DetectorBase {
    /**
     * Passed to InterstitialAdLogger; the stud screen passes 1 instead.
     */
    public static final int AD_LOGGER_OPTION = 0;
    public final String adPlacementName = "FB AD Inter";
    public AdHelper adManager;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_treasure);

        interstitialAd = new InterstitialAd(this, getString(R.string.FB_interstitialAd));
        // Both objects must exist before onResume uses them, and they do because onCreate runs
        // first in the activity lifecycle.
        adManager = new AdHelper(this);

        new NativeAdLoader(27).load(this, R.layout.native_main, getString(R.string.nativeAd));
        findViewById(R.id.getAnalogActivity).setOnClickListener(new MetalMeterClickListener(this, 0));
        findViewById(R.id.getDigitalActivity).setOnClickListener(new MetalMeterClickListener(this, 1));
        findViewById(R.id.calibrationImageView).setOnClickListener(new MetalMeterClickListener(this, 2));
        findViewById(R.id.graphImageView).setOnClickListener(new MetalMeterClickListener(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!adManager.isAdsDisabled()) {
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdLogger(this, AD_LOGGER_OPTION))
                            .build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
    }
}
