// Stand-in for the measurement utilities: parameter values and result delivery.
package p4;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k0_2;

public class v3_2 {
    // A parameter value as stored: String, Long or Double; null when it has none.
    public Object n(Object value, String name) {
        if (value instanceof String || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        return null;
    }

    public void A(Bundle b, String name, Object value) {
        if (value instanceof Long) {
            b.putLong(name, (Long) value);
        } else if (value instanceof Double) {
            b.putDouble(name, (Double) value);
        } else if (value != null) {
            b.putString(name, String.valueOf(value));
        }
    }

    public void H(String value, k0_2 receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        receiver.a(result);
    }
}
