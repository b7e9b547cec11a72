/*
 * Digital meter screen that computes the field magnitude from each magnetometer event. Events
 * arrive only between onResume and onPause, at the normal sensor rate. Each event copies the raw
 * values into sensorValues under the activity's lock, writes the other reading fields without the
 * lock, starts or pauses the beep, and then posts a two-point series for the UI thread. onCreate
 * also builds a shared two-decimal formatter with a '.' separator, sets the progress bar maximum
 * and creates the beep player, which onDestroy releases if creation succeeded.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * Digital meter. It posts each reading to the UI thread as a MeterReadingUpdate and beeps at 100
 * or more.
 */
public class DigitalMetalMeter extends DetectorBase implements SensorEventListener {
    /**
     * Static, so every instance shares it, and each onCreate replaces it.
     */
    public static DecimalFormat decimalFormat;
    public SensorManager sensorManager;
    public double magnitude;
    public float magneticX;
    public float magneticY;
    public LinearLayout mainLayout;
    public GraphView graph;
    public TextView valueSmall;
    public TextView progressText;
    public ProgressBar progressBar;
    public MediaPlayer beepPlayer;
    /**
     * Copy of the latest event's values. It is replaced on every magnetometer event.
     */
    public float[] sensorValues;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_metal_meter);
        mainLayout = findViewById(R.id.mainLayout);
        this.valueSmall = findViewById(R.id.value_small);
        this.progressText = findViewById(R.id.txtProgress);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setDecimalSeparator('.');
        // "#.00" always prints two decimals and makes the integer digit optional: 3.14159 becomes
        // "3.14" and 0.5 becomes ".50".
        decimalFormat = new DecimalFormat("#.00", symbols);
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        this.progressBar = findViewById(R.id.progress_bar);
        this.progressBar.setMax(100);
        // MediaPlayer.create returns null on failure, which is why the beep code and onDestroy
        // check for null.
        this.beepPlayer = MediaPlayer.create(this, R.raw.beep_last);
        graph = findViewById(R.id.graph);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Unregistering in onPause stops readings whenever the activity leaves the foreground.
        this.sensorManager.registerListener(this
                , this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                , SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check matters when the player could not be created in onCreate.
        if (beepPlayer != null) {
            beepPlayer.release();
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // Only the magnetometer is registered, and this check keeps any other sensor's event out
        // of the handler.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            synchronized (this) {
                // The framework may reuse the event object, so the array is cloned rather than
                // referenced.
                this.sensorValues = event.values.clone();
            }
            this.magneticX = event.values[0];
            this.magneticY = event.values[1];
            // For example, values (0, 0, 120) give a magnitude of 120, which starts the beep
            // below.
            this.magnitude = Math.sqrt((this.magneticX * this.magneticX) + (this.magneticY * this.magneticY) + (event.values[2] * event.values[2]));
            // A qualifying event starts the player unless it is playing; a weaker one pauses it.
            if (this.magnitude >= 100.0d) {
                try {
                    if (beepPlayer != null) {
                        if (!beepPlayer.isPlaying()) {
                            beepPlayer.start();
                        }
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                }
            } else if (beepPlayer != null && beepPlayer.isPlaying()) {
                beepPlayer.pause();
            }
            // The points' x values are magneticX and then the magnitude, and both share magneticY
            // as their y.
            LineGraphSeries<DataPoint> meterReading = new LineGraphSeries<DataPoint>(new DataPoint[]{new DataPoint(this.magneticX, this.magneticY), new DataPoint((float) this.magnitude, this.magneticY)});

            // Runs on the UI thread as a MeterReadingUpdate built with this activity, 12 and the
            // new series.
            runOnUiThread(new MeterReadingUpdate(this, 12, meterReading));

        }
    }






    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
