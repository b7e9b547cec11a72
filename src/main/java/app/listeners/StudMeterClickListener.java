/*
 * Routes taps on a StudDetector screen to an analog or a digital stud meter. Option 0 goes through
 * SharedInterstitial's three-click gate: it either hands a NavigationAction with code 4 to the
 * shared ad or opens AnalogMeterActivity. Any other option shows the detector's own interstitialAd
 * when it is loaded and otherwise opens DigitalActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.AnalogMeterActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.DigitalActivity;
import com.google.android.gms.internal.measurement.SharedInterstitial;

import app.navigation.NavigationAction;

public final class StudMeterClickListener implements View.OnClickListener {
    public final int option;
    public final StudDetector detector;

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                detector.getClass();
                // Every third navigation shows the loaded interstitial before opening the meter
                if (SharedInterstitial.clickCount % 3 == 0) {
                    if (SharedInterstitial.interstitialAd != null) {
                        SharedInterstitial.interstitialAd.c(detector);
                        // Unlike StudCalibrationClickListener, this NavigationAction is built with
                        // the detector itself rather than the listener.
                        SharedInterstitial.interstitialAd.b(new NavigationAction(4, detector));
                    } else {
                        SharedInterstitial.loadNext(detector);
                        detector.startActivity(new Intent(detector, AnalogMeterActivity.class));
                    }
                } else {
                    detector.startActivity(new Intent(detector, AnalogMeterActivity.class));
                }

                // Reached on all three branches of case 0, so each tap adds exactly one to the
                // count shared with the metal-meter listeners.
                SharedInterstitial.clickCount += 1;
                break;
            }
            default: {
                // After show(), navigation is left to InterstitialAdLogger's dismissal callback,
                // which starts DigitalActivity; clickCount is not touched here.
                if (detector.interstitialAd.isAdLoaded()) {
                    detector.interstitialAd.show();
                } else {
                    detector.startActivity(new Intent(detector, DigitalActivity.class));
                    return;
                }
                break;
            }
        }

    }

    /**
     * detector must be non-null: option 0 calls getClass() on it, and both branches start
     * activities from it.
     */
    public StudMeterClickListener(StudDetector detector, int option) {
        this.option = option;
        this.detector = detector;
    }

}
