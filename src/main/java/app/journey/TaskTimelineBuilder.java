/*
 * Builds the timeline of one goal task: the task's creation plus the journal entries logged for
 * it. Entries are narrowed in two passes, first by b on goal id against the goal, then by b on
 * task id against the task. Each kept entry is keyed by its logged time and joined with the
 * creation pair. The pairs are ordered with TaskTimelineComparator, and the items go into a
 * Journal without timestamps and with date-time subtitles.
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

public final class TaskTimelineBuilder {

    public final Journal build(
        Goal goal,
        GoalTask task,
        List<GoalJournalEntry> journeyEntries
    ) {
        p_2.g(goal, "goal");
        p_2.g(task, "task");
        p_2.g(journeyEntries, "journeyEntries");

        Pair<DateTime, TimelineItem> createdTask = zy.s_2.a(
            task.getCreatedAt(), TimelineMappersKt.toGoalTaskCreated(task)
        );

        List<GoalJournalEntry> goalEntries = new ArrayList<>();
        for (GoalJournalEntry entry : journeyEntries) {
            if (p_2.b(entry.getGoalId(), goal.getId())) {
                goalEntries.add(entry);
            }
        }

        // Task ids are compared only among entries already matched to this goal, so an entry
        // carrying this task id under another goal id is left out.
        List<GoalJournalEntry> taskEntries = new ArrayList<>();
        for (GoalJournalEntry entry : goalEntries) {
            if (p_2.b(entry.getTaskId(), task.getId())) {
                taskEntries.add(entry);
            }
        }

        List<Pair<DateTime, TimelineItem>> taskEntryList = new ArrayList<>();

        for (GoalJournalEntry taskEntry : taskEntries) {
            // The given task is passed straight to the mapper rather than looked up, so unlike
            // GoalTimelineBuilder no entry is dropped for a missing task.
            Pair<DateTime, TimelineItem> pair = zy.s_2.a(
                taskEntry.getLoggedAt(), TimelineMappersKt.toGoalJournalEntry(taskEntry, goal, task)
            );
            taskEntryList.add(pair);
        }

        List<Pair<DateTime, TimelineItem>> journeyEntryPairs = s_2.K0(taskEntryList, createdTask);

        List<Pair<DateTime, TimelineItem>> all = s_2.U0(
            journeyEntryPairs,
            new TaskTimelineComparator()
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
