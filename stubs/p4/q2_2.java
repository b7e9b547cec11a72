// Stand-in for the measurement tracker: the cached app instance id.
package p4;

import java.util.concurrent.atomic.AtomicReference;

public class q2_2 {
    public final AtomicReference<String> w = new AtomicReference<>();
}
