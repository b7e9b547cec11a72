/*
 * Runs a magnetic-field reading screen that listens to the device's magnetic field sensor from
 * onResume until onPause. For each reading, the X axis sets a stepped progress bar through
 * toProgress, and the length of the X, Y and Z vector controls a beep that plays while that length
 * is 100 or more. Each reading also builds a two-point line series, which is passed to
 * MeterReadingUpdate on the UI thread. The sensor callbacks share beepPlayer, the views and the
 * last reading through fields set up in onCreate, and onDestroy releases the player.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters;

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

public class DigitalActivity extends DetectorBase implements SensorEventListener {
    public GraphView graph;
    
    public float[] sensorValues;
    public SensorManager sensorManager;
    
    /**
     * Length of the latest X, Y, Z field vector, recomputed on every magnetic event and compared
     * against 100 to switch the beep.
     */
    public double magnitude = 0.0d;
    public float magneticX = 0.0f;
    public float magneticY = 0.0f;
    /**
     * Static and rebuilt in each onCreate; "#.00" with a '.' separator always gives two decimals
     * and no required leading digit, so 12.5 formats as "12.50" and 0.5 as ".50".
     */
    public static DecimalFormat decimalFormat;
      public LinearLayout mainLayout;
      public TextView smallValueText;
      public TextView progressText;
    public MediaPlayer beepPlayer;
    public ProgressBar progressBar;

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital);
        mainLayout = findViewById(R.id.mainLayout);


        smallValueText = findViewById(R.id.value_small);
        progressText = findViewById(R.id.txtProgress);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#.00", decimalFormatSymbols);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        progressBar = findViewById(R.id.progress_bar);
        // The bar's range of 0 to 100 matches toProgress, whose top step is 99.
        progressBar.setMax(100);
        // MediaPlayer.create returns null if the sound cannot be prepared, which is why the sensor
        // handler checks beepPlayer for null before using it.
        beepPlayer = MediaPlayer.create(this, R.raw.beep_last);
        graph = findViewById(R.id.graph);
    }

    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            synchronized (this) {
                // clone keeps a copy of the readings that does not change with the event's own
                // array; the copy and the bar update share one lock on this.
                sensorValues = event.values.clone();
                // Only the X axis drives the bar, so a reading of x = -45 becomes 45 in toProgress
                // and the bar shows 30.
                progressBar.setProgress(toProgress(sensorValues[0]));
            }
            float[] values = event.values;
            this.magneticX = values[0];
            this.magneticY = values[1];
            float magneticZ = values[2];
            // Worked example: x = 30, y = 40, z = 0 gives sqrt(900 + 1600 + 0) = 50, which is
            // below 100, so the beep is paused.
            this.magnitude = Math.sqrt((this.magneticY * this.magneticY) + (this.magneticX * this.magneticX) + (magneticZ * magneticZ));
            if (this.magnitude >= 100) {
                try {
                    if (beepPlayer != null) {
                        // A reading at or above 100 starts the beep unless it is playing, and a
                        // weaker one pauses it.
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

            // A new series is built for every event, with one point at (x, y) and a second at
            // (magnitude, y).
            final LineGraphSeries<DataPoint> meterReading = new LineGraphSeries<DataPoint>(new DataPoint[]{
                    new DataPoint(this.magneticX, this.magneticY),
                    new DataPoint(((float) this.magnitude), this.magneticY)

            });

            // The series reaches the views only through this Runnable, which runOnUiThread runs on
            // the main thread.
            runOnUiThread(new MeterReadingUpdate(this, 14, meterReading));


        }
    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void onPause() {
        super.onPause();
        // Without this call the listener would keep receiving sensor events after the screen
        // leaves the foreground.
        sensorManager.unregisterListener(this);
    }

    public final void onDestroy() {
        super.onDestroy();
        // After release the player cannot be used again; this screen creates it only in onCreate.
        beepPlayer.release();
    }

    public final void onResume() {
        super.onResume();
        // Registering here and removing in onPause keeps the sensor active only while the screen
        // is in front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public final void onBackPressed() {
        super.onBackPressed();
        // The beep is stopped only if it is playing when the screen is left with the back button.
        if(beepPlayer.isPlaying()){
            beepPlayer.stop();
        }
    }

    /**
     * This method is use to convert the detected sensors values in range to display normalized values on progress bar
     * @param value the raw sensor reading
     * @return progress of the progress bar
     */

    public final int toProgress(float value) {
        int finalDisplayPercentage;
        // Taking the absolute value makes negative readings fall into the same bands as positive
        // ones.
        final float detectedValue = Math.abs(value);
        // Bands: under 10 gives 0, [10,30) gives 15, [30,50) gives 30, [50,70) gives 50, [70,100)
        // gives 75, and 100 or more gives 99. For example, 69.9 gives 50 and 70 gives 75. NaN
        // fails every comparison, so it also gives 0.
        if(detectedValue >= 10 && detectedValue < 30) {
            finalDisplayPercentage = 15;
        } else if(detectedValue >= 30 && detectedValue < 50) {
            finalDisplayPercentage = 30;
        } else if(detectedValue >= 50 && detectedValue < 70) {
            finalDisplayPercentage = 50;
        } else if(detectedValue >=  70 && detectedValue < 100) {
            finalDisplayPercentage = 75;
        } else if(detectedValue >= 100) {
            finalDisplayPercentage = 99;
        }else{
            finalDisplayPercentage = 0;
        }
        return finalDisplayPercentage;

    }

}
