// Stand-in for the install referrer client: its measurement root.
package p4;

public class m1_2 {
    public final w1_2 a;

    public m1_2(w1_2 a) {
        this.a = a;
    }
}
