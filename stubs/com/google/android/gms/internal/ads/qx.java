// Stand-in for the ads SDK's wrapper around a uu handler.
package com.google.android.gms.internal.ads;

public class qx {
    public final int a;
    public final uu b;

    public qx(int kind, uu handler) {
        this.a = kind;
        this.b = handler;
    }
}
