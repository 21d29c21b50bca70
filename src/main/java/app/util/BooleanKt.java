/*
 * Returns true as soon as one argument is true, and false otherwise, including for an empty
 * argument list.
 */
package app.util;

public abstract class BooleanKt {

    public static final boolean anyTrue(final boolean... conditions) {
        for (final boolean condition : conditions) {
            if (condition) {
                return true;
            }
        }
        return false;
    }
}
