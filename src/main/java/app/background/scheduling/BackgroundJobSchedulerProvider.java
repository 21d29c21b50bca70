/*
 * Injection provider that builds a BackgroundJobScheduler from a Context taken from the wrapped
 * provider.
 */
package app.background.scheduling;

import android.content.Context;

import javax.inject.Provider;

public final class BackgroundJobSchedulerProvider implements Provider {
    private final Provider contextProvider;

    public BackgroundJobSchedulerProvider(final Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BackgroundJobSchedulerProvider create(final Provider contextProvider) {
        return new BackgroundJobSchedulerProvider(contextProvider);
    }

    public static BackgroundJobScheduler newScheduler(final Context context) {
        return new BackgroundJobScheduler(context);
    }

    /**
     * Asks contextProvider for a Context on every call and returns a new scheduler each time;
     * nothing is cached, and a value that is not a Context fails at the cast.
     */
    @Override
    public BackgroundJobScheduler get() {
        return newScheduler((Context) this.contextProvider.get());
    }
}
