package nativead;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import helper.AdHelper;

/**
 * Loads a native ad and shows it in the screen's ad frame, unless ads were bought off.
 */
public final class NativeAdLoader {
    public final int kind;

    public NativeAdLoader(int kind) {
        this.kind = kind;
    }

    public final void load(Activity activity, int layoutId, String adUnitId) {
        if (!new AdHelper(activity).isAdsDisabled()) {
            NativeAd.load(activity, adUnitId, new e3.f_2(new x5.c_2(17)), new g3.a_2() {
                @Override
                public void j(Object ad) {
                    show(activity, layoutId, ((NativeAd) ad).getHeadline());
                }

                @Override
                public void i(e3.l_2 error) {
                    Log.e("NativeAdLoader", "Native ad failed to load: " + error);
                }
            });
        }
    }

    /**
     * Puts layoutId, with its headline set, into the screen's ad frame in place of what was there.
     */
    public static void show(Activity activity, int layoutId, String headline) {
        ViewGroup frame = activity.findViewById(R.id.ad_frame);
        frame.removeAllViews();
        activity.getLayoutInflater().inflate(layoutId, frame, true);
        ((TextView) frame.findViewById(R.id.ad_headline)).setText(headline);
    }
}
