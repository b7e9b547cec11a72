// Stand-in for WorkManager's WorkForegroundRunnable: the work's future and the worker that supplies its foreground info.
package foreground;

import com.google.common.util.concurrent.ListenableFuture;
import futures.SettableFuture;

public final class WorkForegroundRunnable {
    public final SettableFuture q = new SettableFuture();
    public final Worker t;

    public WorkForegroundRunnable(Worker worker) {
        this.t = worker;
    }

    /** ListenableWorker role: hands out the foreground info it was given. */
    public static class Worker {
        public final Object a;

        public Worker(Object foregroundInfo) {
            this.a = foregroundInfo;
        }

        public ListenableFuture getForegroundInfoAsync() {
            SettableFuture future = new SettableFuture();
            future.set(this.a);
            return future;
        }
    }
}
