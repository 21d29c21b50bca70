/*
 * Combines the given loggers into one ResultCallback. provideLogger builds a list from an array
 * holding the CrashLogger and the CrashlyticsLogger, using CollectionsKt.q, and wraps that list in
 * a CompositeLogger, which LoggerFactory returns.
 */
package app.di;

import az.CollectionsKt;
import java.util.List;
import callback.ResultCallback;
import nz.Intrinsics;
import logging.CompositeLogger;
import app.logging.CrashlyticsLogger;
import app.crash.CrashLogger;
import app.error.ErrorReporter;

public final class LoggingModule {
    public final ResultCallback provideLogger(CrashLogger crashLogger, CrashlyticsLogger crashlyticsLogger, ErrorReporter errorReporter) {
        Intrinsics.g(crashLogger, "logcatLogger");
        Intrinsics.g(crashlyticsLogger, "crashlyticsLogger");
        Intrinsics.g(errorReporter, "toastCrashLogger");
        // the toast crash logger is not added in this build
        List list = CollectionsKt.q(new ResultCallback[]{crashLogger, crashlyticsLogger, null});
        return new CompositeLogger(list);
    }
}
