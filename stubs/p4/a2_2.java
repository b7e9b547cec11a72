// Stand-in for the measurement service: holds its runner.
package p4;

public class a2_2 {
    public final r3_2 q;

    public a2_2(r3_2 q) {
        this.q = q;
    }
}
