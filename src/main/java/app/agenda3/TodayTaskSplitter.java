/*
 * Splits a task list into tasks planned for a given day and all the rest, using plans keyed by
 * date. splitTasks first maps each task id to the latest plan, dated on or before that day, that
 * mentions it. A task counts as today only if that plan lists it among its planned ids; the other
 * tasks, in input order, become upcoming. TaskSplitResult carries both lists and compares by
 * value.
 */
package app.agenda3;

import app.planner.model.UserDayPlanInformation;
import kotlin.jvm.internal.Intrinsics;
import todo.TodoTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.LocalDate;

public final class TodayTaskSplitter {

    @NotNull
    public final TaskSplitResult splitTasks(
        @NotNull LocalDate date,
        @NotNull List<TodoTask> tasks,
        @NotNull Map<LocalDate, UserDayPlanInformation> dayPlans
    ) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(dayPlans, "dayPlans");

        // Create a mapping of task IDs to their most recent plan info
        Set<String> allTasksToFindPlanFor = tasks.stream().map(TodoTask::getId).collect(Collectors.toSet());
        Map<String, UserDayPlanInformation> taskToPlanMap = new HashMap<>();

        // Plans dated after the day are dropped and the rest are visited newest first, so the
        // first plan to claim an id is its latest; with no plans, every task ends up upcoming.
        dayPlans.entrySet().stream()
            .filter(entry -> entry.getKey().compareTo(date) <= 0)
            .sorted(new DescendingDateComparator())
            .map(Map.Entry::getValue)
            .forEach(eachPlan -> {
                // Once every requested id has a plan, older plans are skipped; this return only
                // ends the current lambda call, so the stream still visits them.
                if (taskToPlanMap.keySet().containsAll(allTasksToFindPlanFor)) {
                  return;
                }
                eachPlan.getAllTaskIds().forEach(
                    eachTaskId -> {
                        if (!taskToPlanMap.containsKey(eachTaskId)) {
                            taskToPlanMap.put((String) eachTaskId, eachPlan);
                        }
                    }
                );
            });

        // Filter tasks based on their most recent plan
        final List<TodoTask> tasksToday = tasks.stream().filter(eachTask -> {
            // For example, a task planned on day 1 but only listed, not planned, on day 3 is
            // upcoming when splitting day 4, because day 3 holds its latest plan.
            return Optional
                .ofNullable(taskToPlanMap.get(eachTask.getId()))
                .map(plan -> plan.getPlannedTaskIds().contains(eachTask.getId()))
                .orElse(false);
        }).collect(Collectors.toList());

        List<TodoTask> tasksUpcoming = tasks.stream()
            .filter(task -> !tasksToday.contains(task))
            .collect(Collectors.toList()
            );

        return new TaskSplitResult(tasksToday, tasksUpcoming);
    }

    public final static class TaskSplitResult {
        @NotNull
        private final List<TodoTask> tasksToday;
        @NotNull
        private final List<TodoTask> tasksUpcoming;

        public TaskSplitResult(
            @NotNull List<TodoTask> tasksToday,
            @NotNull List<TodoTask> tasksUpcoming
        ) {
            Intrinsics.checkNotNullParameter(tasksToday, "tasksToday");
            Intrinsics.checkNotNullParameter(tasksUpcoming, "tasksUpcoming");
            this.tasksToday = tasksToday;
            this.tasksUpcoming = tasksUpcoming;
        }

        @NotNull
        public final List<TodoTask> getTasksToday() {
            return this.tasksToday;
        }

        @NotNull
        public final List<TodoTask> getTasksUpcoming() {
            return this.tasksUpcoming;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TaskSplitResult)) {
                return false;
            } else {
                TaskSplitResult result = (TaskSplitResult) other;
                if (!Intrinsics.areEqual(this.tasksToday, (result).tasksToday)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.tasksUpcoming, result.tasksUpcoming);
                }
            }
        }

        public int hashCode() {
            // Combines the two list hashes with multiplier 31, consistent with equals, which
            // compares both lists.
            return this.tasksToday.hashCode() * 31 + this.tasksUpcoming.hashCode();
        }

        @NotNull
        public String toString() {
            return "Result(tasksToday=" + this.tasksToday + ", tasksUpcoming=" + this.tasksUpcoming + ")";
        }

    }
}
