// Stand-in for the install referrer service connection: the package asked about and its client.
package p4;

public class l1_2 {
    public final String q;
    public final m1_2 r;

    public l1_2(String q, m1_2 r) {
        this.q = q;
        this.r = r;
    }
}
