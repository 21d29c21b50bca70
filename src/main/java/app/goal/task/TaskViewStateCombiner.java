/*
 * Acts as the combineLatest function for TaskJournalMonitor. It turns the latest goal and its
 * journal entries into a timeline for one task.
 */
package app.goal.task;

import goal.Goal;
import app.goals2.GoalJournalEntry;
import app.journey.TaskTimelineBuilder;
import app.timeline.Journal;

import goal.GoalTask;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TaskViewStateCombiner implements BiFunction {
    final String taskId;
    final TaskJournalMonitor monitor;

    public TaskViewStateCombiner(String taskId, TaskJournalMonitor monitor) {
        this.taskId = taskId;
        this.monitor = monitor;
    }

    @Override
    public final Object apply(Object t1, Object t2) {
        // The casts assume the goal stream is the first combineLatest source and the entry list
        // the second. Any other order fails with ClassCastException.
        Goal goal = (Goal) t1;
        List journalEntries = (List) t2;
        String taskId = this.taskId;

        GoalTask task = goal.findTask(taskId);
        Object timeline;

        // When the goal has no task with this id, the timeline is built from az.s_2.l() with
        // TimestampMode.NONE and SubtitleMode.DATE_TIME instead of through the journal factory.
        if (task == null) {
            List emptyEntries = az.s_2.l();
            Journal.JournalConfig config = new Journal.JournalConfig(
                    Journal.JournalConfig.TimestampMode.NONE,
                    Journal.JournalConfig.SubtitleMode.DATE_TIME
            );
            timeline = new Journal(emptyEntries, config);
        } else {
            Iterable entries = (Iterable) journalEntries;
            ArrayList taskEntries = new ArrayList();

            // Keeps the entries whose task id equals taskId, in stream order, and areEqual also
            // treats two nulls as equal. Example: entries for tasks A, B and A, with taskId A,
            // leave two entries.
            for (Object entry : entries) {
                Object obj = (GoalJournalEntry) entry;
                if (Intrinsics.areEqual(((GoalJournalEntry) obj).getTaskId(), taskId)) {
                    taskEntries.add(entry);
                }
            }
            TaskTimelineBuilder journalFactory = TaskJournalMonitor.getJournalFactory(this.monitor);
            timeline = journalFactory.build(goal, task, taskEntries);
        }

        return timeline;
    }
}
