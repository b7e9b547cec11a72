/*
 * Magnetometer screen that drives a needle, a line graph and a beep. Between onResume and onPause,
 * each event computes the field magnitude and adds a new five-point series to the graph. It builds
 * a needle rotation from the previous angle to the magnitude and runs it on the UI thread through
 * a MeterReadingUpdate. The beep sounds only when the magnitude lies strictly between 70 and 140.
 * Unlike the other meters, the needle has no upper cutoff, so lastAngle follows every reading. The
 * beep player comes from the single entry in beepResIds and is released in onDestroy.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.MeterReadingUpdate;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.jjoe64.graphview.GraphView;

import app.task.DetectorBase;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

public class GraphViewMetal extends DetectorBase implements SensorEventListener {

    public LinearLayout mainLayout;
    public float magneticZ;
    public float magneticY;
    public double magnitude;
    public TextView valueSmall;
    public TextView detectedText;
    public MediaPlayer beepPlayer;
    public float lastAngle = 0.0f;
    public ImageView needleImage;
    public SensorManager sensorManager;
    public GraphView graph;
    public TextView valueText;
    public int magnitudeInt;
    public String statusText;

    /**
     * Static and shared across instances. Each onCreate rebuilds it to print two decimals with '.'
     * as the separator.
     */
    public static DecimalFormat decimalFormat;


    /**
     * Holds a single entry. Both onCreate and the beep path create the player from index 0.
     */
    public final int[] beepResIds = new int[]{R.raw.beep_last};

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Stops a beep that is still playing once super has handled the back press.
        if (beepPlayer.isPlaying()) {
            beepPlayer.stop();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph_view_metal);

        this.mainLayout = findViewById(R.id.mainLayout);
        this.detectedText = findViewById(R.id.detectedText);
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        this.graph = findViewById(R.id.graph);
        this.needleImage = findViewById(R.id.image_needle);
        this.valueText = findViewById(R.id.value);
        this.valueSmall = findViewById(R.id.value_small);
        this.beepPlayer = MediaPlayer.create(this, this.beepResIds[0]);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#.00", symbols);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so events stop whenever the screen leaves the
        // foreground.
        this.sensorManager.registerListener(this, this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        beepPlayer.release();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        try {
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                float[] values = event.values;
                // x is kept local because it feeds only the magnitude.
                float magneticX = values[0];
                // magneticY takes values[1] and magneticZ takes values[2]. values[0] is used only in
                // the magnitude.
                this.magneticY = values[1];
                this.magneticZ = values[2];
                this.magnitude = Math.sqrt((this.magneticY * this.magneticY) + (magneticX * magneticX) + (this.magneticZ * this.magneticZ));
                // Point x values are fixed at 0 to 4, and y alternates between magneticY and
                // magneticZ. For example, y = 20 and z = -35 give (0,20), (1,-35), (2,20),
                // (3,-35), (4,20), a zigzag.
                LineGraphSeries<DataPoint> meterReading = new LineGraphSeries<DataPoint>(new DataPoint[]{new DataPoint(0.0d, this.magneticY), new DataPoint(1.0d, this.magneticZ), new DataPoint(2.0d, this.magneticY), new DataPoint(3.0d, this.magneticZ), new DataPoint(4.0d, this.magneticY)});
                // A new series is added on every event, and none is removed here, so the graph's
                // series accumulate.
                graph.addSeries(meterReading);
                // A cast truncates the value, so 87.9 becomes 87.
                this.magnitudeInt = (int) this.magnitude;
                RotateAnimation rotateAnimation = new RotateAnimation(this.lastAngle, (float) this.magnitude, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(210);
                rotateAnimation.setFillAfter(true);
                // Runs on the UI thread as a MeterReadingUpdate built with this activity, 13 and
                // the rotation.
                runOnUiThread(new MeterReadingUpdate(this, 13, rotateAnimation));
                // lastAngle is set straight after posting, so the next rotation starts from this
                // reading even if the animation has not run yet.
                this.lastAngle = (float) this.magnitude;
                // Both bounds are exclusive. 100 beeps, while exactly 70 or 140 does not. Outside
                // the band the player is never paused, so a beep that has started plays to its
                // end.
                if (this.magnitude > 70.0d) {
                    if (this.magnitude < 140.0d) {
                        if (this.beepPlayer == null) {
                            // Recreates the player if it is missing, so a failed create in
                            // onCreate can be retried here.
                            this.beepPlayer = MediaPlayer.create(this, this.beepResIds[0]);
                        }
                        // Calling start on a player that is already playing has no effect, so
                        // repeated in-band events do not restart the sound.
                        this.beepPlayer.start();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
