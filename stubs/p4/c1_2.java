// Stand-in for the measurement logger: keeps every message it is given and writes it to the log.
package p4;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class c1_2 {
    public final List<String> q = new ArrayList<>();
    public final a1_2 v = new a1_2(this, Log.ERROR);
    public final a1_2 y = new a1_2(this, Log.WARN);
    public final a1_2 A = new a1_2(this, Log.INFO);
    public final a1_2 B = new a1_2(this, Log.VERBOSE);
    public final a1_2 D = new a1_2(this, Log.DEBUG);

    // App ids are logged as they are.
    public static Object s(String appId) {
        return appId;
    }
}
