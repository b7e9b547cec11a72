/*
 * Implements the Facebook Audience Network InterstitialAdListener for either a MetalDetector or a
 * StudDetector host, writing each ad event to the log under that host's adPlacementName tag.
 * option picks the host type: 0 treats host as a MetalDetector and any other value as a
 * StudDetector, and every callback casts on that basis. Only the dismissal callback does more than
 * log. It starts AnalogMetalMeter for option 0 or DigitalActivity otherwise, the same screens that
 * MetalMeterClickListener option 0 and StudMeterClickListener's default case open directly when no
 * ad is loaded.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.AnalogMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.DigitalActivity;

import app.task.DetectorBase;

public final class InterstitialAdLogger implements InterstitialAdListener {
    /**
     * Must match the runtime type of host: 0 goes with a MetalDetector and anything else with a
     * StudDetector, or the first callback throws ClassCastException.
     */
    public final int option;
    /**
     * Declared as DetectorBase so that one listener type serves both detectors; the cast in each
     * callback narrows it.
     */
    public final DetectorBase host;

    @Override
    public final void onAdClicked(Ad ad) {
        switch (this.option) {
            case 0: {
                Log.d(((MetalDetector) this.host).adPlacementName, "Interstitial ad clicked!");
                break;
            }
            default: {
                Log.d(((StudDetector) this.host).adPlacementName, "Interstitial ad clicked!");
                break;
            }
        }

    }

    @Override
    public final void onAdLoaded(Ad ad) {
        switch (this.option) {
            case 0: {
                Log.d(((MetalDetector) this.host).adPlacementName, "Interstitial ad is loaded and ready to be displayed!");
                break;
            }
            default: {
                Log.d(((StudDetector) this.host).adPlacementName, "Interstitial ad is loaded and ready to be displayed!");
                break;
            }
        }

    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        switch (this.option) {
            case 0: {
                // adError is dereferenced for its message, so a null error here throws
                // NullPointerException.
                Log.e(((MetalDetector) this.host).adPlacementName, "Interstitial ad failed to load: " + adError.getErrorMessage());
                break;
            }
            default: {
                Log.e(((StudDetector) this.host).adPlacementName, "Interstitial ad failed to load: " + adError.getErrorMessage());
                break;
            }
        }

    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        switch (this.option) {
            case 0: {
                // Neither clickCount nor any SharedInterstitial state is touched here; beyond
                // logging, the only effect is starting AnalogMetalMeter from the MetalDetector
                // host.
                MetalDetector detector = (MetalDetector) this.host;
                Log.e(detector.adPlacementName, "Interstitial ad dismissed.");
                detector.startActivity(new Intent(detector, AnalogMetalMeter.class));
                break;
            }
            default: {
                StudDetector detector = (StudDetector) this.host;
                Log.e(detector.adPlacementName, "Interstitial ad dismissed.");
                // On the StudDetector path, DigitalActivity is started for every option other than
                // 0, including negative values.
                detector.startActivity(new Intent(detector, DigitalActivity.class));
            }
        }

    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        switch (this.option) {
            case 0: {
                Log.e(((MetalDetector) this.host).adPlacementName, "Interstitial ad displayed.");
                break;
            }
            default: {
                Log.e(((StudDetector) this.host).adPlacementName, "Interstitial ad displayed.");
                break;
            }
        }

    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        switch (this.option) {
            case 0: {
                Log.d(((MetalDetector) this.host).adPlacementName, "Interstitial ad impression logged!");
                break;
            }
            default: {
                Log.d(((StudDetector) this.host).adPlacementName, "Interstitial ad impression logged!");
                break;
            }
        }

    }

    public InterstitialAdLogger(DetectorBase host, int option) {
        this.option = option;
        this.host = host;
    }
}
