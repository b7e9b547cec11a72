/*
 * Splash screen that shows activity_starting, then after a fixed delay starts OnboardingActivity
 * and finishes itself.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MiscActivities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding.OnboardingActivity;

import app.task.DetectorBase;

/**
 * Splash: shows the app name, then opens the onboarding.
 */
public class StartingActivity extends DetectorBase {
    /**
     * Delay in milliseconds before the onboarding opens; 2000 means two seconds on screen.
     */
    public static final long DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, OnboardingActivity.class));
            // Finishing removes the splash from the back stack, so back from the onboarding does
            // not return to it.
            finish();
        }, DELAY);
    }
}
