/*
 * Turns a list of goals into reminder data for each open task of each open goal, as a one-argument
 * Kotlin function object with one shared instance. Completed goals are dropped first, then each
 * remaining goal's completed tasks are dropped. One GoalTaskReminderData2 is built per task left,
 * carrying the goal's user id as owner, the goal id, the task id and the task's reminders.
 */
package com.torrono.app.notification.reminder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import goal.GoalTask;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import goal.Goal;

final class ActiveGoalTasksMapper extends Lambda<List<GoalTaskReminderData2>> implements Function1<List<Goal>, List<GoalTaskReminderData2>> {

    public static final ActiveGoalTasksMapper INSTANCE = new ActiveGoalTasksMapper();

    /**
     * Output follows goal order, then task order within each goal. For goal A (open, with open
     * task t1 and completed task t2) and goal B (completed), only one entry (A, t1) comes out. An
     * empty list, or one where every goal or task is completed, gives an empty list.
     */
    public final List<GoalTaskReminderData2> collectActiveGoalTasks(List<Goal> goals) {
            Intrinsics.checkNotNullParameter(goals, "goals");
            Iterable goalItems = (Iterable)goals;
            ArrayList activeGoals = new ArrayList<>();
            for (Object element : goalItems) {
                if (!((Goal)element).isCompleted()) {
                    activeGoals.add(element);
                }
            }

            ArrayList reminderData = new ArrayList<>();

            for (Goal goal : (ArrayList<Goal>) activeGoals) {
                Iterable tasks = (Iterable)goal.getTasks();
                ArrayList activeTasks = new ArrayList<>();
                for (Object element : tasks) {
                    if (!((GoalTask)element).isCompleted()) {
                        activeTasks.add(element);
                    }
                }

                // Sized to the open-task count, since each open task adds exactly one entry before
                // the batch is appended to the overall result.
                Collection goalReminderData = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeTasks, 10));

                for (GoalTask task : (ArrayList<GoalTask>) activeTasks) {
                    goalReminderData.add(new GoalTaskReminderData2(goal.getUserId(), goal.getId(), task.getId(), task.getReminders()));
                }

                CollectionsKt.addAll(reminderData, goalReminderData);
            }

            return reminderData;
        }

    ActiveGoalTasksMapper() {
        super(1);
    }

    @Override
    public List<GoalTaskReminderData2> invoke(List<Goal> goals) {
        return this.collectActiveGoalTasks(goals);
    }
}
