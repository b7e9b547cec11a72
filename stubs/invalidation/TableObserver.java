// Stand-in for Room's InvalidationTracker.Observer: the key of an observer entry.
package invalidation;

public class TableObserver {
}
