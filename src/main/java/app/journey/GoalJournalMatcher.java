/*
 * A one-argument function object used with anyMatch in DayTimelineBuilder. It holds one goal
 * journal entry and, for each goal given, returns b applied to the goal's id and the entry's goal
 * id.
 */
package app.journey;

import kotlin.jvm.functions.Function1;

import goal.Goal;
import app.goals2.GoalJournalEntry;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

final class GoalJournalMatcher extends Lambda implements Function1 {
    final GoalJournalEntry goalJournalEntry;

    GoalJournalMatcher(GoalJournalEntry goalJournalEntry) {
        super(1);
        this.goalJournalEntry = goalJournalEntry;
    }

    public final Boolean isSameGoal(Goal goal) {
        p_2.g(goal, "it");
        return p_2.b(goal.getId(), goalJournalEntry.getGoalId());
    }

    @Override
    public Object invoke(Object obj) {
        return isSameGoal((Goal) obj);
    }
}
