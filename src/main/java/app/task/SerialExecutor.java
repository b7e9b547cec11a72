package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its commands one at a time, in the order given, on the executor it wraps. Each command
 * starts only after the one before it has finished, thrown or not.
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public final Object lock = new Object();
    public Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.lock) {
            this.tasks.add(new TaskDispatcher(this, command));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Hands the next queued command to the wrapped executor; with none left, the executor is idle.
     */
    public void scheduleNext() {
        synchronized (this.lock) {
            Runnable next = this.tasks.poll();
            this.active = next;
            if (next != null) {
                this.executor.execute(next);
            }
        }
    }
}
