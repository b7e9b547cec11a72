// Stand-in for the measurement service client: the bound service, when there is one.
package p4;

import android.os.SystemClock;

public class e3_2 {
    public final Object q_3;
    public v0_2 t;
    public long u;

    public e3_2(Object q_3, v0_2 t) {
        this.q_3 = q_3;
        this.t = t;
    }

    // Marks the service as used now.
    public void v() {
        this.u = SystemClock.elapsedRealtime();
    }
}
