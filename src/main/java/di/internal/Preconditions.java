/*
 * Static null checks that throw on null and otherwise return the reference, so a call can wrap an
 * expression inline. requireSet throws IllegalStateException naming the class's canonical name,
 * for values that must be configured. The others throw NullPointerException with no message, a
 * message from the caller, or a fixed message for provider results.
 */
package di.internal;

public abstract class Preconditions
{
    public static void requireSet(Object reference, Class parameter)
    {
        if (reference == null)
        {
            throw new IllegalStateException(parameter.getCanonicalName() + " must be set");
        }
    }

    public static Object requireNonNull(Object reference)
    {
        if (reference == null)
        {
            throw new NullPointerException();
        }
        return reference;
    }

    public static Object checkNotNullWithMessage(Object reference, String message)
    {
        if (reference == null)
        {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static Object checkProvidesNonNull(Object reference)
    {
        if (reference == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
