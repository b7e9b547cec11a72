// Stand-in for Room's InvalidationTracker.ObserverWrapper: the value of an observer entry; tells its observer which of
// its tables changed.
package invalidation;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ObserverWrapper {
    public final TableObserver observer;
    public final String[] tableNames;

    public ObserverWrapper(TableObserver observer, String... tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new LinkedHashSet<>();
        for (String table : tables) {
            for (String ours : tableNames) {
                if (ours.equalsIgnoreCase(table)) {
                    invalidated.add(ours);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            observer.onInvalidated(invalidated);
        }
    }
}
