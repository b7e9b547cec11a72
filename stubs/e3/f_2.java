// Stand-in for the Google Mobile Ads SDK's ad request, built from its request builder.
package e3;

public class f_2 {
    public final x5.c_2 a;

    public f_2(x5.c_2 builder) {
        this.a = builder;
    }
}
