/*
 * Shows magnetic field strength as a needle, a graph and sounds. Each magnetic sensor event
 * computes the length of the field vector and adds a five-point Y/Z series to the graph. It then
 * animates the needle from the previous angle to that length, read as degrees, through
 * MeterReadingUpdate on the UI thread. The same length decides whether alarmPlayer plays at 100 or
 * more and whether rangeBeepPlayer plays between 70 and 140. needleAngle carries each reading over
 * to the next event. The listener is registered in onResume and removed in onPause, and both
 * players are released in onDestroy.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters;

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

public class MagneticSensorActivity extends DetectorBase implements SensorEventListener {

    public SensorManager sensorManager;

    public double magnitude;
      public LinearLayout mainLayout;
      public TextView detectedText;
    public float magneticY;
    public float magneticZ;

    public String label;
    public GraphView graph;
    public ImageView needleImage;
    public MediaPlayer alarmPlayer;
    public MediaPlayer rangeBeepPlayer;
    public TextView valueText;
    public TextView smallValueText;

    /**
     * Start angle of the next needle animation; it is 0 before the first reading and then holds
     * the previous magnitude.
     */
    public float needleAngle = 0.0f;
    /**
     * Magnitude truncated toward zero, so 57.9 becomes 57.
     */
    public int magnitudeInt;
    public static DecimalFormat decimalFormat;
    /**
     * Holds a single entry; index 0 is used both when rangeBeepPlayer is first created and when it
     * is created again.
     */
    public final int[] beepResIds = {R.raw.beep_last};

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magnetic_sensor);
        mainLayout = findViewById(R.id.mainLayout);
        detectedText = findViewById(R.id.detectedText);
        this.sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        graph = findViewById(R.id.graph);
        needleImage = findViewById(R.id.image_needle);
        valueText = findViewById(R.id.value);
        smallValueText = findViewById(R.id.value_small);
        // Built from the same sound as alarmPlayer but kept as a separate player, so each sound
        // has its own play and pause state.
        rangeBeepPlayer = MediaPlayer.create(this, beepResIds[0]);

        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.US);
        decimalFormatSymbols.setDecimalSeparator('.');
        decimalFormat = new DecimalFormat("#.00", decimalFormatSymbols);
        alarmPlayer = MediaPlayer.create(this, R.raw.beep_last);


    }

    public final void onSensorChanged(SensorEvent event) {
        // Any exception raised while handling an event is printed, and the rest of that event's
        // handling is skipped.
        try {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float[] values = event.values;
            float magneticX = values[0];
            this.magneticY = values[1];
            this.magneticZ = values[2];
            this.magnitude = Math.sqrt((magneticX * magneticX) + (this.magneticY * this.magneticY) + (this.magneticZ * this.magneticZ));
            // X positions 0 to 4 alternate between Y and Z, so the line zigzags between the two
            // axes; each event adds one more series to the graph.
            final LineGraphSeries<DataPoint> meterReading = new LineGraphSeries<DataPoint>(new DataPoint[]{
                    new DataPoint(0.0d, this.magneticY),
                    new DataPoint(1.0d, this.magneticZ),
                    new DataPoint(2.0d, this.magneticY),
                    new DataPoint(3.0d, this.magneticZ),
                    new DataPoint(4.0d, this.magneticY)
            });

            graph.addSeries(meterReading);
            this.magnitudeInt = (int) this.magnitude;
            // RELATIVE_TO_SELF with 0.5 turns the needle about its own centre, from the previous
            // angle to the magnitude read as degrees; a field of 50 ends at 50 degrees.
            RotateAnimation rotateAnimation = new RotateAnimation(this.needleAngle, (float) this.magnitude, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The animation lasts 210 ms, and setFillAfter keeps the needle at its end angle once
            // the animation finishes.
            rotateAnimation.setDuration(210);
            rotateAnimation.setFillAfter(true);
            runOnUiThread(new MeterReadingUpdate(this, 15, rotateAnimation));

            // At 100 or more the alarm plays, started again whenever it has ended, and a weaker
            // reading pauses it.
            if (magnitude >= 100) {
                try {
                    if (alarmPlayer != null) {
                        if (!alarmPlayer.isPlaying()) {
                            alarmPlayer.start();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (alarmPlayer != null && alarmPlayer.isPlaying()) {
                alarmPlayer.pause();
            }
            // This is set only after the animation is built, so the next event rotates from this
            // reading rather than from 0.
            this.needleAngle = (float) this.magnitude;
            // The bounds are exclusive. A reading of 120 starts both this beep and the alarm, a
            // reading of 80 starts only this beep while the alarm is paused, and a reading of
            // exactly 140 starts neither this beep nor a paused alarm's pause (the alarm plays).
            if (magnitude > 70 && magnitude < 140) {
                if (rangeBeepPlayer == null) {
                    // This recreates the player if creation failed earlier. If it is still null,
                    // start throws, and the outer catch prints the exception.
                    rangeBeepPlayer = MediaPlayer.create(this, beepResIds[0]);
                }
                rangeBeepPlayer.start();
            }
        }
    }catch (Exception e){
        e.printStackTrace();
    }


    }

    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    public final void onDestroy() {
        super.onDestroy();
        // Both players may be null because MediaPlayer.create returns null on failure.
        if (alarmPlayer != null) {
            alarmPlayer.release();
        }
        if (rangeBeepPlayer != null) {
            rangeBeepPlayer.release();
        }
    }

    public final void onResume() {
        super.onResume();
        // onPause removes the listener, so readings arrive only while the screen is in front.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public final void onBackPressed() {
        super.onBackPressed();

        // Only the alarm is stopped on back press; rangeBeepPlayer is left to onDestroy.
        if(alarmPlayer!=null) {
            if (alarmPlayer.isPlaying()) {
                alarmPlayer.stop();
            }
        }
    }
}
