/*
 * Handles the premium screen's two buttons: index 0 starts a purchase of the activity's productId
 * through its billingProcessor, and any other index finishes the screen without buying.
 */
package listeners;

import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.billingUtils.billing.BillingMainActivity;

/**
 * index 0 buys the product, 1 skips.
 */
public final class ClickListener implements View.OnClickListener {
    public final BillingMainActivity billing;
    public final int index;

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            billing.billingProcessor.purchase(billing, billing.productId);
        } else {
            billing.finish();
        }
    }

    public ClickListener(BillingMainActivity billing, int index) {
        this.billing = billing;
        this.index = index;
    }
}
