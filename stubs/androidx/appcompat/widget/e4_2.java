// Stand-in for an R8-merged class in its User Messaging Platform role: the consent form factory.
package androidx.appcompat.widget;

import n4.c_2;
import n4.n_2;
import n4.p0_2;

public class e4_2 {
    public final Object u;

    public e4_2(c_2 a, n_2 b) {
        // Provider of forms built from the consent context and the form resources.
        this.u = new p0_2(1, a, b);
    }
}
