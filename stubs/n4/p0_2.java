// Stand-in for a User Messaging Platform provider: kind 0 hands out form builders, kind 1 forms.
package n4;

public class p0_2 {
    public final int c;
    public final Object a;
    public final Object b;

    public p0_2(int c, Object a, Object b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    public Object f() {
        if (this.c == 0) {
            k_2 builder = new k_2();
            builder.q = this.a;
            return builder;
        }
        return new j_2((c_2) this.a, (n_2) this.b);
    }
}
