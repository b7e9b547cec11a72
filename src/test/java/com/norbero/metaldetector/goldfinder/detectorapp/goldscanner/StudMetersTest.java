/*
 * Runs the stud-finder screens under Robolectric using the static helpers of MetalMetersTest. One
 * test steps the menu's three meter buttons and the digital button through the shared interstitial
 * click counter. Each of the other tests builds one meter and feeds it three-axis readings through
 * read, then checks the progress, text, band, needle turns and beep players it expects.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import static com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMetersTest.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import com.google.android.gms.internal.measurement.SharedInterstitial;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StudMetersTest {

    @Before
    public void setUp() {
        // Shared setup from MetalMetersTest, whose static helpers every test here relies on.
        device();
    }

    @Test
    public void menuOpensMetersThroughInterstitials() {
        StudDetector menu = menu(StudDetector.class);
        int[] ids = {R.id.analogActivity, R.id.getCalibration, R.id.getMagneticSensor};
        Class<?>[] meters = {AnalogMeterActivity.class, CalibrationActivity.class, MagneticSensorActivity.class};
        for (int i = 0; i < 3; i++) {
            // A count of 1 is expected to open the meter at once, with no ad.
            SharedInterstitial.clickCount = 1;
            assertEquals(meters[i].getName(), click(menu, ids[i]));
            // every third open: the shared ad, then the meter once it is dismissed, and a new ad
            SharedInterstitial.clickCount = 3;
            SharedInterstitial.loadNext(menu);
            Object shown = SharedInterstitial.interstitialAd;
            // With the count at 3 and an ad loaded, the click is expected to start nothing yet.
            assertNull(click(menu, ids[i]));
            // The meter is expected to start only after the main looper runs. The ad is then
            // replaced by a fresh one and the count stands at 4.
            ShadowLooper.idleMainLooper();
            assertEquals(meters[i].getName(), next(menu));
            assertNotNull(SharedInterstitial.interstitialAd);
            assertNotSame(shown, SharedInterstitial.interstitialAd);
            assertEquals(4, SharedInterstitial.clickCount);
        }
        SharedInterstitial.clickCount = 6;
        SharedInterstitial.interstitialAd = null;
        // With no ad loaded, this click is expected to open the meter directly and load an ad. The
        // next digital click is expected to show that ad first.
        assertEquals(CalibrationActivity.class.getName(), click(menu, R.id.getCalibration));
        assertNotNull(SharedInterstitial.interstitialAd);
        assertNull(click(menu, R.id.digitalActivity));
        ShadowLooper.idleMainLooper();
        assertEquals(DigitalActivity.class.getName(), next(menu));
        assertEquals(DigitalActivity.class.getName(), click(menu, R.id.digitalActivity));
        // With ads turned off, a newly built menu is expected to open the meter directly.
        adsOff();
        StudDetector noAds = menu(StudDetector.class);
        assertEquals(DigitalActivity.class.getName(), click(noAds, R.id.digitalActivity));
    }

    @Test
    public void analogMeterPostsGraphNeedleAndBand() {
        AnalogMeterActivity m = Robolectric.buildActivity(AnalogMeterActivity.class).setup().get();
        // (30,40,0) has length 50 and (60,80,0) has length 100; the expected band and needle
        // target follow these lengths.
        read(30, 40, 0);
        band(m.statusLayout, m.statusText, R.drawable.bg_back, "No Stud");
        assertArrayEquals(new float[]{1, 0, 50, 150}, turn(m.needle), 0.01f);
        read(60, 80, 0);
        band(m.statusLayout, m.statusText, R.drawable.green_bg, "Medium Stud");
        assertArrayEquals(new float[]{2, 50, 100, 150}, turn(m.needle), 0.01f);
        // A length of 300 is expected to leave the needle's first value at 2, and the next turn
        // starts from 100, so this reading is expected to turn nothing.
        read(0, 300, 0);
        band(m.statusLayout, m.statusText, R.drawable.red_bg, "Strong Stud");
        assertEquals(2, turn(m.needle)[0], 0);
        read(0, 150, 0);
        assertArrayEquals(new float[]{3, 100, 150, 150}, turn(m.needle), 0.01f);
        assertEquals(4, m.graph.getSeries().size());
    }

    @Test
    public void digitalMeterShowsProgressValueBandAndBeep() {
        DigitalActivity m = Robolectric.buildActivity(DigitalActivity.class).setup().get();
        // (-45,60,0) has length 75, shown as "75.00"; (80,60,0) gives 100 and (120,0,90) gives
        // 150, the lengths behind each expected band.
        read(-45, 60, 0);
        assertEquals(30, m.progressBar.getProgress());
        band(m.mainLayout, m.smallValueText, R.drawable.bg_back, "No Stud");
        assertEquals("75.00", txt(m.progressText));
        read(80, 60, 0);
        assertEquals(75, m.progressBar.getProgress());
        band(m.mainLayout, m.smallValueText, R.drawable.green_bg, "Medium Stud");
        assertEquals(STARTED, state(m.beepPlayer));
        read(120, 0, 90);
        assertEquals(99, m.progressBar.getProgress());
        band(m.mainLayout, m.smallValueText, R.drawable.red_bg, "Strong Stud");
        assertEquals("150.00", txt(m.progressText));
        assertEquals(STARTED, state(m.beepPlayer));
        assertEquals(3, m.graph.getSeries().size());
    }

    @Test
    public void calibrationPostsProgressNeedleAndBand() {
        CalibrationActivity m = Robolectric.buildActivity(CalibrationActivity.class).setup().get();
        read(-45, 60, 0);
        assertEquals(30, m.progressBar.getProgress());
        band(m.statusLayout, m.statusText, R.drawable.bg_back, "No Stud");
        assertArrayEquals(new float[]{1, 0, 75, 210}, turn(m.needle), 0.01f);
        read(80, 60, 0);
        assertEquals(75, m.progressBar.getProgress());
        band(m.statusLayout, m.statusText, R.drawable.green_bg, "Medium Stud");
        // (5,0,300) has a length just over 300. Progress is expected to drop to 0 and, as in the
        // analog meter, the needle count to stay at 2.
        read(5, 0, 300);
        assertEquals(0, m.progressBar.getProgress());
        band(m.statusLayout, m.statusText, R.drawable.red_bg, "Strong Stud");
        assertEquals(2, turn(m.needle)[0], 0);
    }

    @Test
    public void magneticSensorPlotsNeedleBandAndTwoBeeps() {
        MagneticSensorActivity m = Robolectric.buildActivity(MagneticSensorActivity.class).setup().get();
        read(30, 40, 0);
        assertArrayEquals(new double[]{40, 0, 40, 0, 40}, ys(m.graph.getSeries().get(0)), 0.01);
        band(m.mainLayout, m.detectedText, R.drawable.bg_back, "No Stud");
        assertEquals("50.00", txt(m.valueText));
        assertArrayEquals(new float[]{1, 0, 50, 210}, turn(m.needleImage), 0.01f);
        // Length 150 is expected to start only the alarm; the following length of 100 starts the
        // range beep as well.
        read(0, 90, 120);
        band(m.mainLayout, m.detectedText, R.drawable.red_bg, "Strong Stud");
        assertEquals(STARTED, state(m.alarmPlayer));
        assertEquals(PREPARED, state(m.rangeBeepPlayer));
        read(0, 60, 80);
        band(m.mainLayout, m.detectedText, R.drawable.green_bg, "Medium Stud");
        assertArrayEquals(new float[]{3, 150, 100, 210}, turn(m.needleImage), 0.01f);
        assertEquals(STARTED, state(m.alarmPlayer));
        assertEquals(STARTED, state(m.rangeBeepPlayer));
        assertEquals(3, m.graph.getSeries().size());
    }
}
