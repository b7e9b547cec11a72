// Stand-in for an ads listener set built from a set of listeners.
package com.google.android.gms.internal.ads;

import java.util.Set;

public class k10 {
    public final Set a;

    public k10(Set listeners) {
        this.a = listeners;
    }
}
