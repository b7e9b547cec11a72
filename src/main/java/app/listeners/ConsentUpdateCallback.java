/*
 * Logs a non-null formError's a and b fields, then sets host.canShowAds to true only when
 * host.consentInformation.a() returns true; otherwise the flag is left as it was.
 */
package app.listeners;

import android.util.Log;

import java.util.Arrays;

public final class ConsentUpdateCallback {
    public final AdsHostActivity host;

    public final void onConsentError(q5.c_2 formError) {
        if (formError != null)
            Log.w("ContentValues", String.format("%s: %s", Arrays.copyOf(new Object[]{formError.a, formError.b}, 2)));
        if (this.host.consentInformation.a())
            this.host.canShowAds.getAndSet(true);
    }

    public ConsentUpdateCallback(AdsHostActivity host) {
        this.host = host;
    }
}
