/*
 * Colours a CalibrationMetalMeter's main layout and sets its small value text from the meter's
 * current magnitude. It is posted as a Runnable and reuses the shared band logic in
 * MeterReadingUpdate.showBand.
 */
package androidx.activity;

import androidx.appcompat.widget.MeterReadingUpdate;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.CalibrationMetalMeter;

/**
 * Mode 7: the band colour and text of a CalibrationMetalMeter reading.
 */
public final class CalibrationBandUpdate implements Runnable {
    public final int mode;
    public final Object target;

    public CalibrationBandUpdate(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any mode other than 7 does nothing, since there is no other case.
        switch (this.mode) {
            case 7: {
                CalibrationMetalMeter meter = (CalibrationMetalMeter) this.target;
                MeterReadingUpdate.showBand(meter.mainLayout, meter.valueSmall, meter.magnitude, "Metal");
                return;
            }
        }
    }
}
