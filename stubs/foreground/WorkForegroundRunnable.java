// Stand-in for WorkManager's WorkForegroundRunnable: the work's future and the worker that supplies its foreground info.
package foreground;

import com.google.common.util.concurrent.ListenableFuture;
import futures.SettableFuture;

public final class WorkForegroundRunnable {
    public final SettableFuture future = new SettableFuture();
    public final Worker worker;

    public WorkForegroundRunnable(Worker worker) {
        this.worker = worker;
    }

    /** ListenableWorker role: hands out the foreground info it was given. */
    public static class Worker {
        public final Object foregroundInfo;

        public Worker(Object foregroundInfo) {
            this.foregroundInfo = foregroundInfo;
        }

        public ListenableFuture getForegroundInfoAsync() {
            SettableFuture future = new SettableFuture();
            future.set(this.foregroundInfo);
            return future;
        }
    }
}
