// Stand-in for AdMob's AdRequest.Builder (p).
package x5;

import android.os.Bundle;

public class c_2 {
    public final int a;
    public Bundle b;

    public c_2(int kind) {
        this.a = kind;
    }

    /** Builder role: keeps the network extras of the request. */
    public c_2 p(Bundle extras) {
        this.b = extras;
        return this;
    }
}
