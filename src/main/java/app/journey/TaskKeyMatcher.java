/*
 * A one-argument function object used with anyMatch in DayTimelineBuilder. It holds one goal
 * journal entry and, for each task given, returns b applied to the task's id and the entry's task
 * id.
 */
package app.journey;

import kotlin.jvm.functions.Function1;

import app.goals2.GoalJournalEntry;

import goal.GoalTask;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class TaskKeyMatcher extends Lambda implements Function1 {
    final GoalJournalEntry goalJournalEntry;

    TaskKeyMatcher(GoalJournalEntry goalJournalEntry) {
        super(1);
        this.goalJournalEntry = goalJournalEntry;
    }

    public final Boolean isSameTask(GoalTask task) {
        p_2.g(task, "it");
        return p_2.b(task.getId(), goalJournalEntry.getTaskId());
    }

    @Override
    public Object invoke(Object obj) {
        return isSameTask((GoalTask) obj);
    }
}
