// Stand-in for the measurement app metadata: package name and Google app id.
package p4;

public class x3_2 {
    public final String q;
    public final String r;

    public x3_2(String q, String r) {
        this.q = q;
        this.r = r;
    }
}
