// Stand-in for an R8-merged utility: Objects.equal and checkNotNull roles.
package n4;

public class x_2 {
    public static boolean h(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static void r0(Object o) {
        if (o == null) {
            throw new NullPointerException("Provided value is null");
        }
    }
}
