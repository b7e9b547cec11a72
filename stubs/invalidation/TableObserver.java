// Stand-in for Room's InvalidationTracker.Observer: the key of an observer entry, told of its changed tables.
package invalidation;

import java.util.Set;

public abstract class TableObserver {
    public abstract void onInvalidated(Set<String> tables);
}
