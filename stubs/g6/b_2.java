// Stand-in for the Crashlytics report queue: sends reports, completes their tasks and paces the sending.
package g6;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import b6.a_2;
import s4.i_2;

public class b_2 {
    // Reports per minute.
    public final double a;
    // Backoff base.
    public final double b;
    public final List<a_2> c = new ArrayList<>();
    public final Counter h = new Counter();

    public b_2(double a, double b) {
        this.a = a;
        this.b = b;
    }

    public void b(a_2 report, i_2 completion) {
        this.c.add(report);
        Log.d("FirebaseCrashlytics", "Sending report through Crashlytics Reports Endpoint: " + report.b);
        completion.d(report);
    }

    // Backoff step: the reports sent so far.
    public int a() {
        return this.c.size();
    }

    public static class Counter {
        // Reports dropped on demand since the last send.
        public final Object r = new AtomicInteger();
    }
}
