package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    /**
     * Forwards ON_RESUME to the manager at most once per logger. Other events, and calls with onAny
     * set, do nothing.
     */
    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny || event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        if (hasLogger) {
            // Bit 1 marks that onResume was already dispatched through this logger
            if (!logger.approveCall("onResume", 1)) {
                return;
            }
        }
        this.manager.onResume();
    }
}
