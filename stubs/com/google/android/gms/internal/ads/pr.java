// Stand-in for the Google Mobile Ads app settings snapshot: the settings JSON and when it was updated.
package com.google.android.gms.internal.ads;

public class pr {
    public final String e;
    public final long f;

    public pr(String e, long f) {
        this.e = e;
        this.f = f;
    }
}
