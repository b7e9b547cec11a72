// Stand-in for an ads module factory whose field a provides its handler.
package com.google.android.gms.internal.ads;

public class ea0 implements nf1 {
    public final nf1 a;

    public ea0(nf1 provider) {
        this.a = provider;
    }

    @Override
    public Object f() {
        return this.a.f();
    }
}
