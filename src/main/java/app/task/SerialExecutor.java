package app.task;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs its commands one at a time, in the order given, on the executor it wraps. Each command
 * starts only after the one before it has finished, thrown or not.
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> a = new ArrayDeque<>();
    public final Executor b;
    public final Object c = new Object();
    public Runnable d;

    public SerialExecutor(Executor executor) {
        this.b = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (this.c) {
            this.a.add(new TaskDispatcher(this, command));
            if (this.d == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Hands the next queued command to the wrapped executor; with none left, the executor is idle.
     */
    public void scheduleNext() {
        synchronized (this.c) {
            Runnable next = this.a.poll();
            this.d = next;
            if (next != null) {
                this.b.execute(next);
            }
        }
    }
}
