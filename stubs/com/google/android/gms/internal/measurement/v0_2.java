// Stand-in for the measurement event-editing (EES) engine's error.
package com.google.android.gms.internal.measurement;

public class v0_2 extends Exception {
    public v0_2(String message) {
        super(message);
    }
}
