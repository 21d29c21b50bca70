package logging;

import callback.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * RxJava's global error handler: errors that no subscriber could take go to the crash logger
 * instead of ending the process.
 */
public final class RxJavaErrorHandler {
    private final ResultCallback crashLogger;

    public RxJavaErrorHandler(ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        this.crashLogger = crashLogger;
    }

    public final void handle(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.crashLogger.onError(error);
    }
}
