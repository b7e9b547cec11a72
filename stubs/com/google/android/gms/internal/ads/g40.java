// Stand-in for an ads module that caches its k10 in p.
package com.google.android.gms.internal.ads;

public class g40 {
    public Object p;
}
