/*
 * Checks three small types: every EmptyOptions compares equal with one shared hash yet differs
 * from a plain Object, SignInScopes.baseScope loads with a of 2, and SessionState's copy
 * constructor carries over all three fields.
 */
package auth;

import static org.junit.Assert.*;

import network.SessionState;

import org.junit.Test;

public class AuthAndSessionTest {
    @Test
    public void emptyOptionsAreAllEqualWithOneHash() {
        EmptyOptions other = new EmptyOptions();
        assertEquals(EmptyOptions.INSTANCE, other);
        assertEquals(EmptyOptions.INSTANCE.hashCode(), other.hashCode());
        assertNotEquals(EmptyOptions.INSTANCE, new Object());
    }

    @Test
    public void signInScopesLoadWithTheBaseScope() {
        assertEquals(2, SignInScopes.baseScope.a);
    }

    @Test
    public void sessionStateCopiesAllThreeFields() {
        SessionState source = new SessionState();
        source.enabled = true;
        source.label = "scan";
        source.target = new c0.f_2();
        SessionState copy = new SessionState(source);
        assertTrue(copy.enabled);
        // assertSame rather than assertEquals, so the copy must reuse the source's label and
        // target objects instead of cloning them.
        assertSame(source.label, copy.label);
        assertSame(source.target, copy.target);
    }
}
