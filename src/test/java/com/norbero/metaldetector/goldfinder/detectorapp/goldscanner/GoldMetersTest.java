/*
 * Tests the gold meter screens by injecting magnetometer readings through the helpers in
 * MetalMetersTest, with device() run before each test. The readings in these tests map field
 * magnitude to a background band and label, a needle rotation or progress bar, one graph series
 * per reading, and a buzzer that starts once the magnitude is high enough; the digital meter shows
 * half the magnitude as its value.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import static com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMetersTest.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowMediaPlayer.State.*;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoldMetersTest {

    @Before
    public void setUp() {
        device();
    }

    @Test
    public void menuShowsNativeAdAndOpensMeters() {
        NorbeRoMainActivity menu = menu(NorbeRoMainActivity.class);
        assertEquals("Ad", txt(menu.findViewById(R.id.ad_headline)));
        assertEquals(GoldAnalogMeter.class.getName(), click(menu, R.id.goldAnalogMeter));
        assertEquals(GoldDigitalMeter.class.getName(), click(menu, R.id.goldDigitalMeter));
    }

    @Test
    public void analogMeterTurnsFromLastAngleWithBandsAndBuzzer() {
        GoldAnalogMeter m = Robolectric.buildActivity(GoldAnalogMeter.class).setup().get();
        // sqrt(30² + 40²) = 50: No Gold, the needle turns from 0 to 50 over 210 ms, and the buzzer
        // is only prepared.
        read(30, 40, 0);
        band(m.mainLayout, m.detectionText, R.drawable.bg_back, "No Gold");
        assertArrayEquals(new float[]{1, 0, 50, 210}, turn(m.needleImage), 0.01f);
        assertEquals(PREPARED, state(m.buzzerPlayer));
        // Magnitude 80 still shows No Gold but already starts the buzzer.
        read(48, 64, 0);
        band(m.mainLayout, m.detectionText, R.drawable.bg_back, "No Gold");
        assertEquals(STARTED, state(m.buzzerPlayer));
        read(60, 80, 0);
        band(m.mainLayout, m.detectionText, R.drawable.green_bg, "Medium Gold");
        // The third animation starts from 80, the previous target, and ends at 100.
        assertArrayEquals(new float[]{3, 80, 100, 210}, turn(m.needleImage), 0.01f);
        assertEquals(STARTED, state(m.buzzerPlayer));
        // Magnitude 300 turns the band red but adds no animation, so the count stays 3.
        read(0, 300, 0);
        band(m.mainLayout, m.detectionText, R.drawable.red_bg, "Strong Gold");
        assertEquals(3, turn(m.needleImage)[0], 0);
        // The next animation starts from 100, the last target, not from 300.
        read(0, 150, 0);
        assertArrayEquals(new float[]{4, 100, 150, 210}, turn(m.needleImage), 0.01f);
        // Five readings have produced five graph series.
        assertEquals(5, m.graph.getSeries().size());
    }

    @Test
    public void digitalMeterShowsHalfValueBandProgressAndBuzzer() {
        GoldDigitalMeter m = Robolectric.buildActivity(GoldDigitalMeter.class).setup().get();
        // Magnitude 50 is shown halved as 25.00, and the bar sits at 30 for the No Gold band.
        read(30, 40, 0);
        assertEquals("25.00", txt(m.progressText));
        band(m.mainLayout, m.detectedText, R.drawable.bg_back, "No Gold");
        // Progress follows the band rather than the value: 30 for no gold, 75 for medium, 99 for
        // strong.
        assertEquals(30, m.progressBar.getProgress());
        read(80, 60, 0);
        band(m.mainLayout, m.detectedText, R.drawable.green_bg, "Medium Gold");
        assertEquals(75, m.progressBar.getProgress());
        assertEquals(STARTED, state(m.buzzerPlayer));
        // sqrt(120² + 90²) = 150, shown halved as 75.00.
        read(120, 0, 90);
        assertEquals("75.00", txt(m.progressText));
        band(m.mainLayout, m.detectedText, R.drawable.red_bg, "Strong Gold");
        assertEquals(99, m.progressBar.getProgress());
        assertEquals(STARTED, state(m.buzzerPlayer));
        assertEquals(3, m.graph.getSeries().size());
    }
}
