package app.background.scheduling;

import android.content.Context;

import yy.a_2;

public final class BackgroundJobSchedulerProvider implements a_2 {
    private final a_2 contextProvider;

    public BackgroundJobSchedulerProvider(final a_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static BackgroundJobSchedulerProvider create(final a_2 contextProvider) {
        return new BackgroundJobSchedulerProvider(contextProvider);
    }

    public static BackgroundJobScheduler newScheduler(final Context context) {
        return new BackgroundJobScheduler(context);
    }

    @Override
    public BackgroundJobScheduler get() {
        // Throws ClassCastException if contextProvider yields something other than a Context.
        return newScheduler((Context) this.contextProvider.get());
    }
}
