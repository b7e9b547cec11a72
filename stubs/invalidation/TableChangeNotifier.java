// Stand-in for Room's MultiInstanceInvalidationClient: passes table changes to its tracker.
package invalidation;

public final class TableChangeNotifier {
    public final InvalidationTracker invalidationTracker;

    public TableChangeNotifier(InvalidationTracker tracker) {
        this.invalidationTracker = tracker;
    }
}
