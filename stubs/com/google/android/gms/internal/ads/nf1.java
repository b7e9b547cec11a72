// Stand-in for the ads module's dagger Provider type of injected dependencies.
package com.google.android.gms.internal.ads;

public interface nf1 {
    Object f();
}
