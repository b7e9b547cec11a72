// Stand-in for the measurement conditional user property.
package p4;

public class c_2 {
    public final s3_2 s;

    public c_2(s3_2 s) {
        this.s = s;
    }
}
