/*
 * Digital metal meter that registers for magnetic field events in onResume and drops them in
 * onPause. Each event is copied under a lock and reduced to a field strength. That strength is
 * shown as half its value with two decimals and drawn as a two-point series passed to the UI
 * thread via TaskDispatcher. A sound loaded in onCreate is stopped on back press if playing and
 * released in onDestroy.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.jjoe64.graphview.GraphView;

import app.task.DetectorBase;

import app.task.TaskDispatcher;

import com.jjoe64.graphview.series.DataPoint;

import com.jjoe64.graphview.series.LineGraphSeries;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class GoldDigitalMeter extends DetectorBase implements SensorEventListener {
    /**
     * Static, so every instance shares one formatter. Each onCreate replaces it, and
     * onSensorChanged relies on one having been built first.
     */
    public static DecimalFormat decimalFormat;
    public TextView progressText;
    public TextView detectedText;
    public LinearLayout mainLayout;
    public GraphView graph;
    public MediaPlayer buzzerPlayer;
    public float axisX;
    public float axisY = 0.0f;
    public double magnitude = 0.0;
    public SensorManager sensorManager;
    public ProgressBar progressBar;
    public float[] sensorValues;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_digital_meter);
        progressText = findViewById(R.id.txtProgress);
        mainLayout = findViewById(R.id.mainLayout);
        detectedText = findViewById(R.id.detectedText);

        // US symbols with the dot set explicitly keep the separator a dot whatever the device
        // locale. With the pattern '#.00', 25 prints as 25.00 and 0.25 as .25, with no leading
        // zero.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#.00", symbols);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);

        graph = findViewById(R.id.graph);
        buzzerPlayer = MediaPlayer.create(this, R.raw.minus);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only TYPE_MAGNETIC_FIELD events are handled. Anything else is ignored.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            synchronized (this) {
                // Only this copy is made under the lock; the fields below are written outside it.
                sensorValues = event.values.clone();
            }

            axisX = event.values[0];
            axisY = event.values[1];

            magnitude = Math.sqrt((axisX * axisX) + (axisY * axisY) + (event.values[2] * event.values[2]));


            // Shows half the strength: values 30, 40 and 0 give a magnitude of 50, so the text
            // reads 25.00.
            progressText.setText(decimalFormat.format(magnitude / 2));

            // Same segment as the analog meter, from (axisX, axisY) to (magnitude, axisY).
            LineGraphSeries<DataPoint> reading = new LineGraphSeries<DataPoint>(
                    new DataPoint[]{
                            new DataPoint(axisX, axisY),
                            new DataPoint((float) magnitude, axisY)
                    }
            );

            runOnUiThread(new TaskDispatcher(this, 10, reading));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_NORMAL is slower than the analog meter's rate.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so no events arrive while the screen is
        // paused.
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

}
