/*
 * Runs the onboarding screens. onCreate starts a native ad load, fills the ViewPager from a
 * LayoutPagerAdapter whose layoutIds array sets the page count, and attaches an
 * OnboardingPageListener. nextPage is a click handler that reacts only to the Next button.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.google.android.gms.internal.ads.OnboardingPageListener;

import app.task.DetectorBase;

import nativead.NativeAdLoader;

import ui.LayoutPagerAdapter;

public class OnboardingActivity extends DetectorBase {

    public ViewPager viewPager;
    public LayoutPagerAdapter pagerAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // NativeAdLoader is built with 27 and loads into the native_gold layout, using the
        // nativeAd string resource as its ID.
        new NativeAdLoader(27).load(this, R.layout.native_gold, getString(R.string.nativeAd));

        viewPager = findViewById(R.id.onboarding_view_pager);
        pagerAdapter = new LayoutPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new OnboardingPageListener(this));
    }

    public void nextPage(View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == R.id.nextButton) {
            // The last page index is layoutIds.length - 1. On that page, Next starts
            // LanguageActivity instead of paging, and this activity is not finished.
            if (viewPager.getCurrentItem() < pagerAdapter.layoutIds.length - 1) {
                // With three layouts, Next on page 0 moves to page 1 and on page 1 moves to page
                // 2. On page 2 it opens LanguageActivity.
                int next = viewPager.getCurrentItem() + 1;
                // Passing true makes the page change scroll smoothly instead of jumping.
                viewPager.setCurrentItem(next, true);
            } else {
                startActivity(new Intent(this, LanguageActivity.class));
            }

        }
    }
}
