// Stand-in for the Google Mobile Ads utilities: the cookie manager, when the platform has one.
package n3;

import android.webkit.CookieManager;

public class k0_2 {
    public CookieManager u() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            e0_2.k("Failed to obtain CookieManager.", e);
            return null;
        }
    }
}
