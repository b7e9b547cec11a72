// Stand-in for Kotlin's Intrinsics: the null checks of compiled Kotlin code.
package intrinsics;

public final class Intrinsics {
    public static void i(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void j(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
