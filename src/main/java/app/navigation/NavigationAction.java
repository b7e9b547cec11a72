/*
 * Runs once the shared interstitial has ended, either way. Both callbacks clear
 * SharedInterstitial.interstitialAd and then open the screen chosen by mode, but only b also
 * starts loading the next interstitial. detector() gets the StudDetector used as the context from
 * whatever object the mode says the target is.
 */
package app.navigation;

import android.content.Intent;

import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.SharedInterstitial;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.AnalogMeterActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.CalibrationActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.MagneticSensorActivity;

import app.listeners.StudCalibrationClickListener;
import app.listeners.StudDetectorLoadCallback;

/**
 * Clears the shared interstitial and opens a screen when it is gone. mode 4: target StudDetector,
 * AnalogMeterActivity; 5: target StudCalibrationClickListener, CalibrationActivity; 6: that
 * listener, MagneticSensorActivity; 7: target StudDetectorLoadCallback, no screen.
 */
public final class NavigationAction extends h3_2 {
    public final int mode;
    public final Object target;

    @Override
    public final void b() {
        SharedInterstitial.interstitialAd = null;
        SharedInterstitial.loadNext(detector());
        open();
    }

    @Override
    public final void c(e3.a_2 error) {
        // Unlike b, this path loads no new interstitial, so interstitialAd stays null after it.
        SharedInterstitial.interstitialAd = null;
        open();
    }

    private StudDetector detector() {
        switch (mode) {
            case 4:
                return (StudDetector) target;
            case 7:
                return ((StudDetectorLoadCallback) target).detector;
            // Every mode other than 4 and 7, including 5 and 6, expects a
            // StudCalibrationClickListener target; any other target type throws
            // ClassCastException.
            default:
                return ((StudCalibrationClickListener) target).detector;
        }
    }

    private void open() {
        StudDetector detector = detector();
        // Mode 7, or any unlisted mode, still resolves the detector but starts no activity.
        switch (mode) {
            case 4:
                detector.startActivity(new Intent(detector, AnalogMeterActivity.class));
                break;
            case 5:
                detector.startActivity(new Intent(detector, CalibrationActivity.class));
                break;
            case 6:
                detector.startActivity(new Intent(detector, MagneticSensorActivity.class));
                break;
        }
    }

    public NavigationAction(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }
}
