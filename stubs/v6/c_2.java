// Stand-in for an R8-merged holder, here of a font callback.
package v6;

public class c_2 {
    public final Object r;

    public c_2(Object r) {
        this.r = r;
    }
}
