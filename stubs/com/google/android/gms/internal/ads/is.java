// Stand-in for the ads SDK's executor holder: e runs on daemon background threads, f on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class is {
    public static final Executor e = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ads-background");
        thread.setDaemon(true);
        return thread;
    });
    public static final Executor f = Runnable::run;
}
