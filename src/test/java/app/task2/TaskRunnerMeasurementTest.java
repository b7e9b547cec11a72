/*
 * Robolectric tests for TaskRunner measurement modes 14 to 22, all running over one object graph
 * built in fields: runner over root, service over runner, and an app for package "com.app".
 * Results are read back from the runner's maps and lists, its default_event_params table, root's
 * consent and id fields, and the messages collected in root.y.q. JUnit makes a new instance for
 * each test, so the graph and the database start fresh every time.
 */
package app.task2;

import static app.task2.TaskRunnerLibraryTest.go;
import static org.junit.Assert.*;

import android.database.Cursor;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;

import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import p4.*;

/** TaskRunner's Google measurement jobs, run on the measurement stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerMeasurementTest {
    private final w1_2 root = new w1_2();
    private final r3_2 runner = new r3_2(root);
    private final a2_2 service = new a2_2(runner);
    private final x3_2 app = new x3_2("com.app", "1:gmp");

    /**
     * The service returns "iid" from E0, records the bundle passed to z1, and has no binder.
     */
    static class Svc implements v0_2 {
        String id = "iid";
        Object sent;
        public IBinder asBinder() { return null; }
        public String E0(x3_2 a) { return id; }
        public void z1(Bundle b, x3_2 a) { sent = b; }
    }

    private boolean logged(String msg) {
        return root.y.q.contains(msg);
    }

    /**
     * Each event carries the given name and params with origin "app" and time 9.
     */
    private q_2 event(String name, Bundle params) {
        return new q_2(name, new p_2(params), "app", 9L);
    }

    private String savedParams() {
        // Exactly one row is expected for "com.app"; the blob is read as ISO-8859-1, which maps
        // each byte to one character, so contains checks can find the ASCII parameter names.
        try (Cursor c = runner.s.C().rawQuery("SELECT app_id, parameters FROM default_event_params", null)) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("com.app", c.getString(0));
            return new String(c.getBlob(1), StandardCharsets.ISO_8859_1);
        }
    }

    @Test
    public void mode14SendsReferrerRequestAndLogsNullResponse() {
        List<Bundle> sent = new ArrayList<>();
        // The binder checks the interface token, records the request bundle, and replies with no
        // exception and a zero int, which the code under test treats as a null response.
        Binder remote = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                sent.add((Bundle) y_2.a(data, Bundle.CREATOR));
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
        };
        // Mode 14 sends the package name, logs the null response and then throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> go(new l1_2("com.app", new m1_2(root)), new z_2(remote), null, 14));
        assertEquals("com.app", sent.get(0).getString("package_name"));
        assertTrue(logged("Install Referrer Service returned a null response"));
    }

    @Test
    public void mode15StoresCleanedDefaultParamsReplacingTheRow() {
        // The bundle holds a null value and a null key; both are dropped from the stored params
        // and logged, while the caller's bundle keeps all 4 entries.
        Bundle params = new Bundle();
        params.putString("kept", "v");
        params.putInt("count", 3);
        params.putString("gone", null);
        params.putString(null, "x");
        go(params, service, "com.app", 15);
        String saved = savedParams();
        assertTrue(saved.contains("kept") && saved.contains("count"));
        assertFalse(saved.contains("gone"));
        assertTrue(logged("Param name can't be null"));
        assertTrue(logged("Param value can't be null: gone"));
        assertEquals(4, params.size());
        // A null bundle replaces the earlier row, which still counts one, and the old names are
        // gone.
        go(null, service, "com.app", 15);
        assertFalse(savedParams().contains("kept"));
    }

    @Test
    public void modes16And19SetPropertiesWithValueAndClearOthers() {
        // Mode 19 takes the property directly and mode 16 takes it wrapped in p4.c_2; a non-null
        // value is stored in runner.y or runner.z, and a null value removes it.
        go(service, new s3_2("u", 1L), app, 19);
        go(service, new p4.c_2(new s3_2("c", "x")), app, 16);
        assertEquals(1L, runner.y.get("u"));
        assertEquals("x", runner.z.get("c"));
        go(service, new s3_2("u", null), app, 19);
        go(service, new p4.c_2(new s3_2("c", null)), app, 16);
        assertTrue(runner.y.isEmpty() && runner.z.isEmpty());
    }

    @Test
    public void mode17RenamesReferrerCampaignsAndAppliesEngine() {
        Bundle campaign = new Bundle();
        campaign.putString("_cis", "referrer API");
        // "_cmp" with _cis "referrer API" is renamed "_cmpx", and "level_up" passes unchanged
        // while no engine is involved.
        go(service, event("_cmp", campaign), app, 17);
        go(service, event("level_up", new Bundle()), app, 17);
        // Once runner.q.x lists the app but no engine is loaded for it, the event still passes and
        // "EES not loaded" is logged.
        runner.q.x.add("com.app");
        go(service, event("unloaded", new Bundle()), app, 17);
        f0_2 engine = new f0_2();
        engine.a.put("level_up", "level_done");
        engine.d.put("level_up", "bonus");
        runner.q.z.a.put("com.app", engine);
        // With the engine, "level_up" comes out as "level_done" followed by an extra "bonus"
        // event, and "other" passes unchanged with a log that the engine was not applied. Every
        // processed entry carries the same app object.
        go(service, event("level_up", new Bundle()), app, 17);
        go(service, event("other", new Bundle()), app, 17);
        List<String> names = new ArrayList<>();
        for (Object[] processed : runner.x) {
            names.add(((q_2) processed[0]).q);
            assertSame(app, processed[1]);
        }
        assertEquals(Arrays.asList("_cmpx", "level_up", "unloaded", "level_done", "bonus", "other"), names);
        assertTrue(logged("EES not loaded for: com.app"));
        assertTrue(logged("EES edited event: level_up"));
        assertTrue(logged("EES was not applied to event: other"));
    }

    @Test
    public void mode18LogsEventForItsApp() {
        q_2 e = event("ev", new Bundle());
        // Mode 18 passes the event together with the app id string.
        go(service, e, "com.app", 18);
        assertArrayEquals(new Object[]{e, "com.app"}, runner.x.get(0));
    }

    @Test
    public void modes20And21HandOnFetchedIdOrNullWhenConsentDenied() throws Exception {
        e3_2 client = new e3_2(root, new Svc());
        AtomicReference<Object> waiting = new AtomicReference<>();
        // Mode 20 runs on another thread while the test waits on the AtomicReference's monitor, so
        // the mode must store the id and notify that monitor; the wait gives up after five
        // seconds.
        Thread worker = new Thread(() -> go(client, waiting, app, 20));
        synchronized (waiting) {
            worker.start();
            waiting.wait(5000);
        }
        assertEquals("iid", waiting.get());
        assertEquals("iid", root.F.w.get());
        assertEquals("iid", root.x.v.a);
        List<Object> received = new ArrayList<>();
        // Mode 21 hands the cached id to the listener under key "r".
        go(client, app, (k0_2) b -> received.add(b.getString("r")), 21);

        // Without analytics-storage consent, mode 20 stores null, mode 21 passes null, both cached
        // copies of the id are cleared, and the denial is logged.
        root.x.q.a.remove(f_2.ANALYTICS_STORAGE);
        go(client, waiting, app, 20);
        assertNull(waiting.get());
        go(client, app, (k0_2) b -> received.add(b.getString("r")), 21);
        assertEquals(Arrays.asList("iid", null), received);
        assertNull(root.F.w.get());
        assertNull(root.x.v.a);
        assertTrue(logged("Analytics storage consent denied; will not get app instance id"));
    }

    @Test
    public void mode22SendsDefaultParamsOrLogsMissingService() {
        Svc svc = new Svc();
        Bundle params = new Bundle();
        // Mode 22 sends the same bundle instance to the service; with no service it logs the
        // failure instead.
        go(new e3_2(root, svc), app, params, 22);
        assertSame(params, svc.sent);
        go(new e3_2(root, null), app, params, 22);
        assertTrue(logged("Failed to send default event parameters to service"));
    }
}
