// Stand-in for a User Messaging Platform lambda: kind 0 caches a loaded form in its loader.
package n4;

public class l_2 implements Runnable {
    public final m_2 a;
    public final int b;
    public final j_2 c;

    public l_2(m_2 a, int b, j_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        this.a.c.set(this.c);
    }
}
