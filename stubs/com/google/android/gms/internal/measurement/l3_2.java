// Stand-in for the Google Mobile Ads query-info generation callback.
package com.google.android.gms.internal.measurement;

public abstract class l3_2 {
    public abstract void b(Object queryInfo);
}
