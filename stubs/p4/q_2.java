// Stand-in for the measurement event: name, parameters, origin and timestamp.
package p4;

public class q_2 {
    public final String q;
    public final p_2 r;
    public final String s;
    public final long t;

    public q_2(String q, p_2 r, String s, long t) {
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
    }

    @Override
    public String toString() {
        return "origin=" + this.s + ",name=" + this.q + ",params=" + this.r;
    }
}
