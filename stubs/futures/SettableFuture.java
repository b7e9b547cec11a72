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
    public volatile Object q;
    /** The future this one follows after setFuture. */
    public ListenableFuture r;
    public final ArrayList<Runnable> s = new ArrayList<>();

    public boolean set(Object value) {
        return complete(value == null ? NULL : value, null);
    }

    public boolean setException(Throwable exception) {
        return complete(new FailedState(exception), null);
    }

    public boolean setFuture(final ListenableFuture future) {
        synchronized (this) {
            if (this.q != null || this.r != null) {
                return false;
            }
            this.r = future;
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
        ListenableFuture followed = this.r;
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
            if (this.q != null || this.r != source) {
                return false;
            }
            this.q = state;
            listeners = new ArrayList<>(this.s);
            this.s.clear();
            notifyAll();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (this.q == null) {
                this.s.add(task);
                return;
            }
        }
        task.run();
    }

    @Override
    public boolean isCancelled() {
        return this.q == CANCELLED;
    }

    @Override
    public boolean isDone() {
        return this.q != null;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (this.q == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (this.q == null) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        Object state = this.q;
        if (state == CANCELLED) {
            throw new CancellationException();
        }
        if (state instanceof FailedState) {
            throw new ExecutionException(((FailedState) state).a);
        }
        return state == NULL ? null : state;
    }
}
