// Stand-in for the Google Mobile Ads SDK's interstitial ad: no network; a load delivers a blank ad at once, c(activity) reports shown, then dismissed.
package o3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.h3_2;

public class a_2 {
    public h3_2 a;

    public static void load(Context context, String adUnitId, e3.f_2 request, g3.a_2 callback) {
        callback.j(new a_2());
    }

    public void b(h3_2 callback) {
        this.a = callback;
    }

    /**
     * The callback is read when the post runs, since callers set it right after c().
     */
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            h3_2 callback = this.a;
            if (callback != null) {
                callback.d();
                callback.b();
            }
        });
    }
}
