// Stand-in for the User Messaging Platform main-thread handler holder.
package n4;

import android.os.Handler;
import android.os.Looper;

public class a0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
