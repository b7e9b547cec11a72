// Stand-in for the ads SDK's listener-and-executor pair.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class b50 {
    public final Object a;
    public final Executor b;

    public b50(Object listener, Executor executor) {
        this.a = listener;
        this.b = executor;
    }
}
