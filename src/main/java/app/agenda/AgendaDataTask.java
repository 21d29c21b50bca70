/*
 * Turns a session stream into a stream of DayPlanIndex values for the signed-in user.
 * observeDayPlans hands the session to SessionKt.withUser along with a DayPlansForUser. Given a
 * UserScope, DayPlansForUser reads that user's day plans from the repository by user id and maps
 * each emitted map through MapToDayPlanIndex.
 */
package app.agenda;

import app.agenda3.AgendaRepository;
import app.auth2.SessionKt;
import app.auth2.UserScope;
import app.ui.extensions.RxExtensionsKt;

public final class AgendaDataTask {

    private final io.reactivex.Observable session;
    private final AgendaRepository dayRepository;

    public AgendaDataTask(io.reactivex.Observable session, AgendaRepository dayRepository) {
        nz.p_2.g(session, "session");
        nz.p_2.g(dayRepository, "dayRepository");
        this.session = session;
        this.dayRepository = dayRepository;
    }

    public final io.reactivex.Observable observeDayPlans() {
        // Each call creates a new DayPlansForUser, which reads dayRepository from the enclosing
        // instance.
        return SessionKt.withUser(this.session, new DayPlansForUser());
    }

    // Loads the day plans of the signed-in user and maps them to a DayPlanIndex.
    private final class DayPlansForUser extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        DayPlansForUser() {
            super(1);
        }

        public final io.reactivex.Observable loadDayPlans(UserScope user) {
            io.reactivex.Observable dayPlans = RxExtensionsKt.toV2Observable2(dayRepository.observeTask(user.getUserId()));
            kotlin.jvm.functions.Function1 toIndex = MapToDayPlanIndex.INSTANCE;
            // Every emission from the repository builds a new DayPlanIndex, so the index is
            // rebuilt in full on each update rather than patched.
            return dayPlans.map(plans -> (DayPlanIndex) toIndex.invoke(plans));
        }

        @Override
        public Object invoke(Object o) {
            return loadDayPlans((UserScope) o);
        }
    }
}
