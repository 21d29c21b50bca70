package app.melrerio;

import app.agenda.AgendaDataTask;
import app.agenda3.DayAgendaBuilder;
import app.goal.complete.UserGoalsStreamBuilder;
import app.goals3.GoalStreamProvider;
import app.todo.TaskQueryService;

import java.util.List;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import org.joda.time.LocalDate;

import io.reactivex.Observable;

public final class DayOverviewProvider {
    private final UserGoalsStreamBuilder goalCollections;
    private final TaskQueryService monitorTodoTasksUseCase;
    private final GoalStreamProvider journalEntries;
    private final AgendaDataTask agendaData;
    private final DayAgendaBuilder dayStateBuilder;

    public DayOverviewProvider(UserGoalsStreamBuilder goalCollections, TaskQueryService monitorTodoTasksUseCase, GoalStreamProvider journalEntries, AgendaDataTask agendaData, DayAgendaBuilder dayStateBuilder) {
        Intrinsics.g(goalCollections, "goalCollections");
        Intrinsics.g(monitorTodoTasksUseCase, "monitorTodoTasksUseCase");
        Intrinsics.g(journalEntries, "journalEntries");
        Intrinsics.g(agendaData, "agendaData");
        Intrinsics.g(dayStateBuilder, "dayStateBuilder");
        this.goalCollections = goalCollections;
        this.monitorTodoTasksUseCase = monitorTodoTasksUseCase;
        this.journalEntries = journalEntries;
        this.agendaData = agendaData;
        this.dayStateBuilder = dayStateBuilder;
    }

    /**
     * Adapter that lets the Function1 serve as the stream's map function; the result is cast to
     * List.
     */
    private static final List observeDayState$lambda$0(Function1 function1, Object p0) {
        Intrinsics.g(function1, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (List) function1.invoke(p0);
    }

    public final Observable observeDayState(LocalDate date) {
        Intrinsics.g(date, "date");
        Observable observable = this.goalCollections.monitorGoalsForCurrentUser();
        final Function1 function1 = DayOverviewFlattener.INSTANCE;
        Observable map = observable.map(o -> observeDayState$lambda$0(function1, o));
        Intrinsics.f(map, "map(...)");
        return DayStateCombiner.combine(date, map, this.monitorTodoTasksUseCase.currentUserTasks(), this.journalEntries.streamForCurrentUser(), this.agendaData.observeDayPlans(), this.dayStateBuilder);
    }
}
