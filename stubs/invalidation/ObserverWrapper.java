// Stand-in for Room's InvalidationTracker.ObserverWrapper: the value of an observer entry.
package invalidation;

public final class ObserverWrapper {
}
