package app.listeners;

import android.content.Intent;
import android.view.View;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudDetector;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.CalibrationActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.MagneticSensorActivity;
import com.google.android.gms.internal.measurement.m3_2;

import app.navigation.NavigationAction;

/**
 * option 0 opens CalibrationActivity and any other value MagneticSensorActivity, both behind the
 * shared o counter.
 */
public final class StudCalibrationClickListener implements View.OnClickListener {
    public final int option;
    public final StudDetector detector;

    @Override
    public final void onClick(View view) {
        switch (option) {
            case 0: {
                // Every third navigation shows the loaded interstitial before opening the screen
                if (m3_2.o % 3 == 0) {
                    if (m3_2.n != null) {
                        m3_2.n.c(detector);
                        // The listener itself, not the detector, is passed to NavigationAction
                        // here.
                        m3_2.n.b(new NavigationAction(5, this));
                        // The early return skips the increment below, so o still rises by exactly
                        // one per click.
                        m3_2.o += 1;
                        return;
                    }

                    // With n null, the gate calls m3_2.f and then falls through to open the screen
                    // directly.
                    m3_2.f(detector);
                }

                detector.getClass();
                detector.startActivity(new Intent(detector, CalibrationActivity.class));
                m3_2.o += 1;
                break;
            }
            default: {
                if (m3_2.o % 3 == 0) {
                    if (m3_2.n != null) {
                        m3_2.n.c(detector);
                        m3_2.n.b(new NavigationAction(6, this));
                        m3_2.o += 1;
                        return;
                    }

                    m3_2.f(detector);
                }

                detector.getClass();
                detector.startActivity(new Intent(detector, MagneticSensorActivity.class));
                m3_2.o += 1;
                break;
            }
        }
    }

    public StudCalibrationClickListener(StudDetector detector, int option) {
        this.option = option;
        this.detector = detector;
    }

}
