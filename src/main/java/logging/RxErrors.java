package logging;

import callback.ResultCallback;

import com.torrono.app.util.extensions.TorronoDatabaseError;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ux.q_2;
import ux.t_2;

public abstract class RxErrors {
    /**
     * Wraps the stream through q0 with a handler that routes errors by type. Only
     * TorronoDatabaseError.PermissionDenied reaches crashLogger.onError, and the logger's
     * onSuccess is never called.
     */
    public static final q_2 withCrashLogging(q_2 $this$withCrashLogging, final ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter($this$withCrashLogging, "<this>");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        // Permission errors are reported and end the stream quietly; any other error is passed on.
        Function1 handler = new Function1<Throwable, t_2>() {
            @Override
            public final t_2 invoke(Throwable error) {
                q_2 empty;
                Intrinsics.checkNotNullParameter(error, "error");
                if (error instanceof TorronoDatabaseError.PermissionDenied) {
                    crashLogger.onError(error);
                    empty = q_2.L();
                } else {
                    empty = q_2.M(error);
                }
                return empty;
            }
        };
        q_2 onErrorResumeNext = $this$withCrashLogging.q0(o -> invokeHandler(handler, o));
        Intrinsics.checkNotNullExpressionValue(onErrorResumeNext, "onErrorResumeNext(...)");
        return onErrorResumeNext;
    }

    /**
     * Adapter for the q0 callback. The handler's result is cast to t_2, so the handler must return
     * a t_2 for every error.
     */
    private static final t_2 invokeHandler(Function1 handler, Object p0) {
        Intrinsics.checkNotNullParameter(handler, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (t_2) handler.invoke(p0);
    }
}
