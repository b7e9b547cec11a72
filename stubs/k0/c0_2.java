// Stand-in for androidx.core's ViewCompat: performs an accessibility action on a view.
package k0;

import android.os.Bundle;
import android.view.View;

public final class c0_2 {
    public static boolean j(View view, int action, Bundle arguments) {
        return view.performAccessibilityAction(action, arguments);
    }
}
