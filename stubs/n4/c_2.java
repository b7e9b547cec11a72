// Stand-in for the User Messaging Platform consent context that forms are built in.
package n4;

import android.content.Context;

public class c_2 {
    public final Context a;

    public c_2(Context a) {
        this.a = a;
    }
}
