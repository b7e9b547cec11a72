package menu;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import nativead.NativeAdLoader;

/**
 * Audience Network native ad listener: mode 0 the gold menu, 1 the calibration banner, 4 the
 * language screen. A loaded ad is shown in the host's ad frame.
 */
public final class NativeAdLoadCallback implements NativeAdListener {
    public final Object host;
    public final int mode;

    @Override
    public final void onAdLoaded(Ad ad) {
        int layoutId = mode == 0 ? R.layout.native_gold : mode == 1 ? R.layout.pp_native_ad : R.layout.native_main;
        NativeAdLoader.show((Activity) host, layoutId, ((NativeAdBase) ad).getAdHeadline());
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("NativeAd", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onMediaDownloaded(Ad ad) {
    }

    public NativeAdLoadCallback(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }
}
