/*
 * Runs one of many small jobs, chosen by the integer mode, on whatever thread executes it. The
 * three Object fields carry that job's inputs, and each case casts them to the types it expects.
 * The jobs include handing a font or value to a callback, meter and calibration screen updates,
 * loading ad settings from preferences and dispatching consent actions. They also include
 * analytics work: fetching an app instance id, saving default event parameters, and passing events
 * through a rules engine before logging them. Mode 2 chains into mode 1 by posting a new runner to
 * a Handler, and modes 20 and 21 delegate to private helpers.
 */
package app.task2;

import a4.d0_2;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.webkit.CookieManager;

import androidx.appcompat.widget.e4_2;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;

import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.R;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.AnalogMeterActivity;
import com.norbero.metaldetector.goldfinder.detectorapp.goldscanner.StudMeters.CalibrationActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.ads.xj;
import com.google.android.gms.internal.ads.z9;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.g2;
import com.google.android.gms.internal.measurement.h2_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.common.util.concurrent.ListenableFuture;

import d6.y0_2;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import m3.k_2;

import n3.e0_2;
import n3.h0_2;

import n4.a0_2;
import n4.m_2;
import n4.n_2;
import n4.p0_2;
import n4.q0_2;

import org.json.JSONException;
import org.json.JSONObject;

import p1.s_2;
import p1.z_2;

import p4.a1_2;
import p4.a2_2;
import p4.c1_2;
import p4.e3_2;
import p4.g1_2;
import p4.k1_2;
import p4.l1_2;
import p4.m1_2;
import p4.p_2;
import p4.q2_2;
import p4.q_2;
import p4.r1_2;
import p4.r3_2;
import p4.s3_2;
import p4.v0_2;
import p4.v1_2;
import p4.v3_2;
import p4.w1_2;
import p4.x3_2;

import t3.o_2;

import x1.t_2;

import z2.l_2;

public final class TaskRunner implements Runnable {

    // Selects which task run() performs.
    public int mode;
    /**
     * Main input of the chosen mode, and its type depends on mode: a Callable in mode 2, a float
     * array in mode 6, and the AtomicReference that receives the id in mode 20. A value of the
     * wrong type for the mode fails with ClassCastException inside run().
     */
    public final Object payload;
    /**
     * Object acted on or delivered to, also typed by mode: the Handler that receives the follow-up
     * in mode 2, the activity being updated in modes 5 and 6, and the client holding the service
     * connection in modes 20 to 22.
     */
    public final Object target;
    /**
     * Secondary input, such as the Consumer in mode 2, the RotateAnimation in modes 5 and 6, or
     * the value passed along with the service call in mode 20.
     */
    public final Object extra;

    /**
     * Builds a runner in mode 25, which has no case in run() and so falls to delayForReport. The
     * three arguments become target, payload and extra, in that order.
     */
    public TaskRunner(g6.b_2 reportSender, b6.a_2 report, s4.i_2 completion) {
        this(reportSender, report, completion, 25);
    }

    /**
     * Stores each argument in the field of the same name. Mode 2 uses this form for its mode-1
     * follow-up, which gets the posting runner as target, the Consumer as payload and the computed
     * result as extra.
     */
    public TaskRunner(Object target, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    // Same as the four-argument form, but takes the payload first and the target last.
    public TaskRunner(Object payload, Object extra, Object target, int mode, int variant) {
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
        this.target = target;
    }

    /**
     * Fixed to mode 8, so run() loads the settings object from the private preferences file. The
     * target string holds the same name, but case 8 opens the file by its literal rather than
     * reading target.
     */
    public TaskRunner(h0_2 settings, Context context) {
        this.mode = 8;
        this.payload = settings;
        this.extra = context;
        this.target = "admob";
    }

    /**
     * Mode-20 job. It holds the monitor of the AtomicReference in payload for the whole fetch and
     * stores the id in it, or null when analytics storage consent is denied. It calls notify in
     * finally, so a thread waiting on that same reference wakes on every outcome, including a
     * RemoteException. When no service is connected, the reference is left as it was. A found id
     * is also copied to the tracker's w and the stored-id holder's v before the client's v() runs.
     */
    private final void fetchAppInstanceId() {
        // Holding this monitor is required for the notify in finally, which throws
        // IllegalMonitorStateException without it. It also makes the stored value visible to a
        // thread that waits on the same reference.
        synchronized (((AtomicReference) this.payload)) {
            try {
                try {
                    k1_2 storage = ((w1_2) ((e3_2) target).q_3).x;
                    w1_2.g(storage);
                    // Consent is checked first. Without it, both cached copies and the shared
                    // reference are set to null, so no previously stored id is kept.
                    if (!storage.p().f(p4.f_2.ANALYTICS_STORAGE)) {
                        c1_2 logger = ((w1_2) ((e3_2) target).q_3).y;
                        w1_2.i(logger);
                        logger.A.a("Analytics storage consent denied; will not get app instance id");
                        q2_2 tracker = ((w1_2) ((e3_2) target).q_3).F;
                        w1_2.h(tracker);
                        tracker.w.set(null);
                        k1_2 storedIds = ((w1_2) ((e3_2) target).q_3).x;
                        w1_2.g(storedIds);
                        storedIds.v.b(null);
                        ((AtomicReference) this.payload).set(null);
                    } else {
                        e3_2 client = (e3_2) target;
                        v0_2 service = client.t;
                        // A missing service is only logged, and payload keeps whatever value it
                        // held before.
                        if (service == null) {
                            c1_2 logger = ((w1_2) client.q_3).y;
                            w1_2.i(logger);
                            logger.v.a("Failed to get app instance id");
                        } else {
                            i4.h_2.n((x3_2) this.extra);
                            ((AtomicReference) this.payload).set(service.E0((x3_2) this.extra));
                            String instanceId = (String) ((AtomicReference) this.payload).get();
                            // Only a non-null result overwrites the cached copies. A null reply
                            // still reaches the client's v() below.
                            if (instanceId != null) {
                                q2_2 tracker = ((w1_2) ((e3_2) target).q_3).F;
                                w1_2.h(tracker);
                                tracker.w.set(instanceId);
                                k1_2 storedIds = ((w1_2) ((e3_2) target).q_3).x;
                                w1_2.g(storedIds);
                                storedIds.v.b(instanceId);
                            }
                            ((e3_2) target).v();
                        }
                    }
                } catch (RemoteException e) {
                    c1_2 logger = ((w1_2) ((e3_2) target).q_3).y;
                    w1_2.i(logger);
                    logger.v.b(e, "Failed to get app instance id");
                }
            } finally {
                ((AtomicReference) this.payload).notify();
            }
        }
    }


    /**
     * Default-mode job. It passes report and completion to reportSender.b, zeroes the counter at
     * reportSender.h.r, then blocks the current thread. The delay is 60000 / a milliseconds,
     * multiplied by b raised to the value returned by a(), and capped at 3,600,000 ms. For
     * example, a = 1, b = 2 and a() = 3 give 60000 × 8 = 480000 ms, logged as 480.00 s. With a() =
     * 10 the result would be 61,440,000 ms, which is cut to the cap.
     */
    private void delayForReport() {
        g6.b_2 reportSender = (g6.b_2) this.target;
        b6.a_2 report = (b6.a_2) this.payload;

        reportSender.b(report, (s4.i_2) this.extra);
        ((AtomicInteger) reportSender.h.r).set(0);
        double delay = 60000.0 / reportSender.a;
        double elapsed = reportSender.a();
        double delayWithBackoff = Math.min(3600000.0, Math.pow(reportSender.b, elapsed) * delay);
        // Seconds are formatted with Locale.US, so the decimal separator is always a dot whatever
        // the device locale.
        String message = "Delay for: " + String.format(Locale.US, "%.2f", delayWithBackoff / 1000.0) + " s for report: " + report.b;
        // The delay message is built but printed only when debug logging is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null);
        }

        try {
            // An interrupt ends the sleep early and is swallowed. The method then returns
            // normally, and the thread's interrupt flag stays cleared.
            Thread.sleep((long) delayWithBackoff);
        } catch (InterruptedException e) {
            // ignore
        }
    }

    /**
     * Mode-21 job. It makes the same consent check and service call as fetchAppInstanceId, but
     * returns the id through utils.H with the receiver in extra instead of through a shared
     * reference. instanceId starts as null and the finally block runs on every path. So H receives
     * null when consent is denied, when no service is connected, or when the remote call throws.
     */
    private final void fetchAppInstanceIdForCallback() {
        String instanceId = null;
        try {
            k1_2 storage = ((w1_2) ((e3_2) target).q_3).x;
            w1_2.g(storage);
            if (storage.p().f(p4.f_2.ANALYTICS_STORAGE)) {
                e3_2 client = (e3_2) target;
                v0_2 service = client.t;
                if (service == null) {
                    c1_2 logger = ((w1_2) client.q_3).y;
                    w1_2.i(logger);
                    logger.v.a("Failed to get app instance id");
                } else {
                    i4.h_2.n((x3_2) this.payload);
                    instanceId = service.E0((x3_2) this.payload);
                    if (instanceId != null) {
                        q2_2 tracker = ((w1_2) ((e3_2) target).q_3).F;
                        w1_2.h(tracker);
                        tracker.w.set(instanceId);
                        k1_2 storedIds = ((w1_2) ((e3_2) target).q_3).x;
                        w1_2.g(storedIds);
                        storedIds.v.b(instanceId);
                    }
                    ((e3_2) target).v();
                }
            } else {
                c1_2 logger = ((w1_2) ((e3_2) target).q_3).y;
                w1_2.i(logger);
                logger.A.a("Analytics storage consent denied; will not get app instance id");
                q2_2 tracker = ((w1_2) ((e3_2) target).q_3).F;
                w1_2.h(tracker);
                tracker.w.set(null);
                k1_2 storedIds = ((w1_2) ((e3_2) target).q_3).x;
                w1_2.g(storedIds);
                storedIds.v.b(null);
            }
        } catch (RemoteException e) {
            c1_2 logger = ((w1_2) ((e3_2) target).q_3).y;
            w1_2.i(logger);
            logger.v.b(e, "Failed to get app instance id");
        } finally {
            // Runs on every path, so the receiver in extra is answered exactly once even after a
            // failure.
            v3_2 utils = ((w1_2) ((e3_2) target).q_3).B;
            w1_2.g(utils);
            utils.H(instanceId, (k0_2) this.extra);
        }
    }


    /**
     * Dispatches on mode. Each case casts the three fields to its own types, and no case falls
     * through to the next.
     */
    @Override
    public final void run() {
        switch (this.mode) {
            // Delivers the typeface to the callback kept in holder.r. Nothing happens when that
            // callback is null.
            case 0: {
                v6.c_2 holder = (v6.c_2) this.payload;
                Typeface typeface = (Typeface) this.extra;
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) holder.r;
                if (callback != null) {
                    callback.onFontRetrieved(typeface);
                }
                return;
            }
            // Follow-up posted by mode 2. It hands the value in extra to the Consumer on the
            // thread of the Handler it was posted to.
            case 1:
                ((Consumer) this.payload).accept(this.extra);
                return;
            // Runs the Callable on the current thread, then posts a mode-1 runner to the Handler
            // in target, so the Consumer receives the result on that Handler's thread. Any
            // exception from call() is swallowed and the Consumer gets null instead, which looks
            // the same as a genuine null result.
            case 2: {
                Object result = null;
                try {
                    result = ((Callable) this.payload).call();
                } catch (Exception ignored) {

                }

                Consumer consumer = (Consumer) this.extra;
                ((Handler) this.target).post(new TaskRunner(this, consumer, result, 1));
                return;
            }
            // Waits for the future in target. If the wait is interrupted or the future fails,
            // needsReschedule keeps its initial true, so a failure is reported the same way as a
            // request to reschedule.
            case 3: {
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((ListenableFuture) this.target).get();
                } catch (InterruptedException | ExecutionException e) {

                }

                ((p1.c_2) this.payload).e((x1.i_2) this.extra, needsReschedule);
                return;
            }
            case 4:
                ((z_2) this.payload).o.g((s_2) this.extra, (t_2) this.target);
                return;
            // Adds the series to the graph, then updates the needle and status panel from the
            // activity's current reading. Readings above 220 leave the needle unanimated. Because
            // the bands are tested in order, boundary values take the lower band: 80 shows the
            // no-detection text and 140 the medium text. A negative reading matches no band and
            // leaves the status as it was.
            case 5: {
                AnalogMeterActivity analogMeterActivity = (AnalogMeterActivity) this.target;
                analogMeterActivity.graph.addSeries((com.jjoe64.graphview.series.LineGraphSeries<com.jjoe64.graphview.series.DataPoint>) this.payload);
                if (analogMeterActivity.reading <= 220.0) {
                    analogMeterActivity.needle.startAnimation((RotateAnimation) this.extra);
                }

                if (analogMeterActivity.reading >= 0.0 && analogMeterActivity.reading <= 80.0) {
                    analogMeterActivity.statusLayout.setBackgroundResource(R.drawable.bg_back);
                    analogMeterActivity.statusText.setText("No Stud Radiation Detected");
                    return;
                } else if (analogMeterActivity.reading >= 80.0 && analogMeterActivity.reading <= 140.0) {
                    analogMeterActivity.statusLayout.setBackgroundResource(R.drawable.green_bg);
                    analogMeterActivity.statusText.setText("Medium Stud Radiation Detected");
                    return;
                } else if (analogMeterActivity.reading >= 140.0) {
                    analogMeterActivity.statusLayout.setBackgroundResource(R.drawable.red_bg);
                    analogMeterActivity.statusText.setText("Strong Stud Radiation Detected");
                    return;
                }
                return;
            }
            // Calibration screen update driven by the first value of the float array in payload.
            // The reading that picks the status text is the activity's own field, not this array.
            case 6: {
                CalibrationActivity calibrationActivity = (CalibrationActivity) target;

                // The absolute value picks a progress step. Below 10 gives 0, 10 to under 30 gives
                // 15, and the next bands give 30, 50 and 75, while 100 or more gives 99. For
                // example, -45 becomes 45 and sets 30.
                int progress = 0;
                float strength = Math.abs(((float[]) payload)[0]);
                if (strength >= 10) {
                    if (strength < 30) {
                        progress = 15;
                    }
                }
                if (strength >= 30) {
                    if (strength < 50) {
                        progress = 30;
                    }
                }
                if (strength >= 50) {
                    if (strength < 70) {
                        progress = 50;
                    }
                }
                if (strength >= 70) {
                    if (strength < 100) {
                        progress = 75;
                    }
                }
                if (strength >= 100) {
                    progress = 99;
                }
                calibrationActivity.progressBar.setProgress(progress);
                // From here on, the needle and status logic matches mode 5, with the same
                // behaviour at 80, 140 and for negative readings.
                if (calibrationActivity.reading <= 220.0) {
                    calibrationActivity.needle.startAnimation((RotateAnimation) this.extra);
                }

                if (calibrationActivity.reading >= 0.0 && calibrationActivity.reading <= 80.0) {
                    calibrationActivity.statusLayout.setBackgroundResource(R.drawable.bg_back);
                    calibrationActivity.statusText.setText("No Stud Radiation Detected");
                    return;
                } else if (calibrationActivity.reading >= 80.0 && calibrationActivity.reading <= 140.0) {
                    calibrationActivity.statusLayout.setBackgroundResource(R.drawable.green_bg);
                    calibrationActivity.statusText.setText("Medium Stud Radiation Detected");
                    return;
                } else if (calibrationActivity.reading >= 140.0) {
                    calibrationActivity.statusLayout.setBackgroundResource(R.drawable.red_bg);
                    calibrationActivity.statusText.setText("Strong Stud Radiation Detected");
                    return;
                }
                return;
            }
            // Passes the string and parameter map to holder.t when it is set. With no handler
            // present, the call is dropped without a log.
            case 7: {
                k_2 holder = (k_2) this.payload;
                String str = (String) this.extra;
                Map<String, String> params = (Map<String, String>) this.target;
                xj handler = (uu) holder.t;
                if (handler == null) {
                    return;
                }
                handler.c(str, params);
                return;
            }
            // Loads ad settings from the private preferences file named admob while holding
            // settings.a, so code that locks the same object never sees a half-loaded state. Each
            // getter uses the field's current value as its default, so a key missing from the file
            // keeps the in-memory value instead of resetting it.
            case 8: {
                h0_2 settings = (h0_2) this.payload;
                Context context = (Context) this.extra;
                settings.getClass();

                SharedPreferences prefs = context.getSharedPreferences("admob", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                synchronized (settings.a) {
                    settings.f = prefs;
                    settings.g = editor;
                    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
                    settings.h = settings.f.getBoolean("use_https", settings.h);
                    settings.w = settings.f.getBoolean("content_url_opted_out", settings.w);
                    settings.i = settings.f.getString("content_url_hashes", settings.i);
                    settings.k = settings.f.getBoolean("gad_idless", settings.k);
                    settings.x = settings.f.getBoolean("content_vertical_opted_out", settings.x);
                    settings.j = settings.f.getString("content_vertical_hashes", settings.j);
                    settings.t = settings.f.getInt("version_code", settings.t);

                    // The two stored parts are read separately and combined into a new pr. The old
                    // object's e and f serve as defaults when the keys are absent.
                    String str = settings.f.getString("app_settings_json", settings.p.e);
                    long l = settings.f.getLong("app_settings_last_update_ms", settings.p.f);
                    settings.p = new pr(str, l);

                    settings.q = settings.f.getLong("app_last_background_time_ms", settings.q);
                    settings.s = settings.f.getInt("request_in_session_count", settings.s);
                    settings.r = settings.f.getLong("first_ad_req_time_ms", settings.r);
                    settings.u = settings.f.getStringSet("never_pool_slots", settings.u);
                    settings.y = settings.f.getString("display_cutout", settings.y);
                    settings.C = settings.f.getInt("app_measurement_npa", settings.C);
                    settings.D = settings.f.getInt("sd_app_measure_npa", settings.D);
                    settings.E = settings.f.getLong("sd_app_measure_npa_ts", settings.E);
                    settings.z = settings.f.getString("inspector_info", settings.z);
                    settings.A = settings.f.getBoolean("linked_device", settings.A);
                    settings.B = settings.f.getString("linked_ad_unit", settings.B);
                    settings.l = settings.f.getString("IABTCF_gdprApplies", settings.l);
                    settings.n = settings.f.getString("IABTCF_PurposeConsents", settings.n);
                    settings.m = settings.f.getString("IABTCF_TCString", settings.m);
                    settings.o = settings.f.getInt("gad_has_consent_for_cookies", settings.o);
                    // A missing key parses as an empty object. Text that fails to parse is logged,
                    // and settings.v keeps its previous value.
                    try {
                        settings.v = new JSONObject(settings.f.getString("native_advanced_settings", "{}"));
                    } catch (JSONException e) {
                        e0_2.k("Could not convert native advanced settings to json object", e);
                    }
                    // settings.l() runs only after every field has been loaded, and still inside
                    // the lock.
                    settings.l();
                    return;
                }
            }
            // Adds accept_3p_cookie to the extras, set from requester.b's cookie policy, or false
            // when no CookieManager is available. It then wraps the extras in a builder and passes
            // the context, the wrapped extras and the callback to d.a_2.m.
            case 9: {
                t3.a_2 requester = (t3.a_2) this.payload;
                Bundle extras = (Bundle) this.extra;
                l3_2 callback = (l3_2) this.target;
                requester.getClass();
                n3.k0_2 utilities = k3.k_2.A.e;
                Context context = requester.a;
                CookieManager cookieManager = utilities.u();
                extras.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(requester.b) : false);
                x5.c_2 builder = new x5.c_2(17);
                builder.p(extras);
                d.a_2.m(context, new e3.f_2(builder), callback);
                return;
            }
            case 10: {
                d0_2 owner = (d0_2) this.target;
                owner.getClass();
                return;
            }
            // Replays the lifecycle stages the host has already reached onto the callback, in
            // ascending order. A state above 0 calls c with the saved bundle for the key in extra,
            // or with null when host.k0 is null. A state of 2 or more adds f, 3 adds d and 4 adds
            // g. For example, j0 = 3 runs c, f and d, in that order.
            case 11: {
                a4.e0_2 host = (a4.e0_2) this.target;
                int state = host.j0;
                LifecycleCallback callback = (LifecycleCallback) this.payload;
                if (state > 0) {
                    callback.c(host.k0 != null ? host.k0.getBundle((String) this.extra) : null);
                }
                if (host.j0 >= 2) {
                    callback.f();
                }
                if (host.j0 >= 3) {
                    callback.d();
                }
                if (host.j0 >= 4) {
                    callback.g();
                }
                if (host.j0 >= 5) {
                    callback.getClass();
                }
                return;
            }
            // Dispatches a named action with JSON arguments to the handlers in target. An empty
            // action name is logged and nothing runs. Empty args become an empty object, and args
            // that fail to parse end the action after logging. The name is lowercased before
            // logging and dispatch, so handlers always receive it in lower case.
            case 12: {
                String action = (String) this.payload;
                String argsJson = (String) this.extra;
                q0_2[] handlers = (q0_2[]) this.target;
                if (!TextUtils.isEmpty(action)) {
                    String lowerCase = action.toLowerCase();
                    JSONObject args;
                        if (TextUtils.isEmpty(argsJson)) {
                            args = new JSONObject();
                        } else {
                            try {
                                args = new JSONObject(argsJson);
                            } catch (JSONException e) {
                                Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: failed to parse args: " + argsJson);
                                return;
                            }
                        }
                    Log.d("UserMessagingPlatform", "Action[" + lowerCase + "]: " + args.toString());

                    // Each handler's task runs on that handler's own executor while this thread
                    // blocks on get(). The first handler that returns true stops the loop. A
                    // handler that throws, or a wait that is interrupted, is logged and the next
                    // handler is tried. When none returns true, the action simply ends.
                    for (q0_2 handler : handlers) {
                        FutureTask futureTask = new FutureTask(new o_2(handler, lowerCase, args, 2));
                        handler.a().execute(futureTask);
                        try {
                            if ((Boolean) futureTask.get()) {
                                return;
                            }
                        } catch (ExecutionException e) {
                            Log.d("UserMessagingPlatform", "Failed to run Action[" + lowerCase + "]: ", e.getCause());
                        } catch (InterruptedException e) {
                            Log.d("UserMessagingPlatform", "Thread interrupted for Action[" + lowerCase + "]: ", e);
                        }
                    }
                    return;
                }
                Log.d("UserMessagingPlatform", "Error on action: empty action name");
                return;
            }
            // First posts the listener notification to the Handler in consentInfo.s. Then, unless
            // the request result is NOT_REQUIRED, it builds a form from the loader's cached
            // resources, sets the form's l flag and posts it with the loader through a0_2.a. When
            // the resources are null, only an error is logged and no form is built.
            case 13: {
                l_2 consentInfo = (l_2) this.payload;
                n0.b_2 listener = (n0.b_2) this.extra;
                b0.c_2 requestResult = (b0.c_2) this.target;
                Handler handler = (Handler) consentInfo.s;
                listener.getClass();
                handler.post(new androidx.activity.HandOffTask(24, listener));
                if ((q5.a_2) requestResult.r != q5.a_2.NOT_REQUIRED) {
                    m_2 formLoader = (m_2) consentInfo.v;
                    n_2 resources = (n_2) formLoader.b.get();

                    n4.j_2 form;
                    if (resources != null) {
                        n4.k_2 formBuilder = (n4.k_2) formLoader.a.f();
                        formBuilder.r = resources;
                        e4_2 formFactory = new e4_2((n4.c_2) formBuilder.q, resources);
                        p0_2 formProvider = (p0_2) formFactory.u;
                        form = (n4.j_2) formProvider.f();
                        form.l = true;
                        a0_2.a.post(new n4.l_2(formLoader, 0, form));
                        return;
                    }

                    Log.e("UserMessagingPlatform", "Failed to load and cache a form due to null consent form resources.");
                    return;
                }
                return;
            }
            // Asks the bound service for install referrer data. It sends this connection's package
            // name in a Bundle inside a parcel and reads a Bundle back, recycling the reply parcel
            // after reading. A null response or any exception from the exchange is only logged.
            case 14: {
                l1_2 connection = (l1_2) this.target;
                m1_2 client = connection.r;
                b0_2 service = (b0_2) this.payload;
                w1_2 measurement = client.a;
                v1_2 scheduler = measurement.z;
                w1_2.i(scheduler);
                scheduler.i();
                Bundle request = new Bundle();
                request.putString("package_name", connection.q);
                try {
                    z9 proxy = (com.google.android.gms.internal.measurement.z_2) service;
                    Parcel data = proxy.X();
                    y_2.c(data, request);
                    Parcel reply = proxy.Y(data, 1);
                    Bundle response = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        c1_2 logger = measurement.y;
                        w1_2.i(logger);
                        logger.v.a("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    c1_2 logger = measurement.y;
                    w1_2.i(logger);
                    String message = e.getMessage();
                    logger.v.b(message, "Exception occurred while retrieving the Install Referrer");
                }
                v1_2 workerScheduler = measurement.z;
                w1_2.i(workerScheduler);
                workerScheduler.i();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Saves default event parameters for appId. The parameters are copied into a new
            // Bundle, so removals below leave the caller's bundle intact, and null or empty input
            // gives an empty set. The remaining entries are serialized into a single byte array
            // and written to default_event_params under app_id.
            case 15: {
                a2_2 service = (a2_2) this.payload;
                String appId = (String) this.extra;
                Bundle parameters = (Bundle) this.target;
                p4.k_2 store = service.q.s;
                r3_2.G(store);
                store.i();
                store.j();
                w1_2 measurement = (w1_2) store.q_3;
                i4.h_2.k(appId);
                i4.h_2.k("dep");
                TextUtils.isEmpty("");
                p_2 defaults = null;
                if (parameters == null || parameters.isEmpty()) {
                    defaults = new p_2(new Bundle());
                } else {
                    Bundle bundle = new Bundle(parameters);
                    Iterator<String> iterator = bundle.keySet().iterator();
                    // A valid entry is rewritten with its converted value and skips the remove
                    // below through continue. An entry with a null name, or a value that utils.n
                    // turns into null, is logged and falls through to iterator.remove().
                    while (iterator.hasNext()) {
                        String name = iterator.next();
                        if (name == null) {
                            c1_2 logger = measurement.y;
                            w1_2.i(logger);
                            logger.v.a("Param name can't be null");
                        } else {
                            v3_2 utils = measurement.B;
                            w1_2.g(utils);
                            Object value = utils.n(bundle.get(name), name);
                            if (value != null) {
                                v3_2 paramUtils = measurement.B;
                                w1_2.g(paramUtils);
                                paramUtils.A(bundle, name, value);
                                continue;
                            } else {
                                c1_2 logger = measurement.y;
                                w1_2.i(logger);
                                String displayName = measurement.C.e(name);
                                logger.y.b(displayName, "Param value can't be null");
                            }
                        }
                        iterator.remove();
                    }
                    defaults = new p_2(bundle);
                }
                g1_2 serializer = store.r.w;
                r3_2.G(serializer);
                g2 builder = h2_2.u();
                builder.d();
                h2_2.G(0L, (h2_2) builder.r);
                // Each surviving parameter becomes its own builder entry, added in the bundle's
                // key order, and the byte array's length is what gets logged as the data size.
                for (String str : defaults.q.keySet()) {
                    k2_2 paramBuilder = l2_2.u();
                    paramBuilder.g(str);
                    Object paramValue = defaults.q.get(str);
                    i4.h_2.n(paramValue);
                    serializer.I(paramBuilder, paramValue);
                    builder.h(paramBuilder);
                }
                byte[] data = ((h2_2) builder.b()).c();

                c1_2 logger = measurement.y;
                w1_2.i(logger);
                String displayAppId = measurement.C.d(appId);
                int size = data.length;
                logger.D.c(displayAppId, size, "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", data);
                try {
                    // A conflicting row is replaced instead of making the insert fail. A result of -1
                    // is logged, and nothing is thrown.
                    if (store.C().insertWithOnConflict("default_event_params", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                        c1_2 insertLogger = ((w1_2) store.q_3).y;
                        w1_2.i(insertLogger);
                        insertLogger.v.b(c1_2.s(appId), "Failed to insert default event parameters (got -1). appId");
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    c1_2 errorLogger = measurement.y;
                    w1_2.i(errorLogger);
                    errorLogger.v.c(c1_2.s(appId), e, "Error storing default event parameters. appId");
                    return;
                }
            }
            // The null check on property.s.g() picks between the two calls on service.q. Both
            // receive the same value from extra, after service.q.a() runs.
            case 16: {
                a2_2 service = (a2_2) this.target;
                service.q.a();
                p4.c_2 property = (p4.c_2) this.payload;
                if (property.s.g() == null) {
                    service.q.m(property, (x3_2) this.extra);
                    return;
                } else {
                    service.q.p(property, (x3_2) this.extra);
                    return;
                }
            }
            // Logs an event through the runner, first letting a per-app rules engine inspect or
            // rewrite it when one is loaded. A _cmp event whose _cis parameter is referrer
            // broadcast or referrer API is renamed to _cmpx with the same parameters before
            // anything else, so every later step sees the new name.
            case 17: {
                a2_2 service = (a2_2) this.target;
                q_2 event = (q_2) this.payload;
                service.getClass();
                if ("_cmp".equals(event.q)) {
                    p_2 params = event.r;
                    if (params != null && params.q.size() != 0) {
                        String source = params.q.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            c1_2 logger = service.q.c();
                            String description = String.valueOf(event);
                            logger.B.b(description, "Event has been filtered ");
                            event = new q_2("_cmpx", event.r, event.s, event.t);
                        }
                    }
                }
                String eventName = event.q;
                x3_2 app = (x3_2) this.extra;
                r3_2 runner = service.q;
                r1_2 configStore = runner.q;
                g1_2 converter = runner.w;
                r3_2.G(configStore);
                // Without a config for the app, or with a config but no loaded engine, the event
                // goes to the default path at the end. The second case also logs that the engine
                // is not loaded.
                if (configStore.v(app.q)) {
                    a1_2 debugLog = runner.c().D;
                    String appId = app.q;
                    debugLog.b(appId, "EES config found for");
                    r1_2 configs = runner.q;
                    r3_2.G(configs);
                    f0_2 engine = TextUtils.isEmpty(appId) ? null : (f0_2) configs.z.b(appId);
                    if (engine != null) {
                        t_2 eventContext;
                        // Leaving this block by break means the engine handled the event.
                        applied:
                        {
                            try {
                                eventContext = engine.c;
                                p4.p_2 eventParams = event.r;
                                r3_2.G(converter);
                                Map<String, Object> originExtras = g1_2.H(eventParams.g(), true);
                                // The event name is looked up in the two h3_2 tables, and the
                                // original name is used when no mapping is found.
                                String mappedName = y0_2.l(eventName, h3_2.m, h3_2.k);
                                String engineName = mappedName == null ? eventName : mappedName;
                                // A true result from engine.b leaves the block by break and takes
                                // the edited path below. A false result or an engine exception
                                // falls through to logging the event unchanged.
                                if (engine.b(new com.google.android.gms.internal.measurement.b_2(engineName, event.t, originExtras))) {
                                    break applied;
                                }
                            } catch (com.google.android.gms.internal.measurement.v0_2 e) {
                                service.q.c().v.c(app.r, eventName, "EES error. appId, eventName");
                            }
                            service.q.c().D.b(eventName, "EES was not applied to event");
                            r3_2 fallbackRunner = service.q;
                            fallbackRunner.a();
                            fallbackRunner.g(event, app);
                            return;
                        }
                        // The event is rebuilt from the context's s only when s differs from r;
                        // otherwise the original event is logged. Each event in the context's t is
                        // then converted and logged as a separate event for the same app, after
                        // the main one.
                        t_2 currentContext = engine.c;
                        if (!currentContext.s.equals(currentContext.r)) {
                            service.q.c().D.b(eventName, "EES edited event");
                            r3_2.G(converter);
                            event = g1_2.B((com.google.android.gms.internal.measurement.b_2) eventContext.s);
                        }
                        r3_2 editedRunner = service.q;
                        editedRunner.a();
                        editedRunner.g(event, app);
                        if (!((List) engine.c.t).isEmpty()) {
                            for (com.google.android.gms.internal.measurement.b_2 created : (List<com.google.android.gms.internal.measurement.b_2>) eventContext.t) {
                                c1_2 logger = service.q.c();
                                String createdName = created.a;
                                logger.D.b(createdName, "EES logging created event");
                                r3_2.G(converter);
                                q_2 createdEvent = g1_2.B(created);
                                r3_2 createdRunner = service.q;
                                createdRunner.a();
                                createdRunner.g(createdEvent, app);
                            }
                            return;
                        }
                        return;
                    }
                    service.q.c().D.b(appId, "EES not loaded for");
                }
                r3_2 defaultRunner = service.q;
                defaultRunner.a();
                defaultRunner.g(event, app);
                return;
            }
            // Passes the event and the string in extra to service.q.h, after service.q.a() runs.
            case 18: {
                a2_2 service = (a2_2) this.target;
                service.q.a();
                service.q.h((q_2) this.payload, (String) this.extra);
                return;
            }
            // Same split as mode 16, applied to the property in payload: a null g() leads to n,
            // and any other value leads to r.
            case 19: {
                a2_2 service = (a2_2) this.target;
                service.q.a();
                s3_2 property = (s3_2) this.payload;
                if (property.g() == null) {
                    service.q.n(property, (x3_2) this.extra);
                } else {
                    service.q.r(property, (x3_2) this.extra);
                }
                return;
            }
            // Modes 20 and 21 hand off to the private helpers. The notify in mode 20 wakes any
            // thread waiting on the payload reference.
            case 20:
                fetchAppInstanceId();
                return;
            case 21:
                fetchAppInstanceIdForCallback();
                return;
            // Sends the Bundle in extra and the value in payload to the connected service. With no
            // service, or when the remote call throws, the failure is only logged.
            case 22: {
                e3_2 client = (e3_2) this.target;
                v0_2 service = client.t;
                if (service == null) {
                    c1_2 logger = ((w1_2) client.q_3).y;
                    w1_2.i(logger);
                    logger.v.a("Failed to send default event parameters to service");
                    return;
                }
                try {
                    i4.h_2.n((x3_2) this.payload);
                    service.z1((Bundle) this.extra, (x3_2) this.payload);
                    return;
                } catch (RemoteException e) {
                    c1_2 logger = ((w1_2) ((e3_2) this.target).q_3).y;
                    w1_2.i(logger);
                    logger.v.b(e, "Failed to send default event parameters to service");
                    return;
                }
            }
            // Logs that the last upload request was processed, then passes the job parameters to
            // the object in job.q.
            case 23: {
                androidx.emoji2.text.p_2 job = (androidx.emoji2.text.p_2) this.payload;
                c1_2 logger = (c1_2) this.extra;
                JobParameters jobParameters = (JobParameters) this.target;
                job.getClass();
                logger.D.a("AppMeasurementJobService processed last upload request.");
                ((p4.h3_2) job.q).c(jobParameters);
                return;
            }
            case 24:
                if (this.extra != null) {
                    ((v4.b_2) this.target).getClass();
                }
                return;
            // Any mode without its own case, including the 25 set by the three-argument
            // constructor, ends here with the report and its delay.
            default:
                delayForReport();
        }
    }
}
