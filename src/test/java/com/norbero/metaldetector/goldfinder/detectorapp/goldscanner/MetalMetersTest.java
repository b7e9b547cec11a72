/*
 * Robolectric tests for the metal meter screens, plus the static helpers that GoldMetersTest
 * reuses. device() adds a magnetometer to the shadow SensorManager, gives every media source a
 * 60000 ms duration with no preparation delay, and empties the shared interstitial slot; read()
 * sends one x, y, z event to registered listeners and idles the main looper so the UI updates
 * land. The other helpers read backgrounds, labels, needle animations, player states and started
 * activities, so each test can step a meter through the no, medium and strong bands and check
 * needle, progress, graph and beep.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.SharedInterstitial;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.Series;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.*;

import java.util.Iterator;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MetalMetersTest {

    @Before
    public void setUp() {
        device();
    }

    static void device() {
        shadowOf(sm()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        ShadowMediaPlayer.setMediaInfoProvider(s -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SharedInterstitial.interstitialAd = null;
        SharedInterstitial.clickCount = 0;
    }

    static SensorManager sm() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static void adsOff() {
        // commit() writes synchronously, so screens built right after see the key; a true value
        // under ads makes the menu open meters directly and removes the banner.
        RuntimeEnvironment.getApplication().getSharedPreferences("adsPref", 0).edit().putBoolean("ads", true).commit();
    }

    static void read(float x, float y, float z) {
        shadowOf(sm()).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sm().getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{x, y, z}).build());
        ShadowLooper.idleMainLooper();
    }

    static void band(View layout, TextView text, int drawable, String status) {
        // The background must be the given drawable, and the label must read the band name
        // followed by Radiation Detected.
        assertEquals(drawable, shadowOf(layout.getBackground()).getCreatedFromResId());
        assertEquals(status + " Radiation Detected", txt(text));
    }

    static String txt(View v) {
        return ((TextView) v).getText().toString();
    }

    /** {animations started, last one's from, to, duration} */
    static float[] turn(View needle) {
        List<Animation> all = shadowOf(needle).getAnimations();
        // The list size counts every animation started on the needle, but only the newest one's
        // angles are read.
        Animation a = all.get(all.size() - 1);
        // RotateAnimation keeps its angles in private fields, so they are read by reflection.
        return new float[]{all.size(), ReflectionHelpers.<Float>getField(a, "mFromDegrees"), ReflectionHelpers.<Float>getField(a, "mToDegrees"), a.getDuration()};
    }

    static ShadowMediaPlayer.State state(MediaPlayer p) {
        return shadowOf(p).getState();
    }

    /** A menu, minus the app-open ad screen its resume may start. */
    static <T extends Activity> T menu(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        shadowOf(a).clearNextStartedActivities();
        return a;
    }

    /**
     * Unlike ScreensTest.click this does not idle the looper, so a screen that is started only
     * through posted work is not seen yet.
     */
    static String click(Activity a, int id) {
        a.findViewById(id).performClick();
        return next(a);
    }

    static String next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    static double[] ys(Series<DataPoint> s) {
        double[] y = new double[5];
        // getValues(0, 4) yields the points with x from 0 to 4; fewer than five points makes
        // it.next() throw.
        Iterator<DataPoint> it = s.getValues(0, 4);
        for (int i = 0; i < 5; i++) {
            y[i] = it.next().getY();
        }
        return y;
    }

    @Test
    public void menuOpensMetersThroughInterstitials() {
        MetalDetector menu = menu(MetalDetector.class);
        // The first click starts nothing directly; the analog meter appears only after the looper
        // idles.
        assertNull(click(menu, R.id.getAnalogActivity));
        ShadowLooper.idleMainLooper();
        assertEquals(AnalogMetalMeter.class.getName(), next(menu));
        // Later clicks open their meter at once.
        assertEquals(AnalogMetalMeter.class.getName(), click(menu, R.id.getAnalogActivity));
        assertEquals(DigitalMetalMeter.class.getName(), click(menu, R.id.getDigitalActivity));
        assertEquals(CalibrationMetalMeter.class.getName(), click(menu, R.id.calibrationImageView));
        assertEquals(GraphViewMetal.class.getName(), click(menu, R.id.graphImageView));
        Object shown = SharedInterstitial.interstitialAd;
        assertNotNull(shown);
        int[] ids = {R.id.getDigitalActivity, R.id.graphImageView, R.id.calibrationImageView};
        Class<?>[] meters = {DigitalMetalMeter.class, GraphViewMetal.class, CalibrationMetalMeter.class};
        for (int i = 0; i < 3; i++) {
            // A clickCount of 3 shows the stored ad: the meter waits for the looper, a new ad
            // replaces the shown one, and the count becomes 4.
            SharedInterstitial.clickCount = 3;
            assertNull(click(menu, ids[i]));
            ShadowLooper.idleMainLooper();
            assertEquals(meters[i].getName(), next(menu));
            assertNotSame(shown, SharedInterstitial.interstitialAd);
            shown = SharedInterstitial.interstitialAd;
            assertEquals(4, SharedInterstitial.clickCount);
        }
        // With ads disabled, a newly built menu opens the analog meter on the first click with no
        // looper idle.
        adsOff();
        MetalDetector noAds = menu(MetalDetector.class);
        assertEquals(AnalogMetalMeter.class.getName(), click(noAds, R.id.getAnalogActivity));
    }

    @Test
    public void analogMeterBandsNeedleGraphAndBeep() {
        ActivityController<AnalogMetalMeter> c = Robolectric.buildActivity(AnalogMetalMeter.class).setup();
        AnalogMetalMeter m = c.get();
        // Magnitude 50: No Metal, the needle turns from 0 to 50 over 150 ms, and the beep is only
        // prepared.
        read(30, 40, 0);
        band(m.mainLayout, m.valueSmall, R.drawable.bg_back, "No Metal");
        assertArrayEquals(new float[]{1, 0, 50, 150}, turn(m.needleImage), 0.01f);
        assertEquals(PREPARED, state(m.beepPlayer));
        // Magnitude 100 is the medium band, animated from 50 to 100, and the beep starts.
        read(60, 80, 0);
        band(m.mainLayout, m.valueSmall, R.drawable.green_bg, "Medium Metal");
        assertArrayEquals(new float[]{2, 50, 100, 150}, turn(m.needleImage), 0.01f);
        assertEquals(STARTED, state(m.beepPlayer));
        // Magnitude 300 turns the band red without a new needle animation, so the next turn starts
        // from 100.
        read(0, 300, 0);
        band(m.mainLayout, m.valueSmall, R.drawable.red_bg, "Strong Metal");
        assertEquals(2, turn(m.needleImage)[0], 0);
        assertEquals(STARTED, state(m.beepPlayer));
        read(0, 150, 0);
        assertArrayEquals(new float[]{3, 100, 150, 150}, turn(m.needleImage), 0.01f);
        assertEquals(4, m.graph.getSeries().size());
        assertEquals(STARTED, state(m.beepPlayer));
        // Back stops the beep; destroying the activity afterwards releases the player, leaving it
        // in END.
        m.onBackPressed();
        assertEquals(STOPPED, state(m.beepPlayer));
        c.pause().stop().destroy();
        assertEquals(END, state(m.beepPlayer));
    }

    @Test
    public void digitalMeterShowsBandProgressValueAndGraph() {
        DigitalMetalMeter m = Robolectric.buildActivity(DigitalMetalMeter.class).setup().get();
        // sqrt(45² + 60²) = 75, shown in full as 75.00, unlike the halved gold value, while the
        // bar stays at 30 for No Metal.
        read(-45, 60, 0);
        band(m.mainLayout, m.valueSmall, R.drawable.bg_back, "No Metal");
        // Progress is 30, 75 and 99 for the no, medium and strong bands, whatever the exact value.
        assertEquals(30, m.progressBar.getProgress());
        assertEquals("75.00", txt(m.progressText));
        read(80, 60, 0);
        band(m.mainLayout, m.valueSmall, R.drawable.green_bg, "Medium Metal");
        assertEquals(75, m.progressBar.getProgress());
        assertEquals(STARTED, state(m.beepPlayer));
        read(120, 0, 90);
        band(m.mainLayout, m.valueSmall, R.drawable.red_bg, "Strong Metal");
        assertEquals(99, m.progressBar.getProgress());
        assertEquals("150.00", txt(m.progressText));
        assertEquals(STARTED, state(m.beepPlayer));
        assertEquals(3, m.graph.getSeries().size());
    }

    @Test
    public void calibrationMeterShowsProgressNeedleBandAndBanner() {
        CalibrationMetalMeter m = Robolectric.buildActivity(CalibrationMetalMeter.class).setup().get();
        assertEquals("Ad", txt(m.findViewById(R.id.ad_headline)));
        // Magnitude 75 gives No Metal and a needle from 0 to 75 over 210 ms.
        read(-45, 60, 0);
        assertEquals(30, m.progressBar.getProgress());
        band(m.mainLayout, m.valueSmall, R.drawable.bg_back, "No Metal");
        // The first of three animations; the strong reading later turns from 100 to 150.
        assertArrayEquals(new float[]{1, 0, 75, 210}, turn(m.needleImage), 0.01f);
        read(80, 60, 0);
        assertEquals(75, m.progressBar.getProgress());
        band(m.mainLayout, m.valueSmall, R.drawable.green_bg, "Medium Metal");
        assertEquals(STARTED, state(m.beepPlayer));
        read(120, 0, 90);
        assertEquals(99, m.progressBar.getProgress());
        band(m.mainLayout, m.valueSmall, R.drawable.red_bg, "Strong Metal");
        assertArrayEquals(new float[]{3, 100, 150, 210}, turn(m.needleImage), 0.01f);
        assertEquals(STARTED, state(m.beepPlayer));
        // With ads disabled, a newly built calibration screen has no ad headline at all.
        adsOff();
        assertNull(Robolectric.buildActivity(CalibrationMetalMeter.class).setup().get().findViewById(R.id.ad_headline));
    }

    @Test
    public void graphMeterPlotsYAndZAndBeepsInRange() {
        GraphViewMetal m = Robolectric.buildActivity(GraphViewMetal.class).setup().get();
        read(30, 40, 0);
        // The first series alternates the reading's y (40) and z (0) over x from 0 to 4.
        assertArrayEquals(new double[]{40, 0, 40, 0, 40}, ys(m.graph.getSeries().get(0)), 0.01);
        band(m.mainLayout, m.detectedText, R.drawable.bg_back, "No Metal");
        assertEquals("50.00", txt(m.valueText));
        assertArrayEquals(new float[]{1, 0, 50, 210}, turn(m.needleImage), 0.01f);
        // Magnitude 150 shows Strong Metal, yet the beep stays prepared: in the readings shown
        // only the medium band starts it.
        read(0, 90, 120);
        band(m.mainLayout, m.detectedText, R.drawable.red_bg, "Strong Metal");
        assertEquals(PREPARED, state(m.beepPlayer));
        read(0, 60, 80);
        band(m.mainLayout, m.detectedText, R.drawable.green_bg, "Medium Metal");
        assertEquals("100.00", txt(m.valueText));
        // The needle turns back from 150 to 100 on the medium reading.
        assertArrayEquals(new float[]{3, 150, 100, 210}, turn(m.needleImage), 0.01f);
        assertEquals(STARTED, state(m.beepPlayer));
        assertEquals(3, m.graph.getSeries().size());
    }
}
