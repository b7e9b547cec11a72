/*
 * Calibration screen that turns each magnetometer reading into a banded progress value, a needle
 * angle and a beep. Readings start when onResume registers the listener. onResume also rebuilds a
 * native banner ad unless the "ads" preference is true, and onDestroy destroys that banner. For
 * each event, the progress bar is set from the size of the x component and the needle turns to the
 * field magnitude. The two-point series is then checked for ascending x, a CalibrationBandUpdate
 * is run on the UI thread, and the beep is started or paused. If the check throws, the UI post and
 * the beep step are skipped for that event.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.CalibrationBandUpdate;

import com.facebook.ads.NativeBannerAd;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import app.task.DetectorBase;

import java.util.ArrayList;

import menu.NativeAdLoadCallback;

import com.jjoe64.graphview.series.DataPoint;

public class CalibrationMetalMeter extends DetectorBase implements SensorEventListener {

    public ProgressBar progressBar;
    public MediaPlayer beepPlayer;
    public LinearLayout mainLayout;
    public TextView valueSmall;
    public float magneticY = 50.0f;
    public double magnitude;
    public float magnitudeF;
    public float magneticX = 90.0f;
    public float lastAngle = 0.0f;
    public ImageView needleImage;
    public SensorManager sensorManager = null;
    /**
     * Current banner. It stays null until a resume finds ads enabled, and each such resume
     * replaces it.
     */
    public NativeBannerAd bannerAd;

    @Override
    public final void onResume() {
        super.onResume();
        // The native banner is requested only when the "ads" preference is false or unset. It is
        // built again on every resume, and the one before it is destroyed.
        if (!getSharedPreferences("adsPref", MODE_PRIVATE).getBoolean("ads", false)) {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
            // The placement id comes from a string resource. The listener is a
            // NativeAdLoadCallback given this activity and 1.
            bannerAd = new NativeBannerAd(this, getString(R.string.FB_smallNative));
            NativeAdLoadCallback adListener = new NativeAdLoadCallback(this, 1);
            bannerAd.loadAd(
                    bannerAd.buildLoadAdConfig()
                            .withAdListener(adListener)
                            .build());
        }
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration_metal_meter);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        mainLayout = findViewById(R.id.mainLayout);
        valueSmall = findViewById(R.id.value_small);

        needleImage = findViewById(R.id.image_needle);
        progressBar = findViewById(R.id.progress_bar);
        // A maximum of 100 makes the band values below, from 0 to 99, read as percentages.
        progressBar.setMax(100);


        beepPlayer = MediaPlayer.create(this,
                R.raw.beep_last);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The listener is added in onResume and removed here, so events stop once the screen is
        // hidden.
        sensorManager.unregisterListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Only a banner that was actually built is destroyed, because ads may have been off on
        // every resume.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        beepPlayer.release();
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        synchronized (this) {

            try {
                // The progress bands read this copy, while the fields below read event.values
                // directly.
                float[] values = event.values.clone();
                this.magneticX = event.values[0];
                this.magneticY = event.values[1];

                float magneticZ = event.values[2];
                this.magnitude = Math.sqrt(magneticZ * magneticZ + (this.magneticY * this.magneticY + this.magneticX * this.magneticX));
                this.magnitudeF = (float) this.magnitude;

                // Only the absolute x component picks the band, and anything under 10 leaves
                // progress at 0. For example, x = -45 gives 45, which falls in the 30 to 50 band
                // and sets 30. x = 120 sets 99.
                int progress = 0;
                if (Math.abs(values[0]) >= 10.0f && Math.abs(values[0]) < 30.0f) {
                    progress = 15;
                } else if (Math.abs(values[0]) >= 30.0f && Math.abs(values[0]) < 50.0f) {
                    progress = 30;
                } else if (Math.abs(values[0]) >= 50.0f && Math.abs(values[0]) < 70.0f) {
                    progress = 50;
                } else if (Math.abs(values[0]) >= 70.0f && Math.abs(values[0]) < 100.0f) {
                    progress = 75;
                } else if (Math.abs(values[0]) >= 100.0f) {
                    progress = 99;
                }
                progressBar.setProgress(progress);
                RotateAnimation rotateAnimation = new RotateAnimation(this.lastAngle, this.magnitudeF, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                // This needle animation lasts 210 ms, longer than the analog meter's 150 ms.
                rotateAnimation.setDuration(210);
                rotateAnimation.setFillAfter(true);
                // Above 220 the needle stays at its last drawn angle, and so does lastAngle.
                if (this.magnitude <= 220.0d) {
                    this.needleImage.startAnimation(rotateAnimation);
                    this.lastAngle = (float) this.magnitude;
                }
                // Both points share magneticY as their y. The second point's x is the magnitude.
                DataPoint[] series = new DataPoint[]{new DataPoint(magneticX, magneticY), new DataPoint(magnitudeF, magneticY)};
                // The points are copied into a list so the ordering check below can walk them by
                // index.
                ArrayList<DataPoint> dataPointArrayList = new ArrayList<>();

                for (DataPoint dp : series) {
                    dataPointArrayList.add(dp);
                }

                // the x values must be in ascending order
                if (dataPointArrayList.size() > 1) {
                    // Each x is compared with the last x seen, and any decrease throws. Because
                    // the magnitude includes magneticX squared, the second x is normally not below
                    // the first.
                    double lastX = dataPointArrayList.get(0).getX();
                    for (int i = 1; i < dataPointArrayList.size(); i++) {
                        if (dataPointArrayList.get(i).getX() != Double.NaN) {
                            if (lastX > dataPointArrayList.get(i).getX()) {
                                throw new IllegalArgumentException("The order of the values is not correct. X-Values have to be ordered ASC. First the lowest x value and at least the highest x value.");
                            }
                            lastX = dataPointArrayList.get(i).getX();
                        }
                    }
                }

                // Runs on the UI thread with 7 and this activity. It happens only after the
                // needle, the progress bar and the ordering check have all finished.
                runOnUiThread(new CalibrationBandUpdate(7, this));


                // At 100 or more the beep plays, started again whenever it has ended, and a weaker
                // reading pauses it. The null check covers MediaPlayer.create returning null when
                // it fails.
                if (magnitude >= 100.0d) {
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
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Stops a beep that is still playing once the back press has been passed to super.
        if (beepPlayer.isPlaying()) {
            beepPlayer.stop();
        }
    }

}
