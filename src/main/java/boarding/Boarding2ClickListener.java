/*
 * Leaves the second onboarding page: index 0 starts Boarding3, and any other index starts the home
 * screen. Boarding2 is left unfinished in both cases.
 */
package boarding;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding2;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding3;

import app.listeners.AdsHostActivity;

/**
 * index 0 is next (Boarding3), 1 is skip (the home).
 */
public final class Boarding2ClickListener implements View.OnClickListener {
    public final Boarding2 screen;
    public final int index;

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            screen.startActivity(new Intent(screen, Boarding3.class));
        } else {
            screen.startActivity(new Intent(screen, AdsHostActivity.class));
        }
    }

    public Boarding2ClickListener(Boarding2 screen, int index) {
        this.screen = screen;
        this.index = index;
    }
}
