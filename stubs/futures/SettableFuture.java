// Stand-in for AndroidX work's SettableFuture (Guava AbstractFuture role): completed once, by set, setException, setFuture or cancel.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SettableFuture implements ListenableFuture {
    public static final Object NULL = new Object();
    public static final Object CANCELLED = new Object();
    /** Null while pending, else the value, NULL, a FailedState or CANCELLED. */
    public volatile Object state;
    /** The future this one follows after setFuture. */
    public ListenableFuture followed;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public boolean set(Object value) {
        return complete(value == null ? NULL : value, null);
    }

    /**
     * Unlike Guava's AbstractFuture, which rejects a null exception with NullPointerException,
     * this stub stores it, so get later throws an ExecutionException with a null cause.
     */
    public boolean setException(Throwable exception) {
        return complete(new FailedState(exception), null);
    }

    public boolean setFuture(final ListenableFuture future) {
        synchronized (this) {
            if (this.state != null || this.followed != null) {
                return false;
            }
            this.followed = future;
        }
        future.addListener(() -> {
            Object state;
            if (future.isCancelled()) {
                state = CANCELLED;
            } else {
                try {
                    Object value = future.get();
                    state = value == null ? NULL : value;
                } catch (ExecutionException e) {
                    state = new FailedState(e.getCause());
                } catch (Throwable t) {
                    state = new FailedState(t);
                }
            }
            complete(state, future);
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        ListenableFuture followed = this.followed;
        if (!complete(CANCELLED, followed)) {
            return false;
        }
        if (followed != null) {
            followed.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    private boolean complete(Object state, ListenableFuture source) {
        ArrayList<Runnable> listeners;
        synchronized (this) {
            if (this.state != null || this.followed != source) {
                return false;
            }
            this.state = state;
            listeners = new ArrayList<>(this.listeners);
            this.listeners.clear();
            notifyAll();
        }
        // A listener or executor that throws here escapes complete and skips the remaining
        // listeners, whereas Guava's AbstractFuture catches and logs such RuntimeExceptions and
        // still runs the rest.
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (this.state == null) {
                this.listeners.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        return this.state == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return this.state != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (this.state == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (this.state == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object state = this.state;
        if (state == CANCELLED) {
            throw new CancellationException();
        }
        if (state instanceof FailedState) {
            throw new ExecutionException(((FailedState) state).exception);
        }
        return state == NULL ? null : state;
    }
}
