/*
 * Opens one of the two gold meters from the gold main screen, chosen by the index given at
 * construction. Only 0 picks the analog meter, so 1, -1 or any other value opens the digital one.
 */
package menu;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.GoldAnalogMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.GoldDigitalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.NorbeRoMainActivity;

/**
 * index 0 opens GoldAnalogMeter, any other value GoldDigitalMeter.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;
    public final NorbeRoMainActivity gold;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                // The return keeps the analog case from falling through to the default. The gold
                // screen is not finished, so back returns to it.
                this.gold.startActivity(new Intent(this.gold, GoldAnalogMeter.class));
                return;
            }
            default: {
                this.gold.startActivity(new Intent(this.gold, GoldDigitalMeter.class));
            }
        }
    }

    public MainMenuClickListener(NorbeRoMainActivity gold, int index) {
        this.index = index;
        this.gold = gold;
    }
}
