/*
 * Tracks the activity in front and, on each ON_RESUME forwarded by
 * AppOpenManager_LifecycleAdapter, starts LoadingOpenAd from that activity unless it is
 * StartingActivity. The constructor registers the instance as the application's activity lifecycle
 * callbacks. Those callbacks keep currentActivity up to date, and onResume reads it.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.e0_2;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MiscActivities.StartingActivity;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set on every activity start and resume. It is cleared when any activity is destroyed, even
     * one that is not the current activity.
     */
    public Activity currentActivity;

    public AppOpenManager(MyApplication myApplication) {
        myApplication.registerActivityLifecycleCallbacks(this);
        e0_2.y.v.a(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // Compares full class names, so a subclass of StartingActivity still triggers the launch.
        if (!currentActivity.getClass().getName().equals(StartingActivity.class.getName())) {
            currentActivity.startActivity(new Intent(currentActivity, LoadingOpenAd.class));
        }
    }

}
