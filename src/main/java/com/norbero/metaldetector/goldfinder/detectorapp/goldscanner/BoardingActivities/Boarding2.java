/*
 * Second onboarding screen. It shows its layout and binds the next button and skip text to
 * Boarding2ClickListener, with index 0 for next and 1 for skip. Unlike the first screen, it loads
 * no native ad.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities;

import android.os.Bundle;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import app.task.DetectorBase;

import boarding.Boarding2ClickListener;

public class Boarding2 extends DetectorBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding2);
        findViewById(R.id.nextButton).setOnClickListener(new Boarding2ClickListener(this, 0));
        findViewById(R.id.skipText).setOnClickListener(new Boarding2ClickListener(this, 1));

    }
}
