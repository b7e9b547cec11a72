/*
 * Opens a screen from the activity stored as host, chosen by mode. The home screen builds indices
 * 0 to 3 for its buttons. Any other mode returns to the home screen and finishes the host.
 */
package app.task;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.NorbeRoMainActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.billingUtils.billing.BillingMainActivity;

import app.listeners.AdsHostActivity;

/**
 * mode 0-3: the home's metal, stud, gold and premium buttons; 4: the language screen's check sign.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int mode;
    public final Object host;

    @Override
    public final void onClick(View view) {
        // The host is cast before the switch, so it must be an Activity for every mode.
        Activity activity = (Activity) host;
        switch (mode) {
            case 0:
                activity.startActivity(new Intent(activity, MetalDetector.class));
                break;
            case 1:
                activity.startActivity(new Intent(activity, StudDetector.class));
                break;
            case 2:
                activity.startActivity(new Intent(activity, NorbeRoMainActivity.class));
                break;
            case 3:
                activity.startActivity(new Intent(activity, BillingMainActivity.class));
                break;
            // Finishing after starting the home removes the host from the back stack, so back from
            // the home does not return to it. Modes 0 to 3 leave the host open beneath the new
            // screen.
            default:
                activity.startActivity(new Intent(activity, AdsHostActivity.class));
                activity.finish();
        }
    }

    public IndexedClickListener(int mode, Object host) {
        this.mode = mode;
        this.host = host;
    }
}
