// Stand-in for the measurement runner: processes events and keeps user properties.
package p4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class r3_2 {
    public final w1_2 t;
    public final r1_2 q = new r1_2();
    public final k_2 s;
    public final g1_2 w = new g1_2();
    // Processed events, each with its app.
    public final List<Object[]> x = new ArrayList<>();
    // User properties, and conditional user properties, by name.
    public final Map<String, Object> y = new HashMap<>();
    public final Map<String, Object> z = new HashMap<>();

    public r3_2(w1_2 t) {
        this.t = t;
        this.s = new k_2(t, this);
    }

    public static void G(Object component) {
        w1_2.h(component);
    }

    // Worker-thread check: the stand-in has no worker thread of its own.
    public void a() {
    }

    public c1_2 c() {
        return this.t.y;
    }

    public void g(q_2 e, x3_2 app) {
        this.x.add(new Object[]{e, app});
    }

    public void h(q_2 e, String appId) {
        this.x.add(new Object[]{e, appId});
    }

    public void m(c_2 p, x3_2 app) {
        this.z.remove(p.s.q);
    }

    public void p(c_2 p, x3_2 app) {
        this.z.put(p.s.q, p.s.g());
    }

    public void n(s3_2 p, x3_2 app) {
        this.y.remove(p.q);
    }

    public void r(s3_2 p, x3_2 app) {
        this.y.put(p.q, p.g());
    }
}
