// Stand-in for the Google Play services Preconditions.
package i4;

import android.text.TextUtils;

public class h_2 {
    public static Object n(Object o) {
        if (o == null) {
            throw new NullPointerException("null reference");
        }
        return o;
    }

    public static String k(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return s;
    }
}
