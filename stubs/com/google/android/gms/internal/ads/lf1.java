// Stand-in for the ads module's set provider: hands out the set it was given.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class lf1 implements nf1 {
    public final Set a;

    public lf1(Set set) {
        this.a = set;
    }

    @Override
    public Set f() {
        return this.a;
    }
}
