/*
 * Handles billing events for BillingMainActivity. A purchase of its own productId stores the
 * ads-off flag through the activity's helper, an error shows a short toast with the code, and
 * initialization does nothing.
 */
package callbacks;

import android.widget.Toast;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.billingUtils.billing.BillingMainActivity;

/**
 * Billing events of the premium screen: buying the product turns ads off.
 */
public final class BillingCallback implements d2.h_2.Handler {
    public final BillingMainActivity billing;
    public final int mode;

    @Override
    public final void onProductPurchased(String productId) {
        // Calling equals on billing.productId requires that field to be non-null. A purchase of
        // any other product id leaves the flag unchanged.
        if (billing.productId.equals(productId)) {
            billing.helper.setAdsDisabled(true);
        }
    }

    @Override
    public final void onBillingError(int errorCode, Throwable error) {
        Toast.makeText(billing, "Billing error: " + errorCode, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onBillingInitialized() {
    }

    public BillingCallback(BillingMainActivity billing, int mode) {
        this.billing = billing;
        this.mode = mode;
    }
}
