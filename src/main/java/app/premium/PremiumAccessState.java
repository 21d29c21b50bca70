/*
 * Feeds a StreamMonitor with an outcome stream built from the current-user stream. Each Boolean
 * that stream emits is turned into an AuthOutcome: true becomes Unsigned and false becomes Signed.
 * One shared, stateless mapper instance does this for every emission and every PremiumAccessState.
 */
package app.premium;

import app.auth2.AuthOutcome;
import app.billing2.StreamMonitor;
import app.user3.UserIdStream;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;

public final class PremiumAccessState extends StreamMonitor {
    public PremiumAccessState(UserIdStream monitorPremiumAccessTask) {
        // The mapped stream is built before the base constructor runs, so mapAccess has to be
        // static and cannot use instance state.
        super(mapAccess(monitorPremiumAccessTask), false, 2, null);
    }

    private static Observable mapAccess(UserIdStream monitorPremiumAccessTask) {
        p_2.g(monitorPremiumAccessTask, "monitorPremiumAccessTask");
        Observable observeCurrentUser = monitorPremiumAccessTask.observeCurrentUser();
        final Function1 toOutcome = AccessOutcomeMapper.INSTANCE;
        // The mapper is applied lazily, once per emitted item, only after something subscribes.
        Observable mapped = observeCurrentUser.map(item -> mapAccess$lambda$0(toOutcome, item));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    private static final AuthOutcome mapAccess$lambda$0(Function1 function1, Object p0) {
        p_2.g(function1, "$tmp0");
        p_2.g(p0, "p0");
        return (AuthOutcome) function1.invoke(p0);
    }

    // Turns the emitted access flag into the matching outcome
    private static final class AccessOutcomeMapper extends Lambda implements Function1 {
        static final AccessOutcomeMapper INSTANCE = new AccessOutcomeMapper();

        AccessOutcomeMapper() {
            super(1);
        }

        public final AuthOutcome invoke(Boolean bool) {
            p_2.g(bool, "it");
            return bool.booleanValue() ? AuthOutcome.Unsigned.INSTANCE : AuthOutcome.Signed.INSTANCE;
        }

        @Override
        public Object invoke(Object o) {
            // Items that are not Booleans fail this cast with a ClassCastException, which reaches
            // the stream as an error.
            return invoke((Boolean) o);
        }
    }
}
