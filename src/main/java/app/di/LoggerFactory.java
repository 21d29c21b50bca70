/*
 * Supplies the app's combined ResultCallback. get() pulls a CrashLogger, a CrashlyticsLogger and
 * an ErrorReporter from their providers and passes all three to LoggingModule.provideLogger, which
 * wraps them in a CompositeLogger. The static provideLogger runs that result through
 * Preconditions.c, and create and the constructor only store the module and the three providers.
 */
package app.di;

import callback.ResultCallback;
import app.logging.CrashlyticsLogger;
import app.crash.CrashLogger;
import app.error.ErrorReporter;
import yw.Preconditions;
import javax.inject.Provider;

public final class LoggerFactory implements Provider<ResultCallback> {
    /**
     * The field names do not match the types. logcatLogger holds the CrashLogger provider, and
     * toastCrashLogger holds the ErrorReporter provider.
     */
    private final Provider<CrashLogger> logcatLogger;
    private final LoggingModule module;
    private final Provider<CrashlyticsLogger> crashlyticsLogger;
    private final Provider<ErrorReporter> toastCrashLogger;

    public LoggerFactory(LoggingModule loggingModule, Provider<CrashLogger> provider, Provider<CrashlyticsLogger> provider2, Provider<ErrorReporter> provider3) {
        this.module = loggingModule;
        this.logcatLogger = provider;
        this.crashlyticsLogger = provider2;
        this.toastCrashLogger = provider3;
    }

    public static ResultCallback provideLogger(LoggingModule loggingModule, CrashLogger crashLogger, CrashlyticsLogger crashlyticsLogger, ErrorReporter errorReporter) {
        return (ResultCallback) Preconditions.c(loggingModule.provideLogger(crashLogger, crashlyticsLogger, errorReporter));
    }

    public static LoggerFactory create(LoggingModule loggingModule, Provider<CrashLogger> provider, Provider<CrashlyticsLogger> provider2, Provider<ErrorReporter> provider3) {
        return new LoggerFactory(loggingModule, provider, provider2, provider3);
    }

    @Override // yy.Provider
    public ResultCallback get() {
        // All three providers are queried on each get(), so each call builds a new
        // CompositeLogger.
        return provideLogger(this.module, this.logcatLogger.get(), this.crashlyticsLogger.get(), this.toastCrashLogger.get());
    }
}
