/*
 * Ends the last onboarding page. Both branches start the home screen, so the index does not change
 * where the user goes, and Boarding3 is not finished here.
 */
package boarding;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.BoardingActivities.Boarding3;

import app.listeners.AdsHostActivity;

/**
 * index 0 is next and 1 is skip: both open the home.
 */
public final class Boarding3ClickListener implements View.OnClickListener {
    public final Boarding3 screen;
    public final int index;

    @Override
    public final void onClick(View view) {
        // The two branches have one outcome, so any index, not just 0 or 1, opens AdsHostActivity.
        if (index == 0) {
            screen.startActivity(new Intent(screen, AdsHostActivity.class));
        } else {
            screen.startActivity(new Intent(screen, AdsHostActivity.class));
        }
    }

    public Boarding3ClickListener(Boarding3 screen, int index) {
        this.screen = screen;
        this.index = index;
    }
}
