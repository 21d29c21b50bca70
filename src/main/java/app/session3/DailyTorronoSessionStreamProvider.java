package app.session3;

import callback.CrashLogger;
import ux.q_2;
import yy.a_2;

/**
 * Each get() builds a new DailyTorronoSessionStream from whatever both providers return at that
 * moment. No instance is kept.
 */
public final class DailyTorronoSessionStreamProvider implements a_2 {

    private final a_2 contextStreamProvider;
    private final a_2 crashLoggerProvider;

    public DailyTorronoSessionStreamProvider(a_2 contextStreamProvider, a_2 crashLoggerProvider) {
        this.contextStreamProvider = contextStreamProvider;
        this.crashLoggerProvider = crashLoggerProvider;
    }

    public static DailyTorronoSessionStreamProvider newInstance(a_2 contextStreamProvider, a_2 crashLoggerProvider) {
        return new DailyTorronoSessionStreamProvider(contextStreamProvider, crashLoggerProvider);
    }

    public static DailyTorronoSessionStream provideInstance(q_2 contextStream, CrashLogger crashLogger) {
        return new DailyTorronoSessionStream(contextStream, crashLogger);
    }

    @Override
    public DailyTorronoSessionStream get() {
        // A provider that yields the wrong type fails here with ClassCastException.
        return provideInstance((q_2) contextStreamProvider.get(), (CrashLogger) crashLoggerProvider.get());
    }
}
