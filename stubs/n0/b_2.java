// Stand-in for the consent (UMP) info-update success listener: the owner the success is handed to.
package n0;

public class b_2 {
    public final Object q;

    public b_2(Object q) {
        this.q = q;
    }
}
