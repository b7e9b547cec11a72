/*
 * Fixed, stateless z3.b_2 value reached through INSTANCE; hashCode always yields one constant and
 * equals rejects any object that isn't an EmptyOptions.
 */
package auth;

import java.util.Arrays;

import n4.x_2;

public final class EmptyOptions implements z3.b_2 {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public int hashCode() {
        // Hashes a fixed nine-slot tuple, false in slots 0, 1, 3 and 4 and null in the rest, so
        // every instance gets the same hash.
        Object[] values = new Object[9];
        Boolean no = Boolean.FALSE;
        values[0] = no;
        values[1] = no;
        values[2] = null;
        values[3] = no;
        values[4] = no;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EmptyOptions)) {
            return false;
        }
        // All optional values are unset on both sides, so they are compared as null
        return x_2.h(null, null) && x_2.h(null, null) && x_2.h(null, null) && x_2.h(null, null) && x_2.h(null, null);
    }
}
