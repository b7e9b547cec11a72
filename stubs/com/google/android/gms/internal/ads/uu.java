// Stand-in for a Google Mobile Ads message handler: keeps the messages it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class uu implements xj {
    public final List<Object[]> a = new ArrayList<>();

    @Override
    public void c(String name, Map<String, String> params) {
        this.a.add(new Object[]{name, params});
    }
}
