package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads;

import android.app.Application;

import androidx.lifecycle.e0_2;

/**
 * The application: starts the open-ad manager and lets the process lifecycle watch the activities.
 */
public class MyApplication extends Application {
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        e0_2.y.b(this);
        appOpenManager = new AppOpenManager(this);
    }
}
