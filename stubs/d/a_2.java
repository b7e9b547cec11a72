// Stand-in for the Google Mobile Ads query-info generator: no network, the request itself is the query info handed to the callback.
package d;

import android.content.Context;

import com.google.android.gms.internal.measurement.l3_2;

public class a_2 {
    public static void m(Context c, e3.f_2 request, l3_2 callback) {
        callback.b(request);
    }
}
