// Stand-in for the lifecycle library's method-calls logger that generated lifecycle adapters use.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class x_2 {
    public final Map<String, Integer> a = new HashMap<>();
}
