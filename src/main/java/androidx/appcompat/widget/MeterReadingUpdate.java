/*
 * Applies one sensor reading to a meter screen. The constructor fixes the target screen, a mode
 * and a payload, and run casts the target by mode and copies readings the screen already holds
 * into its views. showBand is shared by all four branches and by CalibrationBandUpdate, and maps a
 * magnitude to a background drawable and a status text. The payload is a new graph series for
 * modes 12 and 14, and a needle RotateAnimation for 13 and the default. A payload of the wrong
 * type for its mode throws ClassCastException.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.DigitalMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.GraphViewMetal;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.DigitalActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.MagneticSensorActivity;

/**
 * The UI update of one meter reading: mode 12 DigitalMetalMeter, 13 GraphViewMetal, 14
 * DigitalActivity, any other MagneticSensorActivity.
 */
public final class MeterReadingUpdate implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public MeterReadingUpdate(Object target, int mode, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Band colour and text, first match wins: up to 80 none, 80 to 140 medium, 140 and over strong.
     * Returns the text shown, or null when no band matches.
     */
    public static String showBand(View layout, TextView text, double value, String kind) {
        // Stays null when no branch matches, which happens for a negative value or NaN; the text
        // view is then left unchanged.
        String status = null;
        // Exactly 80 takes this first branch, and exactly 140 takes the medium branch, not strong:
        // 140.0 fails "<= 80" but passes "<= 140".
        if (value >= 0.0 && value <= 80.0) {
            layout.setBackgroundResource(R.drawable.bg_back);
            status = "No " + kind + " Radiation Detected";
        } else if (value >= 80.0 && value <= 140.0) {
            layout.setBackgroundResource(R.drawable.green_bg);
            status = "Medium " + kind + " Radiation Detected";
        } else if (value >= 140.0) {
            layout.setBackgroundResource(R.drawable.red_bg);
            status = "Strong " + kind + " Radiation Detected";
        }
        if (status != null) {
            text.setText(status);
        }
        return status;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 12: {
                DigitalMetalMeter meter = (DigitalMetalMeter) this.target;
                showBand(meter.mainLayout, meter.valueSmall, meter.magnitude, "Metal");
                // With no sensor values yet, the bar keeps its last progress, but the text and
                // graph below still update.
                if (meter.sensorValues != null) {
                    // Only |x| counts: under 10 gives 0, 100 or more caps at 99.
                    float strength = Math.abs(meter.sensorValues[0]);
                    // Worked example: x = -45 gives strength 45, which falls in the 30 to 50 band,
                    // so the bar shows 30; x = 10 exactly shows 15.
                    int progress = 0;
                    if (strength >= 10.0f && strength < 30.0f) {
                        progress = 15;
                    } else if (strength >= 30.0f && strength < 50.0f) {
                        progress = 30;
                    } else if (strength >= 50.0f && strength < 70.0f) {
                        progress = 50;
                    } else if (strength >= 70.0f && strength < 100.0f) {
                        progress = 75;
                    } else if (strength >= 100.0f) {
                        progress = 99;
                    }
                    meter.progressBar.setProgress(progress);
                }
                meter.progressText.setText(DigitalMetalMeter.decimalFormat.format(meter.magnitude));
                // Each reading adds one more series to the graph; earlier series are not removed
                // here.
                meter.graph.addSeries((LineGraphSeries<DataPoint>) this.payload);
                return;
            }
            case 13: {
                GraphViewMetal meter = (GraphViewMetal) this.target;
                meter.needleImage.startAnimation((RotateAnimation) this.payload);
                meter.valueText.setText(GraphViewMetal.decimalFormat.format(meter.magnitude));
                meter.valueSmall.setText(String.valueOf(meter.magnitudeInt));
                // The returned status text is stored on the meter and is null when no band
                // matched.
                meter.statusText = showBand(meter.mainLayout, meter.detectedText, meter.magnitude, "Metal");
                return;
            }
            case 14: {
                DigitalActivity meter = (DigitalActivity) this.target;
                showBand(meter.mainLayout, meter.smallValueText, meter.magnitude, "Stud");
                meter.progressText.setText(DigitalActivity.decimalFormat.format(meter.magnitude));
                meter.graph.addSeries((LineGraphSeries<DataPoint>) this.payload);
                return;
            }
            // Any mode other than 12, 13 or 14 lands here, so the target must then be a
            // MagneticSensorActivity.
            default: {
                MagneticSensorActivity meter = (MagneticSensorActivity) this.target;
                meter.needleImage.startAnimation((RotateAnimation) this.payload);
                meter.valueText.setText(MagneticSensorActivity.decimalFormat.format(meter.magnitude));
                meter.smallValueText.setText(String.valueOf(meter.magnitudeInt));
                meter.label = showBand(meter.mainLayout, meter.detectedText, meter.magnitude, "Stud");
            }
        }
    }
}
