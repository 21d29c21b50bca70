/*
 * Writes a new task order for one date for the signed-in user. updateTaskOrder hands an action to
 * SessionKt.withUser on the stored session stream. The action asks AgendaRepository for the user's
 * write and converts it to an io.reactivex Observable. The combined result is reduced to
 * completion only and turned into an rx.Completable.
 */
package app.melrerio;

import app.agenda3.AgendaRepository;
import app.auth2.SessionKt;
import app.auth2.UserScope;
import app.ui.extensions.RxExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

import io.reactivex.Observable;

public final class DayTaskOrderWriter {
    private final Observable session;
    private final AgendaRepository dayRepository;

    public DayTaskOrderWriter(Observable session, AgendaRepository dayRepository) {
        Intrinsics.g(session, "session");
        Intrinsics.g(dayRepository, "dayRepository");
        this.session = session;
        this.dayRepository = dayRepository;
    }

    /**
     * Static accessor that lets the local action class read the private repository field.
     */
    public static final AgendaRepository getDayRepository$p(DayTaskOrderWriter p0) {
        return p0.dayRepository;
    }

    public final rx.Completable updateTaskOrder(final LocalDate date, final List taskOrder) {
        Intrinsics.g(date, "date");
        Intrinsics.g(taskOrder, "taskOrder");
        final class UpdateTaskOrderAction extends Lambda implements Function1 {
            UpdateTaskOrderAction() {
                super(1);
            }

            public final Observable invoke(UserScope $this$withUser) {
                Intrinsics.g($this$withUser, "$this$withUser");
                // The user id comes from the UserScope given to the action; date and taskOrder are
                // captured from the call.
                io.reactivex.Completable completable = RxExtensionsKt.toV2Completable2(DayTaskOrderWriter.getDayRepository$p(DayTaskOrderWriter.this).observeTasksForDay($this$withUser.getUserId(), date, taskOrder));
                Observable observable = completable.toObservable();
                Intrinsics.f(observable, "toObservable(...)");
                return observable;
            }

            @Override
            public Object invoke(Object o) {
                return invoke((UserScope) o);
            }
        }
        Function1 action = new UpdateTaskOrderAction();
        // ignoreElements drops any items and keeps only completion or error.
        io.reactivex.Completable completable = SessionKt.withUser(this.session, action).ignoreElements();
        Intrinsics.f(completable, "ignoreElements(...)");
        return RxExtensionsKt.toV1Completable2(completable);
    }
}
