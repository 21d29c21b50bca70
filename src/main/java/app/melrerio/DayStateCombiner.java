package app.melrerio;

import app.agenda.DayPlanIndex;
import app.agenda3.DayAgendaBuilder;
import app.planner.model.DayState;
import app.planner.model.UserDayPlan;

import java.util.List;

import nz.Intrinsics;

import org.joda.time.LocalDate;

import io.reactivex.Observable;

public abstract class DayStateCombiner {
    public static final Observable combine(LocalDate date, Observable goalCollections, Observable todoTasks, Observable journalEntries, Observable agendaData, DayAgendaBuilder dayStateBuilder) {
        return combineDayState(date, goalCollections, todoTasks, journalEntries, agendaData, dayStateBuilder);
    }

    /**
     * No plan is emitted until every source has emitted at least once. After that, each new value
     * from any source rebuilds the plan, and a plan equal to the one just before it is dropped.
     */
    private static final Observable combineDayState(final LocalDate $date, final Observable $goalCollections, final Observable $todoTasks, Observable $journalEntries, Observable $agendaData, final DayAgendaBuilder $dayStateBuilder) {
        io.reactivex.rxkotlin.Observables observables = io.reactivex.rxkotlin.Observables.INSTANCE;
        // Sources are combined as goals, todos, agenda, journal.
        Observable combinedObservable = Observable.combineLatest($goalCollections, $todoTasks, $agendaData, $journalEntries, new io.reactivex.functions.Function4() {
            @Override
            public final Object apply(Object o, Object o1, Object o2, Object o3) {
                // Inputs arrive in combineLatest order, so the fourth is the journal list and the
                // third is the day plan index. Reordering the sources without changing these casts
                // makes them fail with ClassCastException.
                List journalEntries = (List) o3;
                DayPlanIndex agendaData = (DayPlanIndex) o2;
                List todoTasks = (List) o1;
                List goalCollections = (List) o;
                DayState dayState = $dayStateBuilder.buildAgenda($date, goalCollections, todoTasks, journalEntries, agendaData);
                // Only today's and upcoming tasks from the DayState go into the plan, together
                // with the requested date.
                return new UserDayPlan($date, dayState.getTasksToday(), dayState.getTasksUpcoming());
            }
        }).distinctUntilChanged();
        Intrinsics.f(combinedObservable, "distinctUntilChanged(...)");
        return combinedObservable;
    }
}
