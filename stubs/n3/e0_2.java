// Stand-in for the Google Mobile Ads log utility.
package n3;

import android.util.Log;

public class e0_2 {
    public static void k(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
