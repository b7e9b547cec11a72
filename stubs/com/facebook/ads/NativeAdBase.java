// Stand-in for the Audience Network SDK's native ad base: no network; a load delivers a blank ad with the headline "Ad" at once.
package com.facebook.ads;

public abstract class NativeAdBase implements Ad {
    public NativeAdListener a;
    public boolean b;

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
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

    public String getAdHeadline() {
        return "Ad";
    }

    public static class NativeAdLoadConfigBuilder {
        public NativeAdListener a;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.a = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(this.a);
        }
    }

    public static class NativeLoadAdConfig {
        public final NativeAdListener a;

        public NativeLoadAdConfig(NativeAdListener listener) {
            this.a = listener;
        }
    }
}
