// Stand-in for the measurement preference store: the consent settings and the stored app instance id.
package p4;

import java.util.EnumSet;

public class k1_2 {
    public final Consent q = new Consent();
    public final StringPref v = new StringPref();

    public Consent p() {
        return this.q;
    }

    public static class Consent {
        // The granted consent types.
        public final EnumSet<f_2> a = EnumSet.allOf(f_2.class);

        public boolean f(f_2 type) {
            return this.a.contains(type);
        }
    }

    public static class StringPref {
        public String a;

        public void b(String v) {
            this.a = v;
        }
    }
}
