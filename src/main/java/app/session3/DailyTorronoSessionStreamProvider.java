/*
 * newInstance wraps the two providers, and provideInstance is the plain constructor call that
 * get() uses after casting the context stream and the crash logger.
 */
package app.session3;

import app.crash.CrashLogger;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Each get() builds a new DailyTorronoSessionStream from whatever both providers return at that
 * moment. No instance is kept.
 */
public final class DailyTorronoSessionStreamProvider implements Provider {

    private final Provider contextStreamProvider;
    private final Provider crashLoggerProvider;

    public DailyTorronoSessionStreamProvider(Provider contextStreamProvider, Provider crashLoggerProvider) {
        this.contextStreamProvider = contextStreamProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static DailyTorronoSessionStreamProvider newInstance(Provider contextStreamProvider, Provider crashLoggerProvider) {
        return new DailyTorronoSessionStreamProvider(contextStreamProvider, crashLoggerProvider);
    }

    public static DailyTorronoSessionStream provideInstance(Observable contextStream, CrashLogger crashLogger) {
        return new DailyTorronoSessionStream(contextStream, crashLogger);
    }

    @Override
    public DailyTorronoSessionStream get() {
        // A provider yielding the wrong type throws ClassCastException here, when get() runs, not
        // when this provider is created.
        return provideInstance((Observable) contextStreamProvider.get(), (CrashLogger) crashLoggerProvider.get());
    }
}
