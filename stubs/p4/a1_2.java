// Stand-in for a measurement log-level writer: hands each message to its logger at its level.
package p4;

import android.util.Log;

public class a1_2 {
    public final c1_2 q;
    public final int r;

    public a1_2(c1_2 q, int r) {
        this.q = q;
        this.r = r;
    }

    public void a(String m) {
        d(m);
    }

    public void b(Object a, String m) {
        d(m + ": " + a);
    }

    public void c(Object a, Object b, String m) {
        d(m + ": " + a + ", " + b);
    }

    final void d(String text) {
        this.q.q.add(text);
        Log.println(this.r, "FA", text);
    }
}
