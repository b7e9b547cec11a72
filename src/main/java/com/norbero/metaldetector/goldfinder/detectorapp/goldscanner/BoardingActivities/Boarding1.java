/*
 * First onboarding screen. It loads a native ad into the native_gold layout and posts a
 * HandOffTask to run after 4000 ms. The next button and the skip text both use
 * Boarding1ClickListener, told apart by index 0 and 1.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities;

import android.os.Bundle;
import android.os.Handler;

import androidx.activity.HandOffTask;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import app.task.DetectorBase;

import boarding.Boarding1ClickListener;

import nativead.NativeAdLoader;

public class Boarding1 extends DetectorBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding1);

        new NativeAdLoader(27).load(this, R.layout.native_gold, getString(R.string.nativeAd));

        new Handler().postDelayed(new HandOffTask(12, this), 4000);
        findViewById(R.id.nextButton).setOnClickListener(new Boarding1ClickListener(this, 0));
        findViewById(R.id.skipText).setOnClickListener(new Boarding1ClickListener(this, 1));
    }
}
