// Stand-in for the WorkManager start/stop token of a work id.
package p1;

import x1.i_2;

public class s_2 {
    public final i_2 a;

    public s_2(i_2 a) {
        this.a = a;
    }
}
