/*
 * Implements gf1.f() as a factory whose output depends on the variant fixed at construction.
 * Variants 0, 3 and 4 wrap a provider value in a b50 tagged with is.f or is.e, 2 returns the
 * provider value after n4.x_2.r0, and 1 builds a k10 on the owner object.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class o00 implements gf1 {
    public final int a;
    public final Object c;
    public final nf1 b;

    public o00(Object owner, nf1 provider, int variant) {
        this.a = variant;
        this.c = owner;
        this.b = provider;
    }

    @Override
    public final Object f() {
        int variant = this.a;
        nf1 provider = this.b;
        switch (variant) {
            case 0:
                m00 source = (m00) provider.f();
                return new b50(source, is.f);
            case 1:
                g40 holder = (g40) this.c;
                Set set = ((lf1) provider).f();
                // The k10 is cached in the owner's p field, so only the first call uses the
                // provider's set and later calls return that same instance.
                if ((k10) holder.p == null) {
                    holder.p = new k10(set);
                }
                k10 result = (k10) holder.p;
                n4.x_2.r0(result);
                return result;
            case 2:
                c80 value = (c80) provider.f();
                n4.x_2.r0(value);
                return value;
            case 3:
                return new b50(new qx(1, (uu) ((ea0) provider).a.f()), is.e);
            default:
                jp0 target = (jp0) provider.f();
                return new b50(target, is.f);
        }
    }
}
