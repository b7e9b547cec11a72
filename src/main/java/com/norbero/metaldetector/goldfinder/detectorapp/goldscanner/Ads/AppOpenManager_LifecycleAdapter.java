package com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.Ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.x_2;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter {

    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    /**
     * Forwards ON_RESUME to the manager at most once per logger. Other events, and calls with skip
     * set, do nothing.
     */
    public final void handleEvent(Lifecycle.Event event, boolean skip, x_2 logger) {
        int alreadyCalled;
        boolean hasLogger = logger != null;
        if (skip || event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        if (hasLogger) {
            // Bit 1 marks that onResume was already dispatched through this logger
            Map<String, Integer> map = logger.a;
            Integer num = map.get("onResume");
            int calls = num != null ? num.intValue() : 0;
            if ((calls & 1) != 0) {
                alreadyCalled = 1;
            } else {
                alreadyCalled = 0;
            }
            map.put("onResume", Integer.valueOf(calls | 1));
            if (alreadyCalled != 0) {
                return;
            }
        }
        this.manager.onResume();
    }
}
