package di.internal;

import javax.inject.Provider;

/**
 * A {@link Provider} implementation that memoizes (that is "caches") the result of another
 * {@link Provider}.
 */
public final class MemoizedProvider implements Provider
{
    /**
     * Sentinel for "not yet computed", so a null result from the delegate is cached like any other
     * value.
     */
    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    private MemoizedProvider(Provider delegate)
    {
        this.delegate = delegate;
    }

    /**
     * Returns a {@link Provider} that memoizes the value returned by the given delegate.
     */
    public static Provider wrap(Provider delegate)
    {
        Preconditions.requireNonNull(delegate);
        // Already memoizing; wrapping it again would only add a second lock and cache.
        if (delegate instanceof MemoizedProvider)
        {
            return delegate;
        }
        return new MemoizedProvider(delegate);
    }

    /**
     * Checks that a recursive invocation did not produce a different instance, and returns the delegate's instance.
     */
    private static Object checkSameResult(Object instance, Object delegateInstance)
    {
        if (instance != UNSET && instance != delegateInstance)
        {
            throw new IllegalStateException("Scoped provider was invoked recursively returning " + "different results: " + instance + " & " + delegateInstance + ". This is likely due to a " + "circular dependency.");
        }

        return delegateInstance;
    }

    @Override
    public Object get()
    {
        // Double-checked locking: the volatile read lets calls after the first return without
        // taking the lock.
        Object result = instance;
        if (result == UNSET)
        {
            synchronized (this)
            {
                result = instance;
                if (result == UNSET)
                {
                    result = delegate.get();
                    // A recursive get() on this thread re-enters the lock and may set instance
                    // first; a different result then throws.
                    instance = checkSameResult(instance, result);

                    // Released once the value is stored, because get() never calls it again.
                    delegate = null;
                }
            }
        }
        return result;
    }
}
