// Stand-in for Guava AbstractFuture's Failure: the state of a future that completed with an exception.
package futures;

public final class FailedState {
    public final Throwable exception;

    public FailedState(Throwable exception) {
        this.exception = exception;
    }
}
