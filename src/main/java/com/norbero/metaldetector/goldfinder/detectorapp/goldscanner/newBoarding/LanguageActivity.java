/*
 * Shows a language picker with five check boxes, each given an ExclusiveCheckListener built from
 * one shared array and its own position. A confirm view gets an IndexedClickListener. A Facebook
 * native ad is requested on each resume with a NativeAdLoadCallback, and the current ad is
 * destroyed when the activity is destroyed.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.facebook.ads.NativeAd;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import app.task.DetectorBase;
import app.task.IndexedClickListener;

import menu.NativeAdLoadCallback;

import ui.ExclusiveCheckListener;

public class LanguageActivity extends DetectorBase {
    public CheckBox checkBox1;
    public CheckBox checkBox2;
    public CheckBox checkBox3;
    public CheckBox checkBox4;
    public NativeAd nativeAd;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen builds a new NativeAd and replaces
        // the one held in nativeAd, which is destroyed.
        loadNative();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        nativeAd.destroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        // The check sign view gets an IndexedClickListener built from index 4 and this activity.
        findViewById(R.id.checkSign).setOnClickListener(new IndexedClickListener(4, this));

        checkBox1 = findViewById(R.id.check1);
        checkBox2 = findViewById(R.id.check2);
        checkBox3 = findViewById(R.id.check3);
        checkBox4 = findViewById(R.id.check4);
        // The fifth box is kept only as a local variable, unlike the first four, but it still
        // joins the shared array below.
        CheckBox checkBox5 = findViewById(R.id.check5);

        // Only one language can be checked at a time
        CompoundButton[] checkBoxes = {checkBox1, checkBox2, checkBox3, checkBox4, checkBox5};
        for (int i = 0; i < checkBoxes.length; i++) {
            // Every listener gets the same array and its own index i, from 0 to 4, so it can tell
            // its own box apart from the others.
            checkBoxes[i].setOnCheckedChangeListener(new ExclusiveCheckListener(checkBoxes, i));
        }
    }

    private void loadNative() {
        // On the first load the field is null and this step is skipped. On later loads, the
        // previous ad is destroyed before the field is overwritten.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // The ad's placement ID is read from the FB_nativeAd string resource.
        nativeAd = new NativeAd(this, getString(R.string.FB_nativeAd));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdLoadCallback(this, 4))
                        .build());
    }
}
