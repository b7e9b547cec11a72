// Stand-in for the measurement serializer: parameter values, and conversions between events and engine events.
package p4;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.gms.internal.measurement.k2_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g1_2 {
    public void I(k2_2 b, Object value) {
        b.b = value;
    }

    // The bundle as a map; bundle arrays become lists of maps when lists are included.
    public static Map<String, Object> H(Bundle b, boolean includeLists) {
        Map<String, Object> map = new HashMap<>();
        for (String key : b.keySet()) {
            Object value = b.get(key);
            if (value instanceof Bundle[]) {
                if (includeLists) {
                    List<Map<String, Object>> list = new ArrayList<>();
                    for (Bundle item : (Bundle[]) value) {
                        list.add(H(item, false));
                    }
                    map.put(key, list);
                }
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static q_2 B(b_2 e) {
        Bundle params = new Bundle();
        v3_2 utils = new v3_2();
        for (Map.Entry<String, Object> entry : e.c.entrySet()) {
            utils.A(params, entry.getKey(), utils.n(entry.getValue(), entry.getKey()));
        }
        return new q_2(e.a, new p_2(params), "app", e.b);
    }
}
