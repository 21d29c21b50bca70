/*
 * Produces the same kind of day-plan stream as DayOverviewProvider, but the four source streams
 * are injected as ready Observables instead of being requested from services. observeDayState maps
 * the goal stream through TaskListFlattener and passes everything, with the DayAgendaBuilder, to
 * DayStateCombiner.combine. The stored Observables are reused, so calls for different dates share
 * the same sources.
 */
package app.melrerio;

import app.agenda3.DayAgendaBuilder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import org.joda.time.LocalDate;

import io.reactivex.Observable;

public final class DayStateProvider {
    private final Observable goalCollections;
    private final Observable todoTasks;
    private final Observable journalEntries;
    private final Observable agendaData;
    private final DayAgendaBuilder dayStateBuilder;

    public DayStateProvider(Observable goalCollections, Observable todoTasks, Observable journalEntries, Observable agendaData, DayAgendaBuilder dayStateBuilder) {
        Intrinsics.g(goalCollections, "goalCollections");
        Intrinsics.g(todoTasks, "todoTasks");
        Intrinsics.g(journalEntries, "journalEntries");
        Intrinsics.g(agendaData, "agendaData");
        Intrinsics.g(dayStateBuilder, "dayStateBuilder");
        this.goalCollections = goalCollections;
        this.todoTasks = todoTasks;
        this.journalEntries = journalEntries;
        this.agendaData = agendaData;
        this.dayStateBuilder = dayStateBuilder;
    }

    /**
     * Adapter that turns the Function1 into the map function; the result is cast to List.
     */
    private static final List observeDayState$lambda$0(Function1 function1, Object p0) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (List) function1.invoke(p0);
    }

    public final Observable observeDayState(LocalDate date) {
        Intrinsics.g(date, "date");
        Observable observable = this.goalCollections;
        final Function1 function1 = TaskListFlattener.INSTANCE;
        Observable map = observable.map(o -> observeDayState$lambda$0(function1, o));
        Intrinsics.f(map, "map(...)");
        return DayStateCombiner.combine(date, map, this.todoTasks, this.journalEntries, this.agendaData, this.dayStateBuilder);
    }
}
