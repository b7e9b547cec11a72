// Stand-in for androidx.core's HandlerCompat: an async handler on the given looper.
package profile;

import android.os.Handler;
import android.os.Looper;

public final class HandlerCompat {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
