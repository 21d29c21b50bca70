package app.session3;

import app.common.ResultUtilsKt;
import callback.CrashLogger;
import mz.l_2;
import nz.p_2;
import nz.r_2;
import r4.a_2;
import ux.q_2;
import zy.x_2;

/**
 * Turns each context from contextStream into a CurrentDailyTorronoSession wrapped by
 * ResultUtilsKt.success, and reports failures to crashLogger.
 */
public final class DailyTorronoSessionStream {

    private final q_2 contextStream;
    private final CrashLogger crashLogger;

    public DailyTorronoSessionStream(q_2 contextStream, CrashLogger crashLogger) {
        p_2.g(contextStream, "contextStream");
        p_2.g(crashLogger, "crashLogger");
        this.contextStream = contextStream;
        this.crashLogger = crashLogger;
    }

    /**
     * Static bridge that lets the local SessionDataMapper class reach the private
     * buildSessionData.
     */
    public static final CurrentDailyTorronoSession toSessionData(DailyTorronoSessionStream stream, DailyTorronoContext context) {
        return stream.buildSessionData(context);
    }

    /**
     * Static bridge that lets ErrorReporter reach the private crashLogger field.
     */
    public static final CrashLogger getCrashLogger(DailyTorronoSessionStream stream) {
        return stream.crashLogger;
    }

    /**
     * The cast throws ClassCastException if the function returns anything other than an a_2.
     */
    private static final a_2 applyMapper(l_2 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (a_2) function.invoke(value);
    }

    private static final void acceptConsumer(l_2 function, Object value) {
        p_2.g(function, "$tmp0");
        function.invoke(value);
    }

    private static final a_2 applyErrorFallback(l_2 function, Object value) {
        p_2.g(function, "$tmp0");
        p_2.g(value, "p0");
        return (a_2) function.invoke(value);
    }

    private final CurrentDailyTorronoSession buildSessionData(DailyTorronoContext context) {
        DailyTorronoSession session = DailyTorronoGraphBuilder.buildSessionData(context);
        // Completed when the premium session was done today, or when the reflection was done and
        // there is no premium session. Example: reflection done and a premium session present but
        // not done gives false.
        boolean isCompleted = context.isPremiumSessionCompletedToday() || 
                              (context.isReflectionCompletedToday() && session.getPremiumSession() == null);

        DailyTorronoPremiumSession premiumSession = session.getPremiumSession();
        // The premium session id is compared with "day0". A missing premium session compares null
        // instead of throwing.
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
    public final q_2 observeSessions() {
        q_2 contextStream = this.contextStream;
        final class SessionDataMapper extends r_2 implements l_2 {
            SessionDataMapper() {
                super(1);
            }

            public final a_2 invoke(DailyTorronoContext context) {
                p_2.g(context, "context");
                return ResultUtilsKt.success(toSessionData(DailyTorronoSessionStream.this, context));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((DailyTorronoContext) o);
            }
        }
        l_2 mapper = new SessionDataMapper();
        q_2 mapped = contextStream.f0(o -> applyMapper(mapper, o));
        final class ErrorReporter extends r_2 implements l_2 {
            ErrorReporter() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return x_2.a;
            }

            public final void invoke(Throwable error) {
                CrashLogger logger = getCrashLogger(DailyTorronoSessionStream.this);
                p_2.d(error);
                logger.onError(error);
            }
        }
        l_2 errorReporter = new ErrorReporter();
        // The error reporter sits after the mapper and before the fallback. That way crashLogger
        // receives the throwable before EmptySessionOnError turns it into an empty result.
        q_2 reported = mapped.I(o -> acceptConsumer(errorReporter, o));
        l_2 fallback = EmptySessionOnError.INSTANCE;
        q_2 result = reported.s0(o -> applyErrorFallback(fallback, o)).D();
        p_2.f(result, "distinctUntilChanged(...)");
        return result;
    }
}
