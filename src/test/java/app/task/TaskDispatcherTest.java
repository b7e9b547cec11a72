/*
 * Robolectric tests for TaskDispatcher, which is built from a target, an integer kind and a
 * payload and then run once; each test picks one kind and checks what it did to the target or
 * payload. Kinds 0, 1, 2, 3, 5, 6, 7, 8, 12, 13 and 14 each get a test, and 99 and -1 exercise the
 * remaining path that starts a transport. The first test drives SerialExecutor on a real pool to
 * show commands run one at a time, in order, past a throwing command. run executes on the calling
 * thread, so most effects are checked as soon as it returns; only the main-looper and cross-thread
 * cases wait.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.inject.Provider;

import components.SetProvider;
import components.SingletonProvider;
import controllers.ListenerEntry;
import execution.WorkerWrapper;
import foreground.WorkForegroundRunnable;
import futures.SettableFuture;
import invalidation.InvalidationTracker;
import invalidation.ObserverWrapper;
import invalidation.TableChangeNotifier;
import invalidation.TableObserver;
import reports.TransportInitializer;
import results.RetryResult;
import runtime.TransportContext;
import runtime.TransportImpl;
import trackers.ListenerDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {
    /**
     * The dispatcher runs synchronously on the caller's thread, not through any executor.
     */
    private static void run(Object target, int kind, Object payload) {
        new TaskDispatcher(target, kind, payload).run();
    }

    @Test
    public void serialExecutorRunsCommandsOneAtATimeInOrderEvenWhenOneThrows() throws Exception {
        // Threads drop uncaught exceptions, so the command that throws at n == 5 ends quietly
        // instead of reaching the default handler.
        ExecutorService pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r);
            t.setUncaughtExceptionHandler((th, e) -> { });
            return t;
        });
        SerialExecutor serial = new SerialExecutor(pool);
        List<Integer> order = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger(), overlaps = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int n = i;
            // Each command raises a running count on entry and lowers it on exit; any count above
            // 1 is recorded as an overlap. The 1 ms park widens the window in which two commands
            // would overlap if the executor let them run side by side.
            serial.execute(() -> {
                if (running.incrementAndGet() > 1) overlaps.incrementAndGet();
                LockSupport.parkNanos(1_000_000);
                order.add(n);
                running.decrementAndGet();
                done.countDown();
                // Command 5 throws only after counting down, so the latch still reaches zero;
                // commands 6 to 19 must still run, proving a throwing command does not stall the
                // queue.
                if (n == 5) throw new IllegalStateException();
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        for (int i = 0; i < 20; i++) assertEquals(i, (int) order.get(i));
        assertEquals(0, overlaps.get());
    }

    @Test
    public void kind0SchedulesTheNextCommandAlsoWhenTheCommandThrows() {
        List<Runnable> handedOut = new ArrayList<>();
        // The executor only records what it is handed and never runs it, so the test advances the
        // queue by hand.
        SerialExecutor serial = new SerialExecutor(handedOut::add);
        serial.execute(() -> { });
        serial.execute(() -> { });
        // The second command is held back because the first is still outstanding, so only one has
        // been handed out.
        assertEquals(1, handedOut.size());
        // Kind 0 runs the payload and rethrows its exception, yet the next queued command is still
        // handed out, raising the count to 2.
        assertThrows(IllegalStateException.class, () -> run(serial, 0, (Runnable) () -> { throw new IllegalStateException(); }));
        assertEquals(2, handedOut.size());
    }

    @Test
    public void kind1HandsTheTypefaceToItsCallback() {
        TypefaceCallback callback = new TypefaceCallback();
        run(callback, 1, Typeface.MONOSPACE);
        assertSame(Typeface.MONOSPACE, callback.typeface);
    }

    @Test
    public void kind2PostsTheProfileTaskFiveToSixSecondsLater() {
        // Draining the main looper first makes sure the next scheduled task is the one kind 2
        // posts.
        shadowOf(Looper.getMainLooper()).idle();
        long start = SystemClock.uptimeMillis();
        run(null, 2, RuntimeEnvironment.getApplication());
        // The delay is measured from just before the run; the posted task must fall 5000 to 5999
        // ms later.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
        assertTrue(delay >= 5000 && delay <= 5999);
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS);
        // After six seconds the posted task has run and written exactly one entry under the
        // ProfileInstaller tag.
        assertEquals(1, ShadowLog.getLogsForTag("ProfileInstaller").size());
    }

    @Test
    public void kind3NotifiesTheObserversOfTheirChangedTablesUnderTheTrackersLock() throws Exception {
        InvalidationTracker tracker = new InvalidationTracker();
        List<Set<String>> got = new ArrayList<>();
        TableObserver observer = new TableObserver() {
            @Override
            public void onInvalidated(Set<String> tables) {
                got.add(tables);
            }
        };
        // The same observer is registered twice with different table sets.
        tracker.observerMap.add(new AbstractMap.SimpleEntry<>(observer, new ObserverWrapper(observer, "readings", "settings")));
        tracker.observerMap.add(new AbstractMap.SimpleEntry<>(observer, new ObserverWrapper(observer, "calibration")));
        TableChangeNotifier notifier = new TableChangeNotifier(tracker);
        // Only the first entry matches: "READINGS" matches "readings" regardless of case, "ads"
        // matches neither entry, and the reported set holds the observer's own spelling, giving
        // one call with {"readings"}.
        run(notifier, 3, new String[]{"READINGS", "ads"});
        assertEquals(Collections.singletonList(Collections.singleton("readings")), got);
        Thread walker = new Thread(() -> run(notifier, 3, new String[]{"readings"}));
        // While the test holds the observerMap monitor, a second dispatch is started and must end
        // up BLOCKED, which shows kind 3 synchronizes on observerMap. The wait loop also stops if
        // the thread dies, and the assertion then fails.
        synchronized (tracker.observerMap) {
            walker.start();
            while (walker.getState() != Thread.State.BLOCKED && walker.isAlive()) Thread.sleep(1);
            assertEquals(Thread.State.BLOCKED, walker.getState());
        }
        // Once the monitor is released, the blocked dispatch finishes within five seconds.
        walker.join(5000);
        assertFalse(walker.isAlive());
    }

    @Test
    public void kind5CancelsThePendingFutureOnlyAfterTheWorkFailed() {
        WorkerWrapper wrapper = new WorkerWrapper();
        SettableFuture pending = new SettableFuture();
        // Kind 5 leaves the pending future alone while the wrapper's result future has not failed,
        // and cancels it once that future holds an exception.
        run(wrapper, 5, pending);
        assertFalse(pending.isCancelled());
        wrapper.resultFuture.setException(new Exception());
        run(wrapper, 5, pending);
        assertTrue(pending.isCancelled());
    }

    @Test
    public void kind6GivesEachListenerTheCurrentState() {
        List<Object> got = new ArrayList<>();
        ListenerEntry a = new ListenerEntry(got::add), b = new ListenerEntry(got::add);
        // For kind 6 the target is the list of entries; each entry gets the dispatcher's current
        // value and passes it to its listener, in list order.
        run(Arrays.asList(a, b), 6, new ListenerDispatcher("charging"));
        assertEquals("charging", a.currentValue);
        assertEquals("charging", b.currentValue);
        assertEquals(Arrays.asList("charging", "charging"), got);
    }

    @Test
    public void kind7ForwardsForegroundInfoUnlessTheWorkFailed() throws Exception {
        WorkForegroundRunnable work = new WorkForegroundRunnable(new WorkForegroundRunnable.Worker("info"));
        SettableFuture outer = new SettableFuture();
        // Kind 7 completes the outer future with the worker's info, but once work.future has
        // failed it cancels the outer future instead.
        run(work, 7, outer);
        assertEquals("info", outer.get(1, TimeUnit.SECONDS));
        work.future.setException(new Exception());
        SettableFuture failedOuter = new SettableFuture();
        run(work, 7, failedOuter);
        assertTrue(failedOuter.isCancelled());
    }

    @Test
    public void kind8RetriesWhenFlaggedElseFollowsTheInnerFuture() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableFuture inner = new SettableFuture();
        // Kind 8 leaves the worker's future pending until the inner future completes and then
        // takes its value; with areConstraintsUnmet set it completes with a RetryResult at once,
        // although the inner future never finishes.
        run(worker, 8, inner);
        assertFalse(worker.future.isDone());
        inner.set("done");
        assertEquals("done", worker.future.get(1, TimeUnit.SECONDS));
        ConstraintTrackingWorker retrying = new ConstraintTrackingWorker();
        retrying.areConstraintsUnmet = true;
        run(retrying, 8, new SettableFuture());
        assertTrue(retrying.future.get(1, TimeUnit.SECONDS) instanceof RetryResult);
    }

    @Test
    public void kind12FinishesTheJobWithoutReschedule() {
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Kind 12 ends the job and asks for no reschedule.
        run(service, 12, null);
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void kind13ProvidesOnceToTheWaitingListener() {
        List<Provider> got = new ArrayList<>();
        SingletonProvider singleton = new SingletonProvider(got::add);
        Provider provider = () -> "value";
        // Kind 13 passes the provider to the listener once; a second call throws
        // IllegalStateException and the listener is not called again.
        run(singleton, 13, provider);
        assertEquals(Collections.singletonList(provider), got);
        assertThrows(IllegalStateException.class, () -> run(singleton, 13, provider));
        assertEquals(1, got.size());
    }

    @Test
    public void kind14QueuesProvidersUntilTheValuesExist() {
        SetProvider set = new SetProvider();
        Provider early = () -> "early";
        // While values is null the provider is only queued; once values exists, a new provider's
        // value is added to it directly, so values holds just "late".
        run(set, 14, early);
        assertTrue(set.providers.contains(early));
        set.values = new HashSet<>();
        run(set, 14, (Provider) () -> "late");
        assertEquals(Collections.singleton("late"), set.values);
    }

    @Test
    public void otherKindsPrimeATransportImplAtHighestPriority() {
        CountDownLatch latch = new CountDownLatch(1);
        // Kind 99 falls through to the transport path: the latch is counted down, and the Uploader
        // log names HIGHEST although the context was built with DEFAULT.
        run(new TransportInitializer(new TransportImpl(new TransportContext("cct", Priority.DEFAULT))), 99, latch);
        assertEquals(0, latch.getCount());
        assertTrue(ShadowLog.getLogsForTag("Uploader").get(0).msg.contains("HIGHEST"));
        CountDownLatch other = new CountDownLatch(1);
        // With a plain string in place of a TransportImpl, kind -1 throws IllegalArgumentException
        // before the latch is counted down.
        assertThrows(IllegalArgumentException.class, () -> run(new TransportInitializer("transport"), -1, other));
        assertEquals(1, other.getCount());
    }
}
