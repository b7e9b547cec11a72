/*
 * Routes taps on a MetalDetector screen to one of four meter screens, putting an interstitial ad
 * in front of some of them. Option 0 uses the detector's own interstitialAd: if it reports loaded,
 * it is shown and no screen is started here; otherwise AnalogMetalMeter opens at once. Options 1
 * and 2 and the default case share SharedInterstitial's clickCount gate. On a gated click with an
 * ad present, an AdDismissNavigator carries the destination and starts it later. Otherwise
 * DigitalMetalMeter, CalibrationMetalMeter or GraphViewMetal opens directly.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.AnalogMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.CalibrationMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.DigitalMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.GraphViewMetal;
import com.google.android.gms.internal.measurement.SharedInterstitial;

public final class MetalMeterClickListener implements View.OnClickListener {
    /**
     * 0 selects the detector-owned ad path, 1 selects DigitalMetalMeter, 2 selects
     * CalibrationMetalMeter, and any other value selects GraphViewMetal.
     */
    public final int option;
    public final MetalDetector detector;

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                // Option 0 never reads or bumps clickCount, so these taps do not move the shared
                // three-click cycle.
                if (detector.interstitialAd.isAdLoaded()) {
                    detector.interstitialAd.show();
                } else {
                    detector.startActivity(new Intent(detector, AnalogMetalMeter.class));
                    return;
                }
                break;
            }
            case 1: {
                // Throws NullPointerException if detector is null. The gate fires when clickCount
                // is a multiple of 3: with clickCount at 3 this click takes it, and the next two
                // clicks (clickCount 4 and 5) open the meter directly.
                detector.getClass();
                // Every third navigation shows the loaded interstitial before opening the meter
                if (SharedInterstitial.clickCount % 3 == 0) {
                    if (SharedInterstitial.interstitialAd != null) {
                        // The screen is not started on this path; the AdDismissNavigator with
                        // index 0 opens DigitalMetalMeter from its b() or c().
                        SharedInterstitial.interstitialAd.c(detector);
                        SharedInterstitial.interstitialAd.b(new AdDismissNavigator(detector, 0));
                    } else {
                        // With no shared ad, loadNext is called and the meter opens anyway.
                        // Because clickCount still rises, the next two gated taps skip the ad
                        // check.
                        SharedInterstitial.loadNext(detector);
                        detector.startActivity(new Intent(detector, DigitalMetalMeter.class));
                    }
                } else {
                    detector.startActivity(new Intent(detector, DigitalMetalMeter.class));
                }

                // The counter is bumped on every path, and clickCount is shared with the other
                // listeners that read it.
                SharedInterstitial.clickCount += 1;
                break;
            }
            case 2: {
                detector.getClass();
                if (SharedInterstitial.clickCount % 3 == 0) {
                    if (SharedInterstitial.interstitialAd != null) {
                        SharedInterstitial.interstitialAd.c(detector);
                        // Index 2 falls into AdDismissNavigator's default case, which opens
                        // CalibrationMetalMeter.
                        SharedInterstitial.interstitialAd.b(new AdDismissNavigator(detector, 2));
                    } else {
                        SharedInterstitial.loadNext(detector);
                        detector.startActivity(new Intent(detector, CalibrationMetalMeter.class));
                    }
                } else {
                    detector.startActivity(new Intent(detector, CalibrationMetalMeter.class));
                }

                SharedInterstitial.clickCount += 1;
                break;
            }
            default: {
                detector.getClass();
                if (SharedInterstitial.clickCount % 3 == 0) {
                    if (SharedInterstitial.interstitialAd != null) {
                        SharedInterstitial.interstitialAd.c(detector);
                        // The default case passes index 1, which AdDismissNavigator maps to
                        // GraphViewMetal. Swapping this with case 2's index would open the wrong
                        // screen after the ad.
                        SharedInterstitial.interstitialAd.b(new AdDismissNavigator(detector, 1));
                    } else {
                        SharedInterstitial.loadNext(detector);
                        detector.startActivity(new Intent(detector, GraphViewMetal.class));
                    }
                } else {
                    detector.startActivity(new Intent(detector, GraphViewMetal.class));
                }

                SharedInterstitial.clickCount += 1;
                break;
            }
        }

    }

    public MetalMeterClickListener(MetalDetector detector, int option) {
        this.option = option;
        this.detector = detector;
    }
}
