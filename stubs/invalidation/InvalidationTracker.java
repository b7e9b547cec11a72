// Stand-in for Room's InvalidationTracker: its observer map (a list of observer and wrapper entries), also its lock.
package invalidation;

import java.util.ArrayList;
import java.util.Map;

public final class InvalidationTracker {
    public final ArrayList<Map.Entry<TableObserver, ObserverWrapper>> observerMap = new ArrayList<>();
}
