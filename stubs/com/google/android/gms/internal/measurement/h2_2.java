// Stand-in for the measurement default-event-parameters message: a timestamp and named parameter values, written as bytes.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * c writes DataOutputStream fields, not the protobuf wire encoding that the real message's
 * serialized bytes use.
 */
public class h2_2 {
    public long a;
    public final List<k2_2> b = new ArrayList<>();

    public static g2 u() {
        return new g2();
    }

    public static void G(long v, h2_2 m) {
        m.a = v;
    }

    public byte[] c() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeLong(this.a);
            out.writeInt(this.b.size());
            for (k2_2 p : this.b) {
                out.writeUTF(p.a);
                if (p.b instanceof Long) {
                    out.writeByte('l');
                    out.writeLong((Long) p.b);
                } else if (p.b instanceof Double) {
                    out.writeByte('d');
                    out.writeDouble((Double) p.b);
                } else {
                    out.writeByte('s');
                    out.writeUTF(String.valueOf(p.b));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
