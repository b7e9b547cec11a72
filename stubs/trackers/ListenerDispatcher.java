// Stand-in for WorkManager's ConstraintTracker: holds the current state handed to its listeners.
package trackers;

public final class ListenerDispatcher {
    public volatile Object currentState;

    public ListenerDispatcher(Object state) {
        this.currentState = state;
    }
}
