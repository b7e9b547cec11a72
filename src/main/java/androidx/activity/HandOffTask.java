/*
 * A Runnable whose mode picks one of two hand-offs: mode 12 starts Boarding2 from a Boarding1
 * payload, and every other mode runs the consent callback for the home screen reached through the
 * payload.
 */
package androidx.activity;

import android.content.Intent;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding1;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding2;

import app.listeners.AdsHostActivity;
import app.listeners.ConsentUpdateCallback;

/**
 * mode 12: Boarding1's timer opens Boarding2; 24: the consent update hands off to the home.
 */
public final class HandOffTask implements Runnable {
    public final int mode;
    public final Object payload;

    @Override
    public final void run() {
        switch (mode) {
            case 12: {
                Boarding1 boarding = (Boarding1) payload;
                boarding.startActivity(new Intent(boarding, Boarding2.class));
                break;
            }
            // Any mode but 12 ends up here, so the payload must then be an n0.b_2 whose q holds an
            // AdsHostActivity. The result of c on that activity's consentInformation is passed to
            // onConsentError.
            default: {
                AdsHostActivity host = (AdsHostActivity) ((n0.b_2) payload).q;
                new ConsentUpdateCallback(host).onConsentError(host.consentInformation.c(host));
            }
        }
    }

    public HandOffTask(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }
}
