/*
 * Main menu with buttons for the analog and digital gold meters, bound to MainMenuClickListener
 * with indexes 0 and 1. It also shows a Facebook native ad that is rebuilt and loaded each time
 * the screen resumes and destroyed with the activity.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities;

import android.os.Bundle;

import com.facebook.ads.NativeAd;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import app.task.DetectorBase;

import menu.MainMenuClickListener;
import menu.NativeAdLoadCallback;

public class NorbeRoMainActivity extends DetectorBase {

    public NativeAd nativeAd;

    /**
     * A new NativeAd is built and loaded on every resume, replacing the previous one, which is
     * destroyed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // Uses the FB_nativeAd unit; the load listener is a NativeAdLoadCallback given this
        // activity and index 0.
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdLoadCallback(this, 0))
                        .build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent ad is left to destroy here, since each onResume already destroyed
        // the one before it.
        nativeAd.destroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_detector_main);

        findViewById(R.id.goldAnalogMeter).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewById(R.id.goldDigitalMeter).setOnClickListener(new MainMenuClickListener(this, 1));

    }
}
