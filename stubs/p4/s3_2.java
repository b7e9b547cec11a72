// Stand-in for the measurement user property: its name and value.
package p4;

public class s3_2 {
    public final String q;
    public final Object r;

    public s3_2(String q, Object r) {
        this.q = q;
        this.r = r;
    }

    public Object g() {
        return this.r;
    }
}
