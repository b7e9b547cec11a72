/*
 * Leaves the first onboarding page: index 0 starts Boarding2, and any other index starts the home
 * screen.
 */
package boarding;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding1;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding2;

import app.listeners.AdsHostActivity;

/**
 * index 0 is next (Boarding2), 1 is skip (the home).
 */
public final class Boarding1ClickListener implements View.OnClickListener {
    public final Boarding1 screen;
    public final int index;

    @Override
    public final void onClick(View view) {
        if (index == 0) {
            screen.startActivity(new Intent(screen, Boarding2.class));
        } else {
            screen.startActivity(new Intent(screen, AdsHostActivity.class));
        }
    }

    public Boarding1ClickListener(Boarding1 screen, int index) {
        this.screen = screen;
        this.index = index;
    }
}
