/*
 * Sets up the home screen. It creates the consent information and starts its request with a
 * callback that holds this activity, and starts a native ad load into native_main. It then wires
 * the four buttons to IndexedClickListener with indices 0 to 3.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.ExitActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;

import java.util.concurrent.atomic.AtomicBoolean;

import app.task.DetectorBase;
import app.task.IndexedClickListener;

import nativead.NativeAdLoader;

/**
 * Home screen: gathers consent, opens the three detectors and the premium screen.
 */
public class AdsHostActivity extends DetectorBase {
    public z2.l_2 consentInformation;
    public final AtomicBoolean canShowAds = new AtomicBoolean(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // consentInformation must be assigned before b is called, because HandOffTask's default
        // case reads it back from this activity.
        consentInformation = new z2.l_2(this);
        consentInformation.b(new n0.b_2(this));
        new NativeAdLoader(27).load(this, R.layout.native_main, getString(R.string.nativeAd));
        findViewById(R.id.metalButton).setOnClickListener(new IndexedClickListener(0, this));
        findViewById(R.id.studButton).setOnClickListener(new IndexedClickListener(1, this));
        findViewById(R.id.goldButton).setOnClickListener(new IndexedClickListener(2, this));
        findViewById(R.id.premiumButton).setOnClickListener(new IndexedClickListener(3, this));
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit screen instead of calling super, so the home screen is not finished
        // by a back press.
        startActivity(new Intent(this, ExitActivity.class));
    }
}
