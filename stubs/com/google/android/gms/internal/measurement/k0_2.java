// Stand-in for the measurement result receiver (bundle receiver) interface.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface k0_2 {
    void a(Bundle result);
}
