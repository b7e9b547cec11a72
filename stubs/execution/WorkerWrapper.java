// Stand-in for WorkManager's WorkerWrapper: holds the future of the worker's result.
package execution;

import futures.SettableFuture;

public final class WorkerWrapper {
    public final SettableFuture resultFuture = new SettableFuture();
}
