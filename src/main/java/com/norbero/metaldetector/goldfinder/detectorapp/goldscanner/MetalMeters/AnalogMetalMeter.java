/*
 * Shows magnetic field strength as a rotating needle and beeps when the field is strong. Each
 * magnetometer event gives x, y and z. Their Euclidean length becomes the needle's target angle in
 * degrees and drives the beep decision, and a two-point line series built from the reading is
 * wrapped in a TaskDispatcher and run on the UI thread. lastAngle carries the needle position from
 * one event to the next. The listener is registered in onResume and removed in onStop, and the
 * beep player is created in onCreate and released in onDestroy.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.jjoe64.graphview.GraphView;

import app.task.DetectorBase;
import app.task.TaskDispatcher;

import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

public class AnalogMetalMeter extends DetectorBase implements SensorEventListener {

    public LinearLayout mainLayout;
    public TextView valueSmall;
    /**
     * Starting values only; the first sensor event overwrites them, as it does magneticX.
     */
    public float magneticY = 50.0f;
    public double magnitude;
    public float magneticX = 90.0f;
    public float magnitudeF;

    public MediaPlayer beepPlayer;
    /**
     * Angle in degrees where the next needle animation starts. It changes only when a reading is
     * actually drawn.
     */
    public float lastAngle = 0.0f;
    public ImageView needleImage;
    public SensorManager sensorManager = null;
    public GraphView graph;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super runs first, and then any beep still sounding is stopped so it does not outlast the
        // screen.
        if (beepPlayer.isPlaying()) {
            beepPlayer.stop();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_metal_meter);



        needleImage = findViewById(R.id.image_needle);
        valueSmall = findViewById(R.id.value_small);
        mainLayout = findViewById(R.id.mainLayout);
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        beepPlayer = MediaPlayer.create(this,
                R.raw.beep_last);
        graph = findViewById(R.id.graph);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME delivers events faster than SENSOR_DELAY_NORMAL, so the needle follows
        // changes closely.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Removing the listener in onStop ends magnetometer events once the screen is no longer
        // visible.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources. The player must not be used after this call.
        beepPlayer.release();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            try {
                float[] values = event.values;
                this.magneticX = values[0];
                this.magneticY = values[1];
                float magneticZ = values[2];
                // The sum is computed in float and then widened for Math.sqrt. For example, values
                // (30, 40, 0) give sqrt(900 + 1600 + 0) = 50, so the needle turns from lastAngle
                // to 50 degrees.
                this.magnitude = Math.sqrt(magneticZ * magneticZ + (this.magneticY * this.magneticY + this.magneticX * this.magneticX));
                this.magnitudeF = (float) this.magnitude;
                // RELATIVE_TO_SELF with 0.5f/0.5f spins the needle about its own centre. Each
                // animation starts from the previous reading.
                RotateAnimation rotateAnimation = new RotateAnimation(this.lastAngle, this.magnitudeF, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateAnimation.setDuration(150);
                rotateAnimation.setFillAfter(true);
                // Above 220 the needle is not animated and stays at its last drawn angle, and so
                // does lastAngle, where the next animation starts.
                if (this.magnitude <= 220.0d) {
                    this.needleImage.startAnimation(rotateAnimation);
                    this.lastAngle = (float) this.magnitude;
                }
                // Logs at error level on every event, so it appears whatever log filter is in use.
                Log.e("Get Magnitude", "Rotation: " + rotateAnimation + "Mag: " + this.magnitude);
                // Both points use magneticY as y. The x values are the raw x reading and then the
                // magnitude.
                LineGraphSeries<DataPoint> reading = new LineGraphSeries<DataPoint>(new DataPoint[]{new DataPoint(this.magneticX, this.magneticY), new DataPoint(this.magnitudeF, this.magneticY)});
                // hand the new reading to the UI thread
                runOnUiThread(new TaskDispatcher(this, 11, reading));
                // At 100 or more the beep plays, started again whenever it has ended. A weaker
                // reading pauses it.
                if (this.magnitude >= 100.0d) {
                    if (!this.beepPlayer.isPlaying()) {
                        this.beepPlayer.start();
                    }
                } else if (this.beepPlayer.isPlaying()) {
                    this.beepPlayer.pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
