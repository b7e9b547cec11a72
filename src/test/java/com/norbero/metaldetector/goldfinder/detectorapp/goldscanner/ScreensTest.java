/*
 * Robolectric tests for the screens around the meters: splash, the old and new onboarding flows,
 * the language picker, the home screen with its buttons and consent, the exit screen, and the
 * premium purchase screen. Each test builds activities with start, clicks views, and reads the
 * class name of the next started activity; click idles the main looper first so work posted by
 * listeners has run. The paid state set through d2.h_2.setPaidForTest(true) persists across tests,
 * so unpaid() resets it after each one.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.internal.measurement.SharedInterstitial;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding1;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding2;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding3;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.DigitalMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MiscActivities.StartingActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.NorbeRoMainActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.billingUtils.billing.BillingMainActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding.LanguageActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.newBoarding.OnboardingActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.listeners.AdsHostActivity;
import helper.AdHelper;

/** The screens around the meters. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Home's class name, the screen several flows are expected to end on.
     */
    static final String HOME = AdsHostActivity.class.getName();

    @After
    public void unpaid() {
        d2.h_2.setPaidForTest(false);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen started last, or null. */
    static String next(Activity a) {
        // getNextStartedActivity removes the intent it returns, so repeated calls walk through the
        // started screens in order.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling lets screens that listeners start through posted work appear before next is read.
        ShadowLooper.idleMainLooper();
        return next(a);
    }

    @Test
    public void splashOpensOnboarding() {
        StartingActivity splash = start(StartingActivity.class);
        // Advancing the clock by exactly StartingActivity.DELAY lets the splash's delayed
        // navigation run.
        ShadowLooper.idleMainLooper(StartingActivity.DELAY, TimeUnit.MILLISECONDS);
        assertEquals(OnboardingActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    /** The pager's page laid out at its current item (the pager also keeps the pages beside it). */
    static ViewGroup currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Page i is laid out at left i × pager width; on a 1080-wide pager, item 1 sits at
            // 1080, which picks the shown page out of its attached neighbours.
            if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return (ViewGroup) pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void onboardingPagesOneAtATimeThenLanguage() {
        OnboardingActivity o = start(OnboardingActivity.class);
        String[] titles = {"Metal detector", "Stud finder", "Gold detector"};
        for (int page = 0; page < 3; page++) {
            assertEquals(page, o.viewPager.getCurrentItem());
            ViewGroup shown = currentPage(o.viewPager);
            assertEquals(titles[page], ((TextView) shown.getChildAt(0)).getText().toString());
            // The button on the shown page is clicked, because the neighbouring pages carry their
            // own nextButton too.
            shown.findViewById(R.id.nextButton).performClick();
            ShadowLooper.idleMainLooper();
        }
        // On the last page next does not move the pager past 2; it opens LanguageActivity instead.
        assertEquals(2, o.viewPager.getCurrentItem());
        assertEquals(LanguageActivity.class.getName(), next(o));
    }

    @Test
    public void languageBoxesAreExclusiveAndCheckSignOpensHome() {
        LanguageActivity l = start(LanguageActivity.class);
        CheckBox five = l.findViewById(R.id.check5);
        // Box 2, then box 5: the second click must clear box 2 so only box 5 stays checked.
        l.checkBox2.performClick();
        five.performClick();
        assertTrue(five.isChecked());
        for (CheckBox box : new CheckBox[]{l.checkBox1, l.checkBox2, l.checkBox3, l.checkBox4}) {
            assertFalse(box.isChecked());
        }
        // The check sign opens home and finishes the language screen.
        assertEquals(HOME, click(l, R.id.checkSign));
        assertTrue(l.isFinishing());
    }

    @Test
    public void homeGathersConsentOpensScreensAndExitOnBack() {
        AdsHostActivity h = start(AdsHostActivity.class);
        assertTrue(h.canShowAds.get());
        int[] ids = {R.id.metalButton, R.id.studButton, R.id.goldButton, R.id.premiumButton};
        Class<?>[] screens = {MetalDetector.class, StudDetector.class, NorbeRoMainActivity.class, BillingMainActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), click(h, ids[i]));
        }
        // Back opens ExitActivity and leaves home running instead of finishing it.
        h.onBackPressed();
        assertEquals(ExitActivity.class.getName(), next(h));
        assertFalse(h.isFinishing());
    }

    @Test
    public void oldBoardingNextSkipAndTimer() {
        Boarding1 b1 = start(Boarding1.class);
        assertEquals(Boarding2.class.getName(), click(b1, R.id.nextButton));
        assertEquals(HOME, click(b1, R.id.skipText));
        // Four seconds later Boarding1 starts Boarding2 on its own, even after the clicks above.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(Boarding2.class.getName(), next(b1));
        Boarding2 b2 = start(Boarding2.class);
        assertEquals(Boarding3.class.getName(), click(b2, R.id.nextButton));
        assertEquals(HOME, click(b2, R.id.skipText));
        Boarding3 b3 = start(Boarding3.class);
        assertEquals(HOME, click(b3, R.id.nextButton));
        assertEquals(HOME, click(b3, R.id.skipText));
    }

    @Test
    public void exitPrivacyRateAndClose() {
        ExitActivity e = start(ExitActivity.class);
        e.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = shadowOf(e).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(e.getString(R.string.privacy_policy), privacy.getDataString());
        e.findViewById(R.id.tv_rate).performClick();
        Intent rate = shadowOf(e).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + e.getPackageName(), rate.getDataString());
        // Privacy and rate only open links; the exit screen finishes only on tv_exit.
        assertFalse(e.isFinishing());
        e.findViewById(R.id.tv_exit).performClick();
        assertTrue(e.isFinishing());
    }

    @Test
    public void premiumPurchaseUnpaidThenPaidSkipAndLeave() {
        ActivityController<BillingMainActivity> c = Robolectric.buildActivity(BillingMainActivity.class).setup();
        BillingMainActivity b = c.get();
        // In this environment setup reports billing as unavailable in a toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("In-app billing service is unavailable"));
        View confirm = b.findViewById(R.id.confirm);
        confirm.performClick();
        // While unpaid, confirm reports billing error 1 and ads stay enabled, so an interstitial
        // still loads.
        assertEquals("Billing error: 1", ShadowToast.getTextOfLatestToast());
        assertFalse(new AdHelper(b).isAdsDisabled());
        assertTrue(start(MetalDetector.class).interstitialAd.isAdLoaded());
        // Once paid, confirm disables ads: no interstitial loads and home's ad_frame stays empty.
        d2.h_2.setPaidForTest(true);
        confirm.performClick();
        assertTrue(new AdHelper(b).isAdsDisabled());
        assertFalse(start(MetalDetector.class).interstitialAd.isAdLoaded());
        assertEquals(0, ((ViewGroup) start(AdsHostActivity.class).findViewById(R.id.ad_frame)).getChildCount());
        // Even with a clickCount of 3, a paid user's click opens the meter at once and leaves the
        // slot empty.
        SharedInterstitial.interstitialAd = null;
        SharedInterstitial.clickCount = 3;
        assertEquals(DigitalMetalMeter.class.getName(), click(start(MetalDetector.class), R.id.getDigitalActivity));
        assertNull(SharedInterstitial.interstitialAd);
        // Skip finishes the premium screen.
        b.findViewById(R.id.skipNow).performClick();
        assertTrue(b.isFinishing());
        assertTrue(b.billingProcessor.n());
        c.pause().stop().destroy();
        assertFalse(b.billingProcessor.n());
    }
}
