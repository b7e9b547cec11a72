// Stand-in for the Google Play services LifecycleCallback: lifecycle hooks a subclass overrides.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public class LifecycleCallback {
    // onCreate with the saved state.
    public void c(Bundle b) {
    }

    // onStart.
    public void f() {
    }

    // onResume.
    public void d() {
    }

    // onStop.
    public void g() {
    }
}
