package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

import app.listeners.StudMeterClickListener;
import app.listeners.StudCalibrationClickListener;
import app.listeners.StudDetectorLoadCallback;
import app.listeners.InterstitialAdLogger;

import app.task.DetectorBase;

import e3.f_2;

import helper.AdHelper;

import o3.a_2;

import nativead.NativeAdLoader;

import x5.c_2;

public class StudDetector extends DetectorBase {

    public static final int INITIAL_STATE = 0;
    public final String adPlacementName = "FB AD Inter";
    public InterstitialAd interstitialAd;
    public AdHelper adManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coins);

        new NativeAdLoader(27).load(this, R.layout.native_stude, getString(R.string.nativeAd));
        findViewById(R.id.analogActivity).setOnClickListener(new StudMeterClickListener(this, 0));
        // Both ad fields must be assigned here because onResume uses them on the first resume.
        interstitialAd = new InterstitialAd(this, getString(R.string.FB_interstitialAd));
        adManager = new AdHelper(this);
        findViewById(R.id.digitalActivity).setOnClickListener(new StudMeterClickListener(this, 1));
        // Calibration and magnetic-sensor taps share one listener class, which indexes them 0 and
        // 1.
        findViewById(R.id.getCalibration).setOnClickListener(new StudCalibrationClickListener(this, 0));
        findViewById(R.id.getMagneticSensor).setOnClickListener(new StudCalibrationClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // While ads are enabled, each resume starts two interstitial loads: one through
        // o3.a_2 (the Google interstitial) with the interstitialAd unit, and one through the Facebook
        // InterstitialAd with the FB_interstitialAd unit.
        if (!adManager.isAdsDisabled()) {
            a_2.load(
                    this,
                    getResources().getString(R.string.interstitialAd),
                    new f_2(new c_2(17)),
                    new StudDetectorLoadCallback(this)
            );
            // The logger gets 1 here where MetalDetector passes AD_LOGGER_OPTION, so log entries from
            // the two screens stay distinct.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdLogger(this, 1))
                            .build());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
    }
}
