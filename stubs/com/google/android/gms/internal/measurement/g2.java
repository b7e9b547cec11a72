// Stand-in for the measurement default-event-parameters message builder.
package com.google.android.gms.internal.measurement;

public class g2 {
    public Object r = new h2_2();

    // Copy-on-write: the message is copied before the builder changes it.
    public void d() {
        h2_2 copy = new h2_2();
        copy.a = ((h2_2) this.r).a;
        copy.b.addAll(((h2_2) this.r).b);
        this.r = copy;
    }

    public void h(k2_2 param) {
        ((h2_2) this.r).b.add(param);
    }

    public Object b() {
        return this.r;
    }
}
