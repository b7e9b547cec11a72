/*
 * Page-change listener for the onboarding ViewPager that keeps a reference to OnboardingActivity.
 * All three callbacks have empty bodies, so attaching it does not change paging.
 */
package com.google.android.gms.internal.ads;

import androidx.viewpager.widget.ViewPager;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding.OnboardingActivity;

/**
 * The onboarding pager's page listener.
 */
public final class OnboardingPageListener implements ViewPager.OnPageChangeListener {
    public final OnboardingActivity onboarding;

    public OnboardingPageListener(OnboardingActivity onboarding) {
        this.onboarding = onboarding;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
