// Stand-in for the measurement root object: holds its components.
package p4;

public class w1_2 {
    public final k1_2 x = new k1_2();
    public final c1_2 y = new c1_2();
    public final v1_2 z = new v1_2();
    public final v3_2 B = new v3_2();
    public final Names C = new Names();
    public final q2_2 F = new q2_2();

    public static void g(Object component) {
        h(component);
    }

    public static void h(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void i(Object component) {
        h(component);
    }

    public static class Names {
        public String d(String appId) {
            return appId;
        }

        public String e(String paramName) {
            return paramName;
        }
    }
}
