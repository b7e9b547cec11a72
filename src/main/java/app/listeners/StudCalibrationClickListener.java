package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.CalibrationActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.MagneticSensorActivity;
import com.google.android.gms.internal.measurement.SharedInterstitial;

import app.navigation.NavigationAction;

/**
 * option 0 opens CalibrationActivity and any other value MagneticSensorActivity, both behind the
 * shared clickCount counter.
 */
public final class StudCalibrationClickListener implements View.OnClickListener {
    public final int option;
    public final StudDetector detector;

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                // Every third navigation shows the loaded interstitial before opening the screen
                if (SharedInterstitial.clickCount % 3 == 0) {
                    if (SharedInterstitial.interstitialAd != null) {
                        SharedInterstitial.interstitialAd.c(detector);
                        // The listener itself, not the detector, is passed to NavigationAction
                        // here.
                        SharedInterstitial.interstitialAd.b(new NavigationAction(5, this));
                        // The early return skips the increment below, so clickCount still rises by
                        // exactly one per click.
                        SharedInterstitial.clickCount += 1;
                        return;
                    }

                    // With interstitialAd null, the gate calls loadNext and then falls through to
                    // open the screen directly.
                    SharedInterstitial.loadNext(detector);
                }

                detector.getClass();
                detector.startActivity(new Intent(detector, CalibrationActivity.class));
                SharedInterstitial.clickCount += 1;
                break;
            }
            default: {
                if (SharedInterstitial.clickCount % 3 == 0) {
                    if (SharedInterstitial.interstitialAd != null) {
                        SharedInterstitial.interstitialAd.c(detector);
                        SharedInterstitial.interstitialAd.b(new NavigationAction(6, this));
                        SharedInterstitial.clickCount += 1;
                        return;
                    }

                    SharedInterstitial.loadNext(detector);
                }

                detector.getClass();
                detector.startActivity(new Intent(detector, MagneticSensorActivity.class));
                SharedInterstitial.clickCount += 1;
                break;
            }
        }
    }

    public StudCalibrationClickListener(StudDetector detector, int option) {
        this.option = option;
        this.detector = detector;
    }

}
