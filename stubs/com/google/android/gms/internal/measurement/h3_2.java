// Stand-in for the Google Mobile Ads SDK's full-screen content callback (b dismissed, c failed to show, d shown), merged with the measurement SDK's event name tables.
package com.google.android.gms.internal.measurement;

public class h3_2 {
    public static final String[] m = {"app_exception", "first_open", "session_start"};
    public static final String[] k = {"_ae", "_f", "_s"};

    public void b() {
    }

    public void c(e3.a_2 error) {
    }

    public void d() {
    }
}
