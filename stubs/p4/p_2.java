// Stand-in for the measurement event parameters.
package p4;

import android.os.Bundle;

public class p_2 {
    public final Bundle q;

    public p_2(Bundle q) {
        this.q = q;
    }

    public Bundle g() {
        return new Bundle(this.q);
    }

    @Override
    public String toString() {
        return this.q.toString();
    }
}
