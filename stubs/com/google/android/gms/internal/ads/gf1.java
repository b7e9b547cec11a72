// Stand-in for the ads module's dagger Provider interface.
package com.google.android.gms.internal.ads;

public interface gf1 {
    Object f();
}
