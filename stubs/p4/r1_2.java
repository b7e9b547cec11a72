// Stand-in for the measurement config store: which apps have an event-editing (EES) config, and their loaded engines.
package p4;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class r1_2 {
    public final Set<String> x = new HashSet<>();
    public final Cache z = new Cache();

    public boolean v(String appId) {
        return this.x.contains(appId);
    }

    public static class Cache {
        public final Map<String, Object> a = new HashMap<>();

        public Object b(String key) {
            return this.a.get(key);
        }
    }
}
