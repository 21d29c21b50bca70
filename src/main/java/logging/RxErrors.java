package logging;

import callback.ResultCallback;

import com.torrono.app.util.extensions.TorronoDatabaseError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class RxErrors {
    /**
     * Wraps the stream through onErrorResumeNext with a handler that routes errors by type. Only
     * TorronoDatabaseError.PermissionDenied reaches crashLogger.onError, and the logger's
     * onSuccess is never called.
     */
    public static final Observable withCrashLogging(Observable $this$withCrashLogging, final ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter($this$withCrashLogging, "<this>");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        // Permission errors are reported and end the stream quietly; any other error is passed on.
        Function1 handler = new Function1<Throwable, ObservableSource>() {
            @Override
            public final ObservableSource invoke(Throwable error) {
                Observable empty;
                Intrinsics.checkNotNullParameter(error, "error");
                if (error instanceof TorronoDatabaseError.PermissionDenied) {
                    crashLogger.onError(error);
                    empty = Observable.empty();
                } else {
                    empty = Observable.error(error);
                }
                return empty;
            }
        };
        Observable onErrorResumeNext = $this$withCrashLogging.onErrorResumeNext((Object o) -> invokeHandler(handler, o));
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "onErrorResumeNext(...)");
        return onErrorResumeNext;
    }

    /**
     * Adapter for the onErrorResumeNext callback. The handler's result is cast to ObservableSource, so the handler must return
     * an ObservableSource for every error.
     */
    private static final ObservableSource invokeHandler(Function1 handler, Object p0) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ObservableSource) handler.invoke(p0);
    }
}
