/*
 * Provider that returns a new CrashLogger on each get; the provider itself is a single instance,
 * created when getInstance first loads Holder.
 */
package app.crash;

import javax.inject.Provider;

public final class CrashLoggerProvider implements Provider {

    public static CrashLogger createLogger() {
        return new CrashLogger();
    }

    @Override
    public CrashLogger get() {
        return createLogger();
    }

    private abstract static class Holder {
        private static final CrashLoggerProvider INSTANCE = new CrashLoggerProvider();
    }

    public static CrashLoggerProvider getInstance() {
        return Holder.INSTANCE;
    }
}
