/*
 * Shows a purchase screen. onCreate sets up an AdHelper and checks whether the Play Store's
 * billing bind service can be resolved, showing a toast if it cannot. It then builds h_2 from
 * licenseKey and a BillingCallback, and wires the confirm and skip buttons to ClickListener.
 * onDestroy works on billingProcessor before handing off to the parent class.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.billingUtils.billing;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import d2.h_2;

import app.task.DetectorBase;

import java.util.List;

import callbacks.BillingCallback;

import helper.AdHelper;

import listeners.ClickListener;

public final class BillingMainActivity extends DetectorBase{
    public AdHelper helper;

    public final String productId = "metalgoldiapp_121";
    public final String licenseKey = "YOUR_LICENSE_KEY";
     public h_2 billingProcessor;
    public static final int STATUS_NONE = 0;




    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing_main);
        helper = new AdHelper(this);

        // In-app billing is available only if the Play Store billing service can be resolved
        PackageManager packageManager = getPackageManager();
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        // The intent is limited to the com.android.vending package, so an empty or null result
        // means that package offers no such service.
        List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
        boolean isBillingAvailable = services != null && services.size() > 0;
        // The toast is only a warning; creation goes on and billingProcessor is still built.
        if (!isBillingAvailable) {
            Toast.makeText(this, "In-app billing service is unavailable, please upgrade Android Market/Play to version >= 3.9.16", Toast.LENGTH_LONG).show();
        }

        BillingCallback callback = new BillingCallback(this,1);

        billingProcessor = new h_2(this,licenseKey,callback);


        // Both buttons share the ClickListener class and are told apart by the second argument, 0
        // for confirm and 1 for skip.
        findViewById(R.id.confirm).setOnClickListener(new ClickListener(this, 0));
        findViewById(R.id.skipNow).setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // The null check covers the case where onCreate ended before billingProcessor was
        // assigned.
        if (billingProcessor != null) {
            if (billingProcessor.n()) {
                Log.d("iabv3", "BillingClient can only be used once -- closing connection");
                billingProcessor.s.b();
            }
        }
        // The billing teardown runs before the parent's onDestroy.
        super.onDestroy();
    }

}
