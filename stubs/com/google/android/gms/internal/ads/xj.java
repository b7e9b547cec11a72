// Stand-in for the Google Mobile Ads message handler interface.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface xj {
    void c(String name, Map<String, String> params);
}
