/*
 * Third onboarding screen, set up like the second. Boarding3ClickListener gets index 0 for the
 * next button and 1 for the skip text, and no ad is loaded.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities;

import android.os.Bundle;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import app.task.DetectorBase;

import boarding.Boarding3ClickListener;

public class Boarding3 extends DetectorBase {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding3);

        findViewById(R.id.nextButton).setOnClickListener(new Boarding3ClickListener(this, 0));
        findViewById(R.id.skipText).setOnClickListener(new Boarding3ClickListener(this, 1));

    }
}
