/*
 * Robolectric tests for the ad flow: the app-open ad that starts LoadingOpenAd when a screen
 * returns to the foreground, native ads inflated into each screen's ad_frame, interstitial
 * listeners that log and then navigate, the static SharedInterstitial slot holding one loaded ad
 * and a click counter, and the consent callback that sets canShowAds. Activities are driven
 * through ActivityController, and started screens are read with the click and next helpers from
 * ScreensTest, which idle the main looper first. SharedInterstitial's fields are static and
 * outlive a test, so tests that rely on them reset them before starting.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import static com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.ScreensTest.click;
import static com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.ScreensTest.next;
import static com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.ScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.google.android.gms.internal.measurement.SharedInterstitial;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads.LoadingOpenAd;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding1;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.AnalogMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.CalibrationMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.DigitalMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.GraphViewMetal;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MiscActivities.StartingActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.GoldAnalogMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.NorbeRoMainActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.AnalogMeterActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.DigitalActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.MagneticSensorActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding.LanguageActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.listeners.AdDismissNavigator;
import app.listeners.AdsHostActivity;
import app.listeners.ConsentUpdateCallback;
import app.listeners.InterstitialAdLogger;
import app.listeners.StudCalibrationClickListener;
import app.listeners.StudDetectorLoadCallback;
import app.navigation.NavigationAction;
import openad.OpenAdCallback;

/** Open ad, native ads, interstitials and consent. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Pausing, stopping, restarting and resuming mimics leaving the app and coming back; idling
     * afterwards runs anything posted on resume before the caller reads the started activities.
     */
    static void backToForeground(ActivityController<?> c) {
        c.pause().stop();
        c.restart().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void openAdOnReturnToForegroundButNotOnSplash() {
        ActivityController<ExitActivity> exit = Robolectric.buildActivity(ExitActivity.class).setup();
        Activity e = exit.get();
        // Setup alone starts LoadingOpenAd exactly once, because next removes the intent it
        // returns and the second read finds nothing.
        assertEquals(LoadingOpenAd.class.getName(), next(e));
        assertNull(next(e));
        // Coming back to the foreground must start the open-ad screen again.
        backToForeground(exit);
        Intent open = shadowOf(e).getNextStartedActivity();
        assertEquals(LoadingOpenAd.class.getName(), open.getComponent().getClassName());
        ActivityController<LoadingOpenAd> loading = Robolectric.buildActivity(LoadingOpenAd.class, open).setup();
        // Built from that intent, LoadingOpenAd is already finishing once setup completes.
        assertTrue(loading.get().isFinishing());
        LoadingOpenAd failing = Robolectric.buildActivity(LoadingOpenAd.class).get();
        // A failed load delivered through OpenAdCallback.i also finishes the loading screen.
        new OpenAdCallback(failing).i(new e3.l_2(3, "No fill"));
        assertTrue(failing.isFinishing());

        // Stopping both earlier screens leaves the splash as the only started activity when it
        // returns.
        loading.pause().stop();
        exit.pause().stop();
        ActivityController<StartingActivity> splash = Robolectric.buildActivity(StartingActivity.class).setup();
        backToForeground(splash);
        // The splash is the one screen that must not start the open ad on return.
        assertNull(next(splash.get()));
    }

    @Test
    public void nativeAdsFillTheScreensAdFrame() {
        // Each listed screen is expected to inflate a native ad whose headline reads Ad into its
        // ad_frame.
        Class<?>[] screens = {Boarding1.class, OnboardingActivity.class, ExitActivity.class, MetalDetector.class,
                StudDetector.class, GoldAnalogMeter.class, AdsHostActivity.class, NorbeRoMainActivity.class,
                LanguageActivity.class, CalibrationMetalMeter.class};
        for (Class<?> screen : screens) {
            Activity a = start(screen.asSubclass(Activity.class));
            TextView headline = a.findViewById(R.id.ad_frame).findViewById(R.id.ad_headline);
            // The screen's class name is the failure message, so a failure names the screen
            // without its ad.
            assertEquals(screen.getName(), "Ad", headline.getText().toString());
        }
    }

    @Test
    public void interstitialLoggerLogsOnBothHostsAndOpensTheMeter() {
        MetalDetector m = start(MetalDetector.class);
        // ScreensTest.click idles the looper, so the meter started after the interstitial is
        // dismissed is already queued.
        assertEquals(AnalogMetalMeter.class.getName(), click(m, R.id.getAnalogActivity));
        StudDetector s = start(StudDetector.class);
        assertEquals(DigitalActivity.class.getName(), click(s, R.id.digitalActivity));
        // A logger built directly on the StudDetector logs under the same tag as the two clicks
        // above.
        InterstitialAdLogger logger = new InterstitialAdLogger(s, 1);
        logger.onAdClicked(null);
        logger.onLoggingImpression(null);
        // The AdError's message is appended to the failure line, giving "failed to load: No fill".
        logger.onError(null, new AdError(1001, "No fill"));
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(s.adPlacementName)) {
            logged.add(item.msg);
        }
        String loaded = "Interstitial ad is loaded and ready to be displayed!";
        String shown = "Interstitial ad displayed.";
        String gone = "Interstitial ad dismissed.";
        // The loaded, displayed and dismissed sequence appears twice, once per host click, which
        // shows both hosts log under the tag read from s.adPlacementName.
        assertEquals(List.of(loaded, shown, gone, loaded, shown, gone, "Interstitial ad clicked!",
                "Interstitial ad impression logged!", "Interstitial ad failed to load: No fill"), logged);
    }

    @Test
    public void sharedInterstitialIsClearedReloadedAndTheScreenOpens() {
        // Both static fields are cleared so leftovers from earlier tests cannot decide whether an
        // ad is shown or loaded.
        SharedInterstitial.interstitialAd = null;
        SharedInterstitial.clickCount = 0;
        MetalDetector m = start(MetalDetector.class);
        // With the slot empty, the click loads an ad into it and still opens the meter.
        assertEquals(DigitalMetalMeter.class.getName(), click(m, R.id.getDigitalActivity));
        o3.a_2 first = SharedInterstitial.interstitialAd;
        assertNotNull(first);
        // A clickCount of 3 makes the click show the stored ad; a different ad then takes its
        // place, which assertNotSame checks.
        SharedInterstitial.clickCount = 3;
        assertEquals(DigitalMetalMeter.class.getName(), click(m, R.id.getDigitalActivity));
        o3.a_2 second = SharedInterstitial.interstitialAd;
        assertNotNull(second);
        assertNotSame(first, second);
        StudDetector s = start(StudDetector.class);
        SharedInterstitial.clickCount = 3;
        // StudDetector fills the same static slot that MetalDetector uses.
        assertEquals(AnalogMeterActivity.class.getName(), click(s, R.id.analogActivity));
        assertNotNull(SharedInterstitial.interstitialAd);
        assertNotSame(second, SharedInterstitial.interstitialAd);

        // A failure to show clears the shared slot and still navigates: AdDismissNavigator with 1
        // opens GraphViewMetal.
        new AdDismissNavigator(m, 1).c(new e3.a_2(0, "Ad failed to show"));
        assertNull(SharedInterstitial.interstitialAd);
        assertEquals(GraphViewMetal.class.getName(), next(m));
        // The slot is filled again so the next failure has an ad to clear.
        SharedInterstitial.interstitialAd = second;
        // NavigationAction with 6 wraps the stud calibration listener; on the same failure it
        // clears the slot and opens MagneticSensorActivity.
        new NavigationAction(6, new StudCalibrationClickListener(s, 1)).c(new e3.a_2(0, "Ad failed to show"));
        assertNull(SharedInterstitial.interstitialAd);
        assertEquals(MagneticSensorActivity.class.getName(), next(s));

        // Earlier starts are dropped so next(s) sees only what the load callback and c(s) start.
        shadowOf(s).clearNextStartedActivities();
        o3.a_2 onResume = new o3.a_2();
        // After the load callback receives this ad through j and c(s) is called on it, the slot is
        // filled but no screen opens.
        new StudDetectorLoadCallback(s).j(onResume);
        onResume.c(s);
        ShadowLooper.idleMainLooper();
        assertNotNull(SharedInterstitial.interstitialAd);
        assertNull(next(s));
    }

    @Test
    public void consentSetsCanShowAdsOnlyWhenAllowedAndLogsFormErrors() {
        AdsHostActivity h = start(AdsHostActivity.class);
        // Setup ends with consent allowing ads.
        assertTrue(h.canShowAds.get());
        // Setting false first shows the error path leaves canShowAds false and does not set it
        // back.
        h.canShowAds.set(false);
        // consentInformation is replaced with one built for h before the error arrives.
        h.consentInformation = new z2.l_2(h);
        new ConsentUpdateCallback(h).onConsentError(new q5.c_2(2, "Form unavailable"));
        assertFalse(h.canShowAds.get());
        // The error is logged under the ContentValues tag as its code, a colon and its message.
        assertEquals("2: Form unavailable", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
    }
}
