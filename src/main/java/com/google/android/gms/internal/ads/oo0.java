/*
 * Holds an integer state that starts at 1 and changes only through b, which moves it from one
 * given value to another while holding the lock object in b. Whenever the new state is 3, b stores
 * the current time in c.
 */
package com.google.android.gms.internal.ads;

public final class oo0 {
    public final Object b = new Object();
    public volatile long c = 0L;
    public volatile int d = 1;
    public final f4.a_2 a;

    // Resets state 3 back to 1 once its configured duration has elapsed
    public final void a() {
        ((f4.b_2) this.a).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.b) {
            if (this.d == 3) {
                if (this.c + ((Long) l3.q_2.d.c.a(me.T4)).longValue() <= currentTimeMillis) {
                    this.d = 1;
                }
            }
        }
    }

    public final void b(int from, int to) {
        // Running the expiry check first means a stale state 3 has already dropped to 1 before the
        // from value is compared.
        a();
        ((f4.b_2) this.a).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (this.b) {
            // A mismatched from leaves the state as it is; for example, b(1, 3) while the state is
            // 2 changes nothing.
            if (this.d != from) {
                return;
            }
            this.d = to;
            if (this.d == 3) {
                this.c = currentTimeMillis;
            }
        }
    }

    public oo0(f4.a_2 clock) {
        this.a = clock;
    }
}
