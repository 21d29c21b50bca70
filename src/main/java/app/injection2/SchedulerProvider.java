/*
 * Provider whose one shared instance lives in a holder class loaded on first access. It builds a
 * new BackgroundScheduler on every get().
 */
package app.injection2;

import javax.inject.Provider;

public final class SchedulerProvider implements Provider {

    private static final class Holder {
        private static final SchedulerProvider INSTANCE = new SchedulerProvider();
    }

    public static SchedulerProvider instance() {
        return Holder.INSTANCE;
    }

    public static BackgroundScheduler createScheduler() {
        return new BackgroundScheduler();
    }

    @Override
    public BackgroundScheduler get() {
        return createScheduler();
    }
}
