/*
 * Robolectric tests for TaskRunner modes 12 and 13, run through the go helper from
 * TaskRunnerLibraryTest. Mode 12 hands an action name and a JSON argument string to an array of
 * q0_2 handlers; mode 13 takes a consent status and updates the home activity's canShowAds flag
 * and the form cached in its loader. Outcomes are checked through messages under the
 * UserMessagingPlatform log tag and the loader's b and c references.
 */
package app.task2;

import static app.task2.TaskRunnerLibraryTest.go;
import static org.junit.Assert.*;

import app.listeners.AdsHostActivity;

import java.util.*;
import java.util.concurrent.Executor;

import n4.j_2;
import n4.m_2;
import n4.n_2;
import n4.q0_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** TaskRunner's User Messaging Platform jobs: actions and the consent update. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerConsentTest {
    /**
     * Each handler runs on the calling thread and records its name, the action and the parsed
     * args; a null takes makes it throw, otherwise it returns takes.
     */
    static q0_2 handler(List<String> calls, String name, Boolean takes) {
        return new q0_2() {
            public Executor a() { return Runnable::run; }
            public boolean b(String action, JSONObject args) {
                calls.add(name + action + args);
                if (takes == null) throw new IllegalStateException();
                return takes;
            }
        };
    }

    static boolean logged(String msg) {
        return ShadowLog.getLogsForTag("UserMessagingPlatform").stream().anyMatch(l -> l.msg.equals(msg));
    }

    @Test
    public void mode12TriesHandlersInOrderUntilOneTakesTheAction() {
        List<String> calls = new ArrayList<>();
        q0_2[] handlers = {handler(calls, "1", null), handler(calls, "2", false), handler(calls, "3", true), handler(calls, "4", true)};
        // "Load" reaches the handlers lowercased. Handler 1 throws, which is logged, handler 2
        // declines, handler 3 takes the action, and handler 4 is never asked.
        go(handlers, "Load", "{\"x\":1}", 12);
        assertEquals(Arrays.asList("1load{\"x\":1}", "2load{\"x\":1}", "3load{\"x\":1}"), calls);
        assertTrue(logged("Failed to run Action[load]: "));
        // Malformed JSON and an empty action name are both rejected before any handler runs, so
        // the call count stays at 3.
        go(handlers, "load", "{bad", 12);
        go(handlers, "", null, 12);
        assertEquals(3, calls.size());
        assertTrue(logged("Action[load]: failed to parse args: {bad"));
        assertTrue(logged("Error on action: empty action name"));
    }

    @Test
    public void mode13HandsSuccessToHomeAndCachesFormUnlessNotRequired() {
        AdsHostActivity home = Robolectric.buildActivity(AdsHostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The home's consent update (NOT_REQUIRED) reached it through the posted hand-off.
        assertTrue(home.canShowAds.get());
        m_2 loader = (m_2) home.consentInformation.v;
        // A non-null loader.b is present so that a form can be built and cached.
        loader.b.set(new n_2());
        home.canShowAds.set(false);
        // With NOT_REQUIRED, the hand-off posted to the main looper sets canShowAds back to true
        // and no form is cached.
        go(new b0.c_2(q5.a_2.NOT_REQUIRED), home.consentInformation, new n0.b_2(home), 13);
        ShadowLooper.idleMainLooper();
        assertTrue(home.canShowAds.get());
        assertNull(loader.c.get());

        // With REQUIRED, a form is cached in loader.c with its l flag set and its b field holding
        // the same object as loader.b.
        go(new b0.c_2(q5.a_2.REQUIRED), home.consentInformation, new n0.b_2(home), 13);
        ShadowLooper.idleMainLooper();
        j_2 form = (j_2) loader.c.get();
        assertTrue(form.l);
        assertSame(loader.b.get(), form.b);

        // With loader.b cleared, OBTAINED still tries to cache a form, caches nothing and logs the
        // failure.
        loader.b.set(null);
        loader.c.set(null);
        go(new b0.c_2(q5.a_2.OBTAINED), home.consentInformation, new n0.b_2(home), 13);
        ShadowLooper.idleMainLooper();
        assertNull(loader.c.get());
        assertTrue(logged("Failed to load and cache a form due to null consent form resources."));
    }
}
