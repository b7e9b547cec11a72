// Stand-in for the androidx ResourcesCompat font callback.
package f;

import android.graphics.Typeface;

public abstract class b_2 {
    // Font retrieved.
    public abstract void g(Typeface t);
}
