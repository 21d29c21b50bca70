/*
 * buildSessionData has DailyTorronoGraphBuilder make the session and then adds the first-session
 * and completion flags. observeSessions wraps each result in a success resource. The static
 * toSessionData and getCrashLogger accessors let the local mapper classes reach the private method
 * and field. After the first error, the stream emits one empty resource and completes, and
 * consecutive equal results are dropped.
 */
package app.session3;

import app.common.ResultUtilsKt;
import app.crash.CrashLogger;
import kotlin.jvm.functions.Function1;
import nz.p_2;
import kotlin.jvm.internal.Lambda;
import r4.Resource;
import io.reactivex.Observable;
import kotlin.Unit;

/**
 * Turns each context from contextStream into a CurrentDailyTorronoSession wrapped by
 * ResultUtilsKt.success, and reports failures to crashLogger.
 */
public final class DailyTorronoSessionStream {

    private final Observable contextStream;
    private final CrashLogger crashLogger;

    public DailyTorronoSessionStream(Observable contextStream, CrashLogger crashLogger) {
        p_2.g(contextStream, "contextStream");
        p_2.g(crashLogger, "crashLogger");
        this.contextStream = contextStream;
        this.crashLogger = crashLogger;
    }

    public static final CurrentDailyTorronoSession toSessionData(DailyTorronoSessionStream stream, DailyTorronoContext context) {
        return stream.buildSessionData(context);
    }

    public static final CrashLogger getCrashLogger(DailyTorronoSessionStream stream) {
        return stream.crashLogger;
    }

    /**
     * The cast throws ClassCastException if the function returns anything other than an Resource.
     */
    private static final Resource applyMapper(Function1 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (Resource) function.invoke(value);
    }

    /**
     * The function's return value is discarded, and unlike the two mappers, value is not passed to
     * p_2.g.
     */
    private static final void acceptConsumer(Function1 function, Object value) {
        p_2.g(function, "$tmp0");
        function.invoke(value);
    }

    private static final Resource applyErrorFallback(Function1 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (Resource) function.invoke(value);
    }

    private final CurrentDailyTorronoSession buildSessionData(DailyTorronoContext context) {
        DailyTorronoSession session = DailyTorronoGraphBuilder.buildSessionData(context);
        // Completed if the premium session was done today, or if the reflection was done and the
        // day has no premium session at all. For example, reflection done with an unfinished
        // premium session present gives false.
        boolean isCompleted = context.isPremiumSessionCompletedToday() || 
                              (context.isReflectionCompletedToday() && session.getPremiumSession() == null);

        DailyTorronoPremiumSession premiumSession = session.getPremiumSession();
        // A missing premium session supplies null to p_2.b in place of an id.
        boolean isFirstSession = p_2.b(premiumSession != null ? premiumSession.getId() : null, "day0");

        return new CurrentDailyTorronoSession(
            session,
            isFirstSession,
            context.hasInteractedWithDailyTorrono(),
            context.isReflectionCompletedToday(),
            isCompleted
        );
    }

    /**
     * Maps each context to resource-wrapped session data; errors are reported to the crash logger
     * and replaced by an empty result.
     */
    public final Observable observeSessions() {
        Observable contextStream = this.contextStream;
        final class SessionDataMapper extends Lambda implements Function1 {
            SessionDataMapper() {
                super(1);
            }

            public final Resource invoke(DailyTorronoContext context) {
                p_2.g(context, "context");
                return ResultUtilsKt.success(toSessionData(DailyTorronoSessionStream.this, context));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((DailyTorronoContext) o);
            }
        }
        Function1 mapper = new SessionDataMapper();
        // An exception from buildSessionData or DailyTorronoGraphBuilder becomes an error on this
        // stream and goes to the reporter below.
        Observable mapped = contextStream.map(o -> applyMapper(mapper, o));
        final class ErrorReporter extends Lambda implements Function1 {
            ErrorReporter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Throwable error) {
                CrashLogger logger = getCrashLogger(DailyTorronoSessionStream.this);
                p_2.d(error);
                logger.onError(error);
            }
        }
        Function1 errorReporter = new ErrorReporter();
        // Must come before onErrorReturn, because after the fallback no error travels downstream
        // and the crash logger would never be called.
        Observable reported = mapped.doOnError(o -> acceptConsumer(errorReporter, o));
        Function1 fallback = EmptySessionOnError.INSTANCE;
        // distinctUntilChanged compares by equals, so CurrentDailyTorronoSession equality decides
        // which repeats are suppressed.
        Observable result = reported.onErrorReturn(o -> applyErrorFallback(fallback, o)).distinctUntilChanged();
        p_2.f(result, "distinctUntilChanged(...)");
        return result;
    }
}
