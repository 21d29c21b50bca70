package app.agenda3;

import app.agenda.DayPlanIndex;
import java.util.ArrayList;
import java.util.List;
import nz.Intrinsics;
import org.joda.time.LocalDate;
import todo.TodoTask;

/**
 * Picks the to-do tasks to show on a given day: a checked task on the day it was checked, an
 * open one on every day from the day it was created. DayAgendaBuilder then splits them by plan.
 */
public final class TodoFinder {
    public final List<TodoTask> findTasks(LocalDate date, List<? extends TodoTask> todoTasks, DayPlanIndex agendaData) {
        Intrinsics.g(date, "date");
        Intrinsics.g(todoTasks, "todoTasks");
        Intrinsics.g(agendaData, "agendaData");
        List<TodoTask> result = new ArrayList<>();
        for (TodoTask task : todoTasks) {
            boolean shown = task.isCheckedIn()
                    ? task.getCheckedInAt().toLocalDate().equals(date)
                    : !task.getCreatedAt().toLocalDate().isAfter(date);
            if (shown) {
                result.add(task);
            }
        }
        return result;
    }
}
