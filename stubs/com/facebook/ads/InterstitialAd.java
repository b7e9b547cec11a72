// Stand-in for the Audience Network SDK's interstitial ad: no network; a load delivers a blank ad at once, show reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    public InterstitialAdListener a;
    public boolean b;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        this.a = config.a;
        this.b = true;
        if (this.a != null) {
            this.a.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return this.b;
    }

    /**
     * Drops the listener and the loaded ad.
     */
    public void destroy() {
        this.a = null;
        this.b = false;
    }

    /**
     * A shown ad is used up: it stays unloaded until the next loadAd.
     */
    public boolean show() {
        if (!this.b) {
            return false;
        }
        this.b = false;
        InterstitialAdListener listener = this.a;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        });
        return true;
    }

    public static class InterstitialAdLoadConfigBuilder {
        public InterstitialAdListener a;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.a = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(this.a);
        }
    }

    public static class InterstitialLoadAdConfig {
        public final InterstitialAdListener a;

        public InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.a = listener;
        }
    }
}
