/*
 * Drives the stud calibration screen from the magnetic-field sensor while the activity is between
 * onResume and onPause. Each reading's magnitude sets the needle's target angle and the beep, and
 * a copy of the raw values goes with the animation to TaskRunner mode 6 on the UI thread. Unlike
 * the analog meter, it shows a progress bar instead of a graph and turns the needle more slowly,
 * over 210 ms. lastAngle and beepPlayer carry over from one reading to the next.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import app.task.DetectorBase;
import app.task2.TaskRunner;

/**
 * Stud calibration: a progress bar banded on |x| plus the needle; TaskRunner mode 6 updates the
 * screen with each reading.
 */
public class CalibrationActivity extends DetectorBase implements SensorEventListener {
    public ProgressBar progressBar;
    public ImageView needle;
    public LinearLayout statusLayout;
    public TextView statusText;
    public double reading;
    /**
     * Begins at 0, so the first reading turns the needle up from 0 degrees.
     */
    public float lastAngle = 0.0f;
    public MediaPlayer beepPlayer;
    public SensorManager sensorManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration);
        progressBar = findViewById(R.id.progress_bar);
        // With a maximum of 100, a progress value is how full the bar is, in percent.
        progressBar.setMax(100);
        needle = findViewById(R.id.image_needle);
        statusLayout = findViewById(R.id.mainLayout);
        statusText = findViewById(R.id.detectedText);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        beepPlayer = MediaPlayer.create(this, R.raw.beep_last);
    }

    @Override
    public final void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        // The copy keeps the values for the posted update.
        float[] values = event.values.clone();
        // For example, values 6, 8, 0 give a magnitude of 10, so the needle aims at 10 degrees and
        // no beep plays, because 10 is under 100.
        this.reading = Math.sqrt(values[0] * values[0] + values[1] * values[1] + values[2] * values[2]);
        RotateAnimation rotateAnimation = new RotateAnimation(this.lastAngle, (float) this.reading, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        // Fill-after keeps the needle at its end angle once the 210 ms turn finishes.
        rotateAnimation.setFillAfter(true);
        // Above 220 the needle is not turned, so the next turn starts where it stopped.
        if (this.reading <= 220.0d) {
            this.lastAngle = (float) this.reading;
        }
        runOnUiThread(new TaskRunner(this, values, rotateAnimation, 6));
        // At 100 or more the beep plays, started again whenever it has ended; a weaker reading
        // pauses it.
        if (this.reading >= 100.0d && beepPlayer != null) {
            if (!beepPlayer.isPlaying()) {
                beepPlayer.start();
            }
        } else if (beepPlayer != null && beepPlayer.isPlaying()) {
            beepPlayer.pause();
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        if (beepPlayer != null && beepPlayer.isPlaying()) {
            beepPlayer.stop();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (beepPlayer != null) {
            // Release frees the player's resources; the player is created once in onCreate and is
            // null if creation failed.
            beepPlayer.release();
        }
    }
}
