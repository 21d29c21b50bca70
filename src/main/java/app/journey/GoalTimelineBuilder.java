/*
 * Builds the timeline of one goal: its creation, its completion if it has a completion time, and
 * the journal entries logged for it. Entries are kept when b holds between their goal id and the
 * goal's id. Those naming a task the goal cannot find are skipped. Each kept record is keyed by
 * its time, all pairs are ordered with GoalTimelineComparator, and the items go into a Journal
 * with no timestamps and with date-time subtitles.
 */
package app.journey;

import az.s_2;

import goal.Goal;
import app.goals2.GoalJournalEntry;
import app.timeline.Journal;
import app.timeline.TimelineItem;

import goal.GoalTask;

import nz.p_2;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import kotlin.Pair;

public final class GoalTimelineBuilder {

    public final Journal build(
        Goal goal,
        List<GoalJournalEntry> journeyEntries
    ) {
        p_2.g(goal, "goal");
        p_2.g(journeyEntries, "journeyEntries");

        DateTime completedAt = goal.getCompletedAt();

        // A goal with no completion time gives a null pair instead of a completed item.
        Pair<DateTime, TimelineItem> completedGoal =
            completedAt != null ? zy.s_2.a(completedAt, TimelineMappersKt.toGoalCompleted(goal)) : null;

        Pair<DateTime, TimelineItem> createdGoal = zy.s_2.a(goal.getCreatedAt(), TimelineMappersKt.toGoalCreated(goal));

        List<GoalJournalEntry> goalEntries = new ArrayList<>();
        for (GoalJournalEntry entry : journeyEntries) {
            if (p_2.b(entry.getGoalId(), goal.getId())) {
                goalEntries.add(entry);
            }
        }

        // Entries pointing to a task the goal no longer has are skipped
        List<Pair<DateTime, TimelineItem>> journeyEntryPairs = new ArrayList<>();
        for (GoalJournalEntry entry : goalEntries) {
            // An entry with no task id is kept with a null task. Only an entry whose task id
            // findTask cannot resolve gets a null pair.
            GoalTask task = (entry.getTaskId() == null) ? null : goal.findTask(entry.getTaskId());
            Pair<DateTime, TimelineItem> pair;
            if (entry.getTaskId() != null && task == null) {
                pair = null;
            } else {
                pair = zy.s_2.a(entry.getLoggedAt(), TimelineMappersKt.toGoalJournalEntry(entry, goal, task));
            }
            if (pair != null) {
                journeyEntryPairs.add(pair);
            }
        }

        // The creation pair and the possibly null completion pair are joined on with K0. k0 is
        // applied to the joined list before U0 sorts it with GoalTimelineComparator, whose compare
        // calls getFirst on both pairs.
        List<Pair<DateTime, TimelineItem>> all = s_2.U0(
            s_2.k0(s_2.K0(s_2.K0(journeyEntryPairs, createdGoal), completedGoal)),
            new GoalTimelineComparator()
        );

        List<TimelineItem> items = new ArrayList<>();

        for (Pair<DateTime, TimelineItem> item : all) {
            items.add(item.getSecond());
        }

        Journal.JournalConfig config = new Journal.JournalConfig(
            Journal.JournalConfig.TimestampMode.NONE,
            Journal.JournalConfig.SubtitleMode.DATE_TIME
        );

        return new Journal(items, config);
    }
}
