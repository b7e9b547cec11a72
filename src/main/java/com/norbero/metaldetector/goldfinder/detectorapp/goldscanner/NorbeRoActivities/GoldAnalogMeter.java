/*
 * Analog metal meter driven by the magnetic field sensor, whose listener is registered in onResume
 * and removed in onStop. Each reading becomes a field strength, a two-point graph series for the
 * UI thread via TaskDispatcher, and a needle start value. A buzzer sound is loaded in onCreate,
 * stopped on back press if playing, and released in onDestroy.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.jjoe64.graphview.GraphView;

import app.task.DetectorBase;

import app.task.TaskDispatcher;

import com.jjoe64.graphview.series.DataPoint;

import com.jjoe64.graphview.series.LineGraphSeries;

import nativead.NativeAdLoader;

public class GoldAnalogMeter extends DetectorBase implements SensorEventListener {
    public static final int INITIAL_STATE = 0;
    public ImageView needleImage;
    public TextView detectionText;
    public LinearLayout mainLayout;
    public GraphView graph;
    /**
     * Starting values only; the first sensor event overwrites axisX, axisY and magnitude.
     */
    public float axisX = 90.0f, axisY = 50.0f, magnitude = 0.0f;
    public double rawMagnitude;
    /**
     * Holds the last magnitude at or below 220; readings above that leave it unchanged.
     */
    public float fromDegree;
    public SensorManager sensorManager = null;
    public MediaPlayer buzzerPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_analog_meter);
        detectionText = findViewById(R.id.detectionText);
        new NativeAdLoader(27).load(this, R.layout.native_main, getString(R.string.nativeAd));
        mainLayout = findViewById(R.id.mainLayout);

        needleImage = findViewById(R.id.image_needle);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        buzzerPlayer = MediaPlayer.create(this, R.raw.buzzer);
        graph = findViewById(R.id.graph);
    }

    @Override
    public void onResume() {
        super.onResume();
        // At SENSOR_DELAY_GAME this screen updates faster than the digital meter.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removed in onStop rather than onPause, so readings keep arriving while the screen is
        // paused but still visible.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (buzzerPlayer.isPlaying()) {
            buzzerPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buzzerPlayer.release();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        synchronized (this) {
            try {
                axisX = event.values[0];
                axisY = event.values[1];
                // Euclidean length of the three axes in microtesla; values 30, 40 and 0 give
                // sqrt(900 + 1600) = 50.
                rawMagnitude = Math.sqrt((axisX * axisX) + (axisY * axisY) + (event.values[2] * event.values[2]));
                magnitude = (float) rawMagnitude;


                // A horizontal segment from (axisX, axisY) to (magnitude, axisY); with the example
                // above it runs from (30, 40) to (50, 40).
                LineGraphSeries<DataPoint> reading = new LineGraphSeries<DataPoint>(
                        new DataPoint[]{
                                new DataPoint(axisX, axisY), new DataPoint(magnitude, axisY)
                        }
                );
                runOnUiThread(new TaskDispatcher(this, 9, reading));
                // Above 220 the needle is not turned, so the next turn starts where it stopped.
                if (magnitude <= 220.0f) {
                    // Example: a reading of 150 stores 150, and a later 250 leaves it at 150.
                    fromDegree = magnitude;
                }
            } catch (
                    Exception exception) {
                // A failure while handling one event is printed and dropped, so later events are
                // still processed.
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
