/*
 * Starts one of three metal-meter screens from a MetalDetector once it is handed to the shared
 * interstitial, choosing the screen by option: 0 opens DigitalMetalMeter, 1 opens GraphViewMetal,
 * and any other value opens CalibrationMetalMeter. Both overridden callbacks clear
 * SharedInterstitial.interstitialAd first. b() also calls loadNext before starting the screen,
 * while c() does not.
 */
package app.listeners;

import android.content.Intent;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.CalibrationMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.DigitalMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.GraphViewMetal;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.SharedInterstitial;

public final class AdDismissNavigator extends h3_2 {
    /**
     * MetalMeterClickListener sets this to 0 for its option 1, to 1 for its default case and to 2
     * for its option 2. The navigator's index therefore differs from the click listener's option
     * for two of the three screens.
     */
    public final int option;
    public final MetalDetector detector;

    @Override
    public final void b() {
        // Clearing interstitialAd makes any later gated click in the listeners see null and take
        // the direct path, which calls loadNext again, unless something assigns the field first.
        switch (this.option) {
            case 0: {
                SharedInterstitial.interstitialAd = null;
                SharedInterstitial.loadNext(this.detector);
                this.detector.startActivity(new Intent(this.detector, DigitalMetalMeter.class));
                break;
            }
            case 1: {
                SharedInterstitial.interstitialAd = null;
                SharedInterstitial.loadNext(this.detector);
                this.detector.startActivity(new Intent(this.detector, GraphViewMetal.class));
                break;
            }
            default: {
                SharedInterstitial.interstitialAd = null;
                SharedInterstitial.loadNext(this.detector);
                this.detector.startActivity(new Intent(this.detector, CalibrationMetalMeter.class));
            }
        }
    }

    @Override
    public final void c(e3.a_2 error) {
        // Unlike b(), no loadNext is issued here. The field stays null until other code sets it,
        // and the next gated click in any listener calls loadNext itself.
        switch (this.option) {
            case 0: {
                SharedInterstitial.interstitialAd = null;
                this.detector.startActivity(new Intent(this.detector, DigitalMetalMeter.class));
                break;
            }
            case 1: {
                SharedInterstitial.interstitialAd = null;
                this.detector.startActivity(new Intent(this.detector, GraphViewMetal.class));
                break;
            }
            default: {
                SharedInterstitial.interstitialAd = null;
                this.detector.startActivity(new Intent(this.detector, CalibrationMetalMeter.class));
            }
        }
    }

    public AdDismissNavigator(MetalDetector detector, int option) {
        super();
        this.option = option;
        this.detector = detector;
    }
}
