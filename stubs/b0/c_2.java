// Stand-in for an R8-merged holder, here the consent (UMP) request result.
package b0;

public class c_2 {
    public final Object r;

    public c_2(Object r) {
        this.r = r;
    }
}
