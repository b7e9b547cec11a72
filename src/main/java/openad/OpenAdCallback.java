package openad;

import com.google.android.gms.internal.ads.za;
import com.google.android.gms.internal.measurement.h3_2;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads.LoadingOpenAd;

/**
 * Shows the loaded open ad and closes the loading screen once it is gone, or at once on failure.
 */
public final class OpenAdCallback extends g3.a_2 {
    public final LoadingOpenAd host;

    @Override
    public void j(Object result) {
        za ad = (za) result;
        ad.b(new h3_2() {
            @Override
            public void b() {
                host.finish();
            }

            @Override
            public void c(e3.a_2 error) {
                host.finish();
            }
        });
        ad.c(host);
    }

    @Override
    public void i(e3.l_2 loadError) {
        host.finish();
    }

    public OpenAdCallback(LoadingOpenAd host) {
        this.host = host;
    }
}
