/*
 * Robolectric tests for TaskRunner modes that touch ads, WorkManager, lifecycle callbacks, job
 * services and report sending. Most tests build the runner through go, which passes target,
 * payload, extra and mode; mode 8 is also reached through the two-argument constructor and mode 25
 * only through the three-argument one. Fut and Jobs supply an already finished ListenableFuture
 * and a JobService Robolectric can start. go is shared with the consent and measurement tests.
 */
package app.task2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.uu;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import n3.h0_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** TaskRunner's ads, WorkManager, lifecycle and report jobs. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerLibraryTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    static void go(Object target, Object payload, Object extra, int mode) {
        new TaskRunner(target, payload, extra, mode).run();
    }

    /**
     * The callable runs inside the constructor, so the future is already done when TaskRunner sees
     * it, and addListener runs the listener at once through the given executor.
     */
    static class Fut extends FutureTask<Object> implements ListenableFuture<Object> {
        Fut(Callable<Object> c) {
            super(c);
            run();
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }
    }

    /**
     * A minimal service so setupService can create it and its shadow can record jobFinished.
     */
    public static class Jobs extends JobService {
        public boolean onStartJob(JobParameters p) { return true; }
        public boolean onStopJob(JobParameters p) { return false; }
    }

    @Test
    public void mode0HandsTypefaceToFontCallbackWhenThereIsOne() {
        List<Typeface> got = new ArrayList<>();
        // Mode 0 passes the typeface to the callback held in v6.c_2; with a null callback it does
        // nothing and does not throw.
        go(null, new v6.c_2(new ResourcesCompat.FontCallback() {
            public void onFontRetrieved(Typeface t) { got.add(t); }
            public void onFontRetrievalFailed(int reason) { }
        }), Typeface.DEFAULT_BOLD, 0);
        go(null, new v6.c_2(null), Typeface.DEFAULT, 0);
        assertEquals(Arrays.asList(Typeface.DEFAULT_BOLD), got);
    }

    @Test
    public void mode2PostsCallableResultOrNullToConsumer() {
        List<Object> got = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        // Mode 2 calls the callable at once but posts its result to the handler; a callable that
        // throws posts null instead. Nothing reaches the consumer before the main looper is idled.
        go(main, (Callable<Object>) () -> "done", (Consumer<Object>) got::add, 2);
        go(main, (Callable<Object>) () -> { throw new IOException(); }, (Consumer<Object>) got::add, 2);
        assertTrue(got.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("done", null), got);
    }

    @Test
    public void mode3ReportsFutureResultOrTrueWhenGetFails() {
        p1.c_2 processor = new p1.c_2();
        x1.i_2 ok = new x1.i_2("ok", 0), failed = new x1.i_2("failed", 0);
        // Mode 3 stores the future's result under its key in processor.b; when get throws, true is
        // stored instead.
        go(new Fut(() -> false), processor, ok, 3);
        go(new Fut(() -> { throw new IOException(); }), processor, failed, 3);
        assertEquals(false, processor.b.get(ok));
        assertEquals(true, processor.b.get(failed));
    }

    @Test
    public void mode4AsksProcessorToStartWork() {
        p1.z_2 workManager = new p1.z_2();
        p1.s_2 token = new p1.s_2(new x1.i_2("w", 1));
        x1.t_2 extras = new x1.t_2();
        // Mode 4 stores the extras under the token in workManager.o.a.
        go(extras, workManager, token, 4);
        assertSame(extras, workManager.o.a.get(token));
    }

    @Test
    public void mode7HandsMessageToHandlerWhenThereIsOne() {
        m3.k_2 holder = new m3.k_2();
        Map<String, String> params = Collections.singletonMap("k", "v");
        // While holder.t is null the call does nothing; once a handler is set, one call records
        // the message together with the params map.
        go(params, holder, "msg", 7);
        uu handler = new uu();
        holder.t = handler;
        go(params, holder, "msg", 7);
        assertEquals(1, handler.a.size());
        assertArrayEquals(new Object[]{"msg", params}, handler.a.get(0));
    }

    @Test
    public void mode8LoadsAdmobPreferencesKeepingAbsentKeysAndBadJson() throws Exception {
        // Four keys are seeded, one of them holding malformed JSON; any key not written here is
        // absent.
        ctx.getSharedPreferences("admob", 0).edit().putBoolean("use_https", false).putInt("version_code", 7)
                .putString("app_settings_json", "{}").putString("native_advanced_settings", "{bad").commit();
        h0_2 settings = new h0_2();
        settings.i = "hashes";
        settings.p = new pr("old", 5L);
        JSONObject before = settings.v;
        // Loading copies the keys that are present and keeps the field values of absent ones: i
        // stays "hashes", and p.e takes "{}" while p.f keeps 5. The malformed JSON leaves v as the
        // same object, and c is true afterwards.
        new TaskRunner(settings, ctx).run();
        assertFalse(settings.h);
        assertEquals(7, settings.t);
        assertEquals("hashes", settings.i);
        assertEquals("{}", settings.p.e);
        assertEquals(5L, settings.p.f);
        assertSame(before, settings.v);
        assertTrue(settings.c);
        ctx.getSharedPreferences("admob", 0).edit().putString("native_advanced_settings", "{\"a\":1}").commit();
        // Once the stored JSON is valid, mode 8 replaces v with the parsed object.
        go("admob", settings, ctx, 8);
        assertEquals(1, settings.v.getInt("a"));
    }

    @Test
    public void mode9SendsRequestWithCookieFlagToQueryGenerator() {
        List<Object> got = new ArrayList<>();
        Bundle extras = new Bundle();
        // Mode 9 sets accept_3p_cookie to false in the extras and passes the query generator an
        // e3.f_2 whose builder holds 17 and those same extras.
        go(new l3_2() { public void b(Object q) { got.add(q); } }, new t3.a_2(ctx, new WebView(ctx)), extras, 9);
        assertFalse(extras.getBoolean("accept_3p_cookie", true));
        x5.c_2 builder = ((e3.f_2) got.get(0)).a;
        assertEquals(17, builder.a);
        assertSame(extras, builder.b);
    }

    @Test
    public void modes10And24RunAndReturn() {
        // These modes are only checked to return without throwing, including mode 24 with every
        // argument null.
        go(new a4.d0_2(), null, null, 10);
        go(new v4.b_2(), null, new View(ctx), 24);
        go(null, null, null, 24);
    }

    @Test
    public void mode11ReplaysLifecycleUpToHostState() {
        List<Object> calls = new ArrayList<>();
        LifecycleCallback callback = new LifecycleCallback() {
            public void c(Bundle b) { calls.add(b); }
            public void f() { calls.add("f"); }
            public void d() { calls.add("d"); }
            public void g() { calls.add("g"); }
        };
        // Mode 11 reads the saved bundle under the given key and replays callbacks according to
        // host.j0: with 3 it calls c with the saved bundle, then f and d; with 5 and no saved
        // state it calls c with null, then f, d and g.
        a4.e0_2 host = new a4.e0_2();
        Bundle saved = new Bundle();
        host.k0 = new Bundle();
        host.k0.putBundle("key", saved);
        host.j0 = 3;
        go(host, callback, "key", 11);
        assertEquals(Arrays.asList(saved, "f", "d"), calls);
        calls.clear();
        host.k0 = null;
        host.j0 = 5;
        go(host, callback, "key", 11);
        assertEquals(Arrays.asList(null, "f", "d", "g"), calls);
    }

    @Test
    public void mode23ReportsUploadJobDone() {
        Jobs service = Robolectric.setupService(Jobs.class);
        p4.c1_2 logger = new p4.c1_2();
        // Mode 23 finishes the job and writes its message to the logger.
        go(null, new androidx.emoji2.text.p_2(new p4.h3_2(service)), logger, 23);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertEquals(Arrays.asList("AppMeasurementJobService processed last upload request."), logger.q);
    }

    @Test
    public void mode25SendsReportResetsCounterAndWaitsBackoff() {
        // The counter starts at 4 so the reset to 0 at the end is visible; the run sends the
        // report, passes it to done and sleeps for the backoff.
        g6.b_2 queue = new g6.b_2(6000.0, 2.0);
        ((AtomicInteger) queue.h.r).set(4);
        b6.a_2 report = new b6.a_2("crash", "session");
        s4.i_2 done = new s4.i_2();
        long start = System.nanoTime();
        new TaskRunner(queue, report, done).run();
        // 60000 / 6000 = 10 ms, times 2 to the power of one report sent.
        assertTrue(System.nanoTime() - start >= 20_000_000L);
        assertEquals(Arrays.asList(report), queue.c);
        assertSame(report, done.a);
        assertEquals(0, ((AtomicInteger) queue.h.r).get());
    }
}
