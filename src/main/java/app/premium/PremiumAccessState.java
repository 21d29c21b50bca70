package app.premium;

import app.auth2.AuthOutcome;
import app.billing2.StreamMonitor;
import app.user3.UserIdStream;

import mz.l_2;

import nz.p_2;
import nz.r_2;

import ux.q_2;

public final class PremiumAccessState extends StreamMonitor {
    public PremiumAccessState(UserIdStream monitorPremiumAccessTask) {
        super(mapAccess(monitorPremiumAccessTask), false, 2, null);
    }

    /**
     * Maps every value of the current-user stream through AccessOutcomeMapper. Any value that is
     * not a Boolean fails the cast inside the mapper.
     */
    private static q_2 mapAccess(UserIdStream monitorPremiumAccessTask) {
        p_2.g(monitorPremiumAccessTask, "monitorPremiumAccessTask");
        q_2 observeCurrentUser = monitorPremiumAccessTask.observeCurrentUser();
        final l_2 toOutcome = AccessOutcomeMapper.INSTANCE;
        q_2 mapped = observeCurrentUser.f0(item -> mapAccess$lambda$0(toOutcome, item));
        p_2.f(mapped, "map(...)");
        return mapped;
    }

    private static final AuthOutcome mapAccess$lambda$0(l_2 function1, Object p0) {
        p_2.g(function1, "$tmp0");
        p_2.g(p0, "p0");
        return (AuthOutcome) function1.invoke(p0);
    }

    // Turns the emitted access flag into the matching outcome
    private static final class AccessOutcomeMapper extends r_2 implements l_2 {
        /**
         * The mapper holds no state, so this one shared instance serves every mapping.
         */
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
            return invoke((Boolean) o);
        }
    }
}
