/*
 * Exit screen. It loads a native ad into the pp_native_ad layout. The privacy, rate and exit
 * labels share ExitClickListener, told apart by indexes 0, 1 and 2.
 */
package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner;

import android.os.Bundle;

import listeners.ExitClickListener;

import app.task.DetectorBase;

import nativead.NativeAdLoader;

public class ExitActivity extends DetectorBase {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.exit_dialog);
        new NativeAdLoader(27).load(this, R.layout.pp_native_ad, getString(R.string.nativeAd));
        findViewById(R.id.tv_privacy).setOnClickListener(new ExitClickListener(this, 0));
        findViewById(R.id.tv_rate).setOnClickListener(new ExitClickListener(this, 1));
        findViewById(R.id.tv_exit).setOnClickListener(new ExitClickListener(this, 2));
    }
}
