/*
 * Wraps a deferred action in a Runnable. An integer kind picks one of fifteen numbered cases or
 * the default in run, and two untyped slots, target and payload, hold the objects that case casts
 * and acts on. The two-argument constructor fixes kind 4 for serial-executor commands, and the
 * three-argument one accepts any kind. The cases run a command and then advance a serial executor,
 * deliver a typeface, schedule a delayed profile task, notify table observers, link or cancel
 * futures, push state to listeners, redraw meter screens from a reading, finish a job, complete
 * providers, or start a transport upload. The three final fields are the only state, set once at
 * construction.
 */
package app.task;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ProgressBar;

import androidx.core.os.HandlerCompat;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.GoldAnalogMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.NorbeRoActivities.GoldDigitalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.MetalMeters.AnalogMetalMeter;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import components.SetProvider;
import components.SingletonProvider;
import controllers.ListenerEntry;
import execution.WorkerWrapper;
import foreground.WorkForegroundRunnable;
import futures.FailedState;
import futures.SettableFuture;
import invalidation.InvalidationTracker;
import invalidation.ObserverWrapper;
import invalidation.TableChangeNotifier;
import invalidation.TableObserver;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileInstallTask;
import reports.TransportInitializer;
import results.RetryResult;
import runtime.TransportContext;
import runtime.TransportImpl;
import runtime.TransportRuntime;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;
import trackers.ListenerDispatcher;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

/**
 * Runs one of several deferred tasks; {@code kind} selects the task,
 * {@code target} and {@code payload} carry its inputs.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Values 0 to 14 select a numbered case in run, and any other value falls through to the
     * transport-upload default. The value must match the runtime types of target and payload, or
     * the casts in run throw ClassCastException.
     */
    public final int kind;
    /**
     * The secondary input. Its expected type depends on kind, for example a Runnable for kinds 0
     * and 4, a Typeface for kind 1, a Context for kind 2 and a CountDownLatch for the default.
     */
    public final Object payload;
    /**
     * The object the chosen case acts on. Kind 2 never reads it, so it may hold anything for that
     * kind.
     */
    public final Object target;


    /**
     * Gives the kind 4 path, which runs the command and then advances the executor. The command
     * goes in payload and the executor in target, the reverse of the order in which they are
     * passed.
     */
    public TaskDispatcher(SerialExecutor executor, Runnable command) {
        this.kind = 4;
        this.payload = command;
        this.target = executor;
    }

    /**
     * Each call reads the fields again and runs exactly one case. Every case ends with return or a
     * throw, so no case falls through into the next.
     */
    @Override
    public final void run() {
        switch (this.kind) {

            case 0: {
                SerialExecutor executor = (SerialExecutor) this.target;
                Runnable command = (Runnable) this.payload;
                // The finally block advances the executor even when the command throws. Without it
                // the executor would not call scheduleNext after a failed command. The exception
                // still propagates after scheduleNext returns.
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }

            case 1: {
                TypefaceCallback callback = (TypefaceCallback) this.target;
                Typeface font = (Typeface) this.payload;
                callback.onTypefaceLoaded(font);
                return;
            }

            case 2: {
                Context context = (Context) this.payload;
                // From API 28 the handler is asynchronous, so its posts are not held back by
                // synchronous barriers on the main looper. Older versions get a plain main-looper
                // handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The jitter is 0 to 999 ms. With the 5000 ms base the task runs 5000 to 5999 ms
                // later.
                int jitter = new Random().nextInt(1000);
                // The argument 0 is passed to ProfileInstallTask as given, and this case does not
                // read target.
                handler.postDelayed(new ProfileInstallTask(context, 0), jitter + 5000);
                return;
            }

            case 3: {
                TableChangeNotifier notifier = (TableChangeNotifier) this.target;
                String[] tables = (String[]) this.payload;
                Intrinsics.checkNotNullParameter(notifier, "this$0");
                Intrinsics.checkNotNullParameter(tables, "$tables");
                InvalidationTracker invalidationTracker = notifier.invalidationTracker;
                // The observers receive a copy of the table names, so a change an observer makes
                // to its array does not reach the caller's array or the other observers.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                invalidationTracker.getClass();
                Intrinsics.checkNotNullParameter(tablesCopy, "tables");
                // Holding the observerMap lock for the whole loop keeps observers from being added
                // or removed while they are notified. Each wrapper is notified inside that lock,
                // so a slow notifyByTableNames delays anyone else waiting for the map.
                synchronized (invalidationTracker.observerMap) {
                    for (Map.Entry entry : invalidationTracker.observerMap) {
                        Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                        TableObserver tableObserver = (TableObserver) entry.getKey();
                        ObserverWrapper observerWrapper = (ObserverWrapper) entry.getValue();
                        tableObserver.getClass();
                        observerWrapper.notifyByTableNames(tablesCopy);
                    }
                }
                return;
            }

            case 4: {
                Runnable command = (Runnable) this.payload;
                SerialExecutor executor = (SerialExecutor) this.target;
                // Kind 4 behaves like kind 0 except that it first checks both values for null and
                // fails at once, before the command runs.
                Intrinsics.checkNotNullParameter(command, "$command");
                Intrinsics.checkNotNullParameter(executor, "this$0");
                try {
                    command.run();
                } finally {
                    executor.scheduleNext();
                }
                return;
            }

            case 5: {
                WorkerWrapper workerWrapper = (WorkerWrapper) this.target;
                ListenableFuture listenableFuture = (ListenableFuture) this.payload;
                // The worker's result future holds a FailedState, so the future in payload is
                // cancelled with interruption. Otherwise nothing happens and that future is left
                // running.
                if (workerWrapper.resultFuture.state instanceof FailedState) {
                    listenableFuture.cancel(true);
                }
                return;
            }

            case 6: {
                List listenersToNotify = (List) this.target;
                ListenerDispatcher dispatcher = (ListenerDispatcher) this.payload;
                Intrinsics.checkNotNullParameter(listenersToNotify, "$listenersList");
                Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                // Each entry stores the dispatcher's current state and then receives it through
                // its callback. currentState is read again for each entry, so an entry may see a
                // newer value than the one before it if the state changes during the loop.
                for (ListenerEntry entry : (List<ListenerEntry>) listenersToNotify) {
                    Object data = dispatcher.currentState;
                    entry.currentValue = data;
                    entry.notifyCallback(entry.callback, data);
                }
                return;
            }

            case 7: {
                WorkForegroundRunnable foregroundRunnable = (WorkForegroundRunnable) this.target;
                SettableFuture foregroundFuture = (SettableFuture) this.payload;
                // If the runnable's own future is not in a failed state, the settable future
                // follows the worker's asynchronous foreground-info future. Otherwise it is
                // cancelled with interruption and the worker is not asked for foreground info.
                if (!(foregroundRunnable.future.state instanceof FailedState)) {
                    foregroundFuture.setFuture(foregroundRunnable.worker.getForegroundInfoAsync());
                } else {
                    foregroundFuture.cancel(true);
                }
                return;
            }

            case 8: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                ListenableFuture innerFuture = (ListenableFuture) this.payload;
                Intrinsics.checkNotNullParameter(worker, "this$0");
                Intrinsics.checkNotNullParameter(innerFuture, "$innerFuture");
                // The flag check and the completion happen under one lock, so the outcome cannot
                // change between them. When the constraints are unmet, a retry result replaces the inner future.
                synchronized (worker.lock) {
                    if (worker.areConstraintsUnmet) {
                        SettableFuture future = worker.future;
                        Intrinsics.checkNotNullExpressionValue(future, "future");
                        // A fresh RetryResult completes the outer future at once, and innerFuture
                        // is not attached to it.
                        future.set(new RetryResult());
                    } else {
                        worker.future.setFuture(innerFuture);
                    }
                }
                return;
            }

            case 9: {
                GoldAnalogMeter analogMeter = (GoldAnalogMeter) this.target;
                LineGraphSeries<DataPoint> reading = (LineGraphSeries<DataPoint>) this.payload;
                // The needle turns from fromDegree to magnitude about its own centre, where the
                // two 0.5f values are half the view's width and height. For example, fromDegree 30
                // and magnitude 100 sweep 70 degrees in 210 ms, and setFillAfter keeps the needle
                // at 100 after the animation ends.
                Animation animation = new RotateAnimation(analogMeter.fromDegree, analogMeter.magnitude,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(210L);
                animation.setFillAfter(true);
                // A magnitude above 220 skips the animation, so the needle stays where the last
                // animation left it while the colour, text and graph still update.
                if (analogMeter.magnitude <= 220.0) {
                    analogMeter.needleImage.startAnimation(animation);
                }
                // The bands are tested in order, so a shared boundary goes to the first band that
                // matches. A magnitude of 80 shows "No" and 140 shows "Medium". A negative
                // magnitude matches no band and leaves the background and text unchanged.
                if (analogMeter.magnitude >= 0.0 && analogMeter.magnitude <= 80.0) {
                    analogMeter.mainLayout.setBackgroundResource(R.drawable.bg_back);
                    analogMeter.detectionText.setText("No Gold Radiation Detected");
                } else if (analogMeter.magnitude >= 80.0 && analogMeter.magnitude <= 140.0) {
                    analogMeter.mainLayout.setBackgroundResource(R.drawable.green_bg);
                    analogMeter.detectionText.setText("Medium Gold Radiation Detected");
                } else if (analogMeter.magnitude >= 140.0) {
                    analogMeter.mainLayout.setBackgroundResource(R.drawable.red_bg);
                    analogMeter.detectionText.setText("Strong Gold Radiation Detected");
                }
                // Every run adds the series in payload to the graph, whatever the magnitude.
                analogMeter.graph.addSeries(reading);
                // At 80 or more the buzzer plays, started again whenever it has ended. A weaker
                // reading pauses it.
                if (analogMeter.magnitude >= 80.0) {
                    if (!analogMeter.buzzerPlayer.isPlaying()) {
                        analogMeter.buzzerPlayer.start();
                    }
                } else if (analogMeter.buzzerPlayer.isPlaying()) {
                    analogMeter.buzzerPlayer.pause();
                }
                return;
            }

            case 10: {
                GoldDigitalMeter digitalMeter = (GoldDigitalMeter) this.target;
                LineGraphSeries<DataPoint> reading = (LineGraphSeries<DataPoint>) this.payload;
                // The bands work as in kind 9: a shared boundary goes to the first band that
                // matches, and a negative magnitude leaves the screen unchanged. This screen has
                // no needle animation.
                if (digitalMeter.magnitude >= 0.0 && digitalMeter.magnitude <= 80.0) {
                    digitalMeter.mainLayout.setBackgroundResource(R.drawable.bg_back);
                    digitalMeter.detectedText.setText("No Gold Radiation Detected");
                } else if (digitalMeter.magnitude >= 80.0 && digitalMeter.magnitude <= 140.0) {
                    digitalMeter.mainLayout.setBackgroundResource(R.drawable.green_bg);
                    digitalMeter.detectedText.setText("Medium Gold Radiation Detected");
                } else if (digitalMeter.magnitude >= 140.0) {
                    digitalMeter.mainLayout.setBackgroundResource(R.drawable.red_bg);
                    digitalMeter.detectedText.setText("Strong Gold Radiation Detected");
                }

                if (digitalMeter.sensorValues != null) {
                    ProgressBar progressBar = digitalMeter.progressBar;
                    // Only the first sensor value sets the bar, taken as an absolute value so a
                    // negative reading counts the same as a positive one. For example, -45 gives
                    // strength 45, which falls in the 30 to 50 band and sets progress to 30. A
                    // strength under 10 keeps progress at 0, and 100 or more gives 99.
                    float strength = Math.abs(digitalMeter.sensorValues[0]);
                    int progress = 0;
                    if (strength >= 10.0f && strength < 30.0f) {
                        progress = 15;
                    } else if (strength >= 30.0f && strength < 50.0f) {
                        progress = 30;
                    } else if (strength >= 50.0f && strength < 70.0f) {
                        progress = 50;
                    } else if (strength >= 70.0f && strength < 100.0f) {
                        progress = 75;
                    } else if (strength >= 100.0f) {
                        progress = 99;
                    }
                    progressBar.setProgress(progress);
                }
                // The buzzer threshold here is 100, not the 80 used for the colour. A qualifying
                // reading starts it unless it is playing, and a weaker one pauses it.
                if (digitalMeter.magnitude >= 100.0) {
                    if (!digitalMeter.buzzerPlayer.isPlaying()) {
                        digitalMeter.buzzerPlayer.start();
                    }
                } else if (digitalMeter.buzzerPlayer.isPlaying()) {
                    digitalMeter.buzzerPlayer.pause();
                }
                // Here the series is added after the buzzer update, while kind 9 adds it before.
                digitalMeter.graph.addSeries(reading);
                return;
            }

            case 11: {
                AnalogMetalMeter metalMeter = (AnalogMetalMeter) this.target;
                LineGraphSeries<DataPoint> reading = (LineGraphSeries<DataPoint>) this.payload;
                // This case uses the same bands and boundaries as kinds 9 and 10 but sets only the
                // colour, the text and the graph, with no needle, bar or buzzer.
                if (metalMeter.magnitude >= 0.0 && metalMeter.magnitude <= 80.0) {
                    metalMeter.mainLayout.setBackgroundResource(R.drawable.bg_back);
                    metalMeter.valueSmall.setText("No Metal Radiation Detected");
                } else if (metalMeter.magnitude >= 80.0 && metalMeter.magnitude <= 140.0) {
                    metalMeter.mainLayout.setBackgroundResource(R.drawable.green_bg);
                    metalMeter.valueSmall.setText("Medium Metal Radiation Detected");
                } else if (metalMeter.magnitude >= 140.0) {
                    metalMeter.mainLayout.setBackgroundResource(R.drawable.red_bg);
                    metalMeter.valueSmall.setText("Strong Metal Radiation Detected");
                }
                metalMeter.graph.addSeries(reading);
                return;
            }

            case 12: {
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.payload;
                // Passing false to jobFinished tells the platform the job is done and should not
                // be rescheduled.
                service.jobFinished(params, false);
                return;
            }

            case 13: {
                SingletonProvider singletonProvider = (SingletonProvider) this.target;
                Provider provider = (Provider) this.payload;
                // Setting a provider a second time throws before any state changes.
                if (singletonProvider.delegate != SingletonProvider.NOT_PROVIDED) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler listener;
                // The listener is taken out and the delegate stored under the provider's lock, so
                // each listener is handed out only once. The listener is then called after the
                // lock is released, which keeps its code out of the lock.
                synchronized (singletonProvider) {
                    listener = singletonProvider.listener;
                    singletonProvider.listener = null;
                    singletonProvider.delegate = provider;
                }
                listener.handle(provider);
                return;
            }

            case 14: {
                SetProvider setProvider = (SetProvider) this.target;
                Provider provider = (Provider) this.payload;
                synchronized (setProvider) {
                    // While values is null, the set has not been built, so the provider is kept in
                    // providers for later. Once values exists, the provider is resolved at once
                    // and its result added. The lock keeps this choice consistent with whatever
                    // sets values.
                    if (setProvider.values == null) {
                        setProvider.providers.add(provider);
                    } else {
                        setProvider.values.add(provider.get());
                    }
                }
                return;
            }

            default: {
                TransportInitializer initializer = (TransportInitializer) this.target;
                CountDownLatch latch = (CountDownLatch) this.payload;
                // Any kind outside 0 to 14 reaches this case. The upload runs at the highest
                // priority with the number 1 passed to logAndUpdateState.
                Priority priority = Priority.HIGHEST;
                Object transport = initializer.transport;
                if (transport instanceof TransportImpl) {
                    TransportContext transportContext = ((TransportImpl) transport).transportContext.withPriority(priority);
                    TransportRuntime.getInstance().uploader.logAndUpdateState(transportContext, 1);
                    // The latch is counted down only after the upload call returns. If the
                    // transport is not a TransportImpl, the exception is thrown without counting
                    // down, and anyone awaiting the latch keeps waiting.
                    latch.countDown();
                    return;
                }
                throw new IllegalArgumentException("Expected instance of TransportImpl.");
            }
        }
    }

    /**
     * General constructor. The caller must pair kind with target and payload of the types that
     * case casts to, since nothing is checked until run.
     */
    public TaskDispatcher(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
