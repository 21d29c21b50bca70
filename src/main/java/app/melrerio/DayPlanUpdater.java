/*
 * Saves a day plan for a user and date through AgendaRepository, either for an explicit user id or
 * for the user currently reported by MonitorCurrentUserTask. saveDayPlanForCurrentUser resolves
 * the user first and then delegates to saveDayPlan, so both paths end in the same repository call.
 */
package app.melrerio;

import app.agenda3.AgendaRepository;
import app.observable.ObservableExtensions;
import app.planner.model.UserDayPlanInformation;
import app.user.MonitorCurrentUserTask;
import app.user2.UserInfo;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

public final class DayPlanUpdater {
    private final MonitorCurrentUserTask monitorCurrentUserTask;
    private final AgendaRepository dayRepository;

    public DayPlanUpdater(MonitorCurrentUserTask monitorCurrentUserTask, AgendaRepository dayRepository) {
        Intrinsics.g(monitorCurrentUserTask, "monitorCurrentUserTask");
        Intrinsics.g(dayRepository, "dayRepository");
        this.monitorCurrentUserTask = monitorCurrentUserTask;
        this.dayRepository = dayRepository;
    }

    private static final rx.Completable saveDayPlanForCurrentUser$lambda$0(Function1 function1, Object p0) {
        Intrinsics.g(function1, "$tmp0");
        return (rx.Completable) function1.invoke(p0);
    }

    /**
     * Forwards the same three values straight to the repository's observeDayPlan. The repository
     * method is called when this method runs, not when the result is subscribed to.
     */
    public final rx.Completable saveDayPlan(String userId, LocalDate date, UserDayPlanInformation dayPlanInformation) {
        Intrinsics.g(userId, "userId");
        Intrinsics.g(date, "date");
        Intrinsics.g(dayPlanInformation, "dayPlanInformation");
        return this.dayRepository.observeDayPlan(userId, date, dayPlanInformation);
    }

    public final rx.Completable saveDayPlanForCurrentUser(final LocalDate date, final UserDayPlanInformation dayPlanInformation) {
        Intrinsics.g(date, "date");
        Intrinsics.g(dayPlanInformation, "dayPlanInformation");
        // First known current user only.
        rx.Single currentUser = ObservableExtensions.filterNonNull(this.monitorCurrentUserTask.monitor()).take(1).toSingle();
        final class SaveForUserAction extends Lambda implements Function1 {
            SaveForUserAction() {
                super(1);
            }

            public final rx.Completable invoke(UserInfo userInfo) {
                String userId = userInfo.getUserId();
                // Uses the date and plan captured from the enclosing call, together with the id of
                // the user that was emitted.
                return DayPlanUpdater.this.saveDayPlan(userId, date, dayPlanInformation);
            }

            @Override
            public Object invoke(Object o) {
                return invoke((UserInfo) o);
            }
        }
        Function1 function1 = new SaveForUserAction();
        // The save runs only when the Single emits a user, and it uses that user's id. If the user
        // stream completes without a non-null user, toSingle signals an error and nothing is
        // saved.
        rx.Completable completable = currentUser.flatMapCompletable(o -> saveDayPlanForCurrentUser$lambda$0(function1, o));
        Intrinsics.f(completable, "flatMapCompletable(...)");
        return completable;
    }
}
