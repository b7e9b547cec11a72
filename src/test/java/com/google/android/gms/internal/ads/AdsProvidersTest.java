/*
 * Exercises o00.f(), which picks its result by the integer passed last to its constructor, and
 * oo0.b(from, to), which changes state d only when d currently equals from. In the cases shown, 0
 * and 9 wrap the supplied object in a b50 whose b is is.f, 3 wraps it in a qx inside a b50 whose b
 * is is.e, 2 returns it bare, and 1 builds a single k10 that the shared g40 holder keeps.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Collections;

public class AdsProvidersTest {
    @Test
    public void eachVariantReturnsItsObject() {
        m00 listener = new m00();
        b50 first = (b50) new o00(null, () -> listener, 0).f();
        assertSame(listener, first.a);
        assertSame(is.f, first.b);
        c80 value = new c80();
        assertSame(value, new o00(null, () -> value, 2).f());
        // Variant 2 throws NullPointerException when the supplier yields null.
        assertThrows(NullPointerException.class, () -> new o00(null, () -> null, 2).f());
        uu handler = new uu();
        b50 third = (b50) new o00(null, new ea0(() -> handler), 3).f();
        assertSame(handler, ((qx) third.a).b);
        assertSame(is.e, third.b);
        jp0 target = new jp0();
        b50 other = (b50) new o00(null, () -> target, 9).f();
        assertSame(target, other.a);
        assertSame(is.f, other.b);
    }

    @Test
    public void variant1BuildsItsK10OnceAndKeepsIt() {
        g40 holder = new g40();
        k10 built = (k10) new o00(holder, new lf1(Collections.singleton("a")), 1).f();
        assertEquals(Collections.singleton("a"), built.a);
        // Same holder, so the first k10 comes back and the "b" set is never used.
        assertSame(built, new o00(holder, new lf1(Collections.singleton("b")), 1).f());
    }

    @Test
    public void stateChangesOnlyFromTheExpectedStateAndThreeExpires() {
        long timeout = (Long) l3.q_2.d.c.a(me.T4);
        oo0 state = new oo0(new f4.b_2());
        // From the starting state 1, b(2, 3) is refused because d is not 2.
        state.b(2, 3);
        assertEquals(1, state.d);
        state.b(1, 3);
        assertEquals(3, state.d);
        // A fresh state 3 refuses b(1, 2).
        state.b(1, 2);
        assertEquals(3, state.d);
        // With c half a timeout old, b(3, 3) succeeds and resets c to the current time.
        state.c = System.currentTimeMillis() - timeout / 2;
        long before = System.currentTimeMillis();
        state.b(3, 3);
        assertTrue(state.c >= before);
        // With c older than the timeout, state 3 counts as expired, so b(1, 2) goes through and d
        // becomes 2.
        state.c = System.currentTimeMillis() - timeout - 1;
        state.b(1, 2);
        assertEquals(2, state.d);
    }
}
