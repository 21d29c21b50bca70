package app.journey;

import az.s_2;

import goal.Goal;
import app.goals2.GoalJournalEntry;
import app.keys.MoodEntry;
import app.ixtavio.wheel.WheelAssessment;
import app.timeline.Journal;
import app.timeline.TimelineItem;
import app.ui.extensions.CollectionExtensionsKt;

import goal.GoalTask;

import journal2.JournalEntry;

import nz.p_2;

import todo.TodoTask;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.Pair;

public final class DayTimelineBuilder {

    /**
     * Every filter below fills a new list of its own. includeStartOfDay only decides whether
     * collectEntries adds a start-of-day item after sorting.
     */
    public final Journal buildDay(
        LocalDate date,
        List<JournalEntry> journalEntries,
        List<GoalJournalEntry> goalJournalEntries,
        List<WheelAssessment> lifeAssessments,
        List<MoodEntry> moodAssessments,
        List<Goal> goals,
        List<TodoTask> todoTasks,
        boolean includeStartOfDay
    ) {
        // Filter all TODO's
        List<TodoTask> filteredTodoTasks = new ArrayList<>();
        for (TodoTask todoTask : todoTasks) {
            DateTime checkedInAt = todoTask.getCheckedInAt();
            // A task never checked in has a null time and so a null local date, which is still
            // handed to b rather than skipped.
            LocalDate localDate = checkedInAt != null ? checkedInAt.toLocalDate() : null;
            if (p_2.b(localDate, date)) {
                filteredTodoTasks.add(todoTask);
            }
        }

        // Filter all journal entries for the date
        List<JournalEntry> filteredJournalEntries = new ArrayList<>();
        for (JournalEntry journalEntry : journalEntries) {
            if (p_2.b(journalEntry.getLoggedAt().toLocalDate(), date)) {
                filteredJournalEntries.add(journalEntry);
            }
        }

        // Filter all goal journal entries for the date
        List<GoalJournalEntry> filteredGoalJournalEntries = new ArrayList<>();
        for (GoalJournalEntry goalJournalEntry : goalJournalEntries) {
            if (p_2.b(goalJournalEntry.getLoggedAt().toLocalDate(), date)) {
                filteredGoalJournalEntries.add(goalJournalEntry);
            }
        }

        // Remove goal journal entries whose goal is not in the given goals
        List<GoalJournalEntry> ownedGoalJournalEntries = new ArrayList<>();
        for (GoalJournalEntry e : filteredGoalJournalEntries) {
            // A new GoalJournalMatcher bound to e is built for each entry, and it compares each
            // goal's id with e's goal id.
            if (CollectionExtensionsKt.anyMatch(goals, new GoalJournalMatcher(e))) {
                ownedGoalJournalEntries.add(e);
            }
        }

        // Remove goal journal entries whose task is not in any of the goals
        List<GoalTask> allTasks = new ArrayList<>();
        for (Goal goal : goals) {
            // allTasks is given to C together with each goal's tasks, so the task check below
            // searches the tasks of all goals, not only those of the entry's own goal.
            s_2.C(allTasks, goal.getTasks());
        }
        List<GoalJournalEntry> validGoalJournalEntries = new ArrayList<>();
        for (GoalJournalEntry e : ownedGoalJournalEntries) {
            // Entries with no task id always pass. An entry with a task id is skipped when
            // TaskKeyMatcher finds no task in allTasks with that id. For example, task ids null
            // and "t9" with no task "t9" keep only the first entry.
            if (e.getTaskId() != null && !CollectionExtensionsKt.anyMatch(allTasks, new TaskKeyMatcher(e))) {
                continue;
            }
            validGoalJournalEntries.add(e);
        }

        // Filter all goals fnished for the date
        List<Goal> filteredCompletedGoals = new ArrayList<>();
        for (Goal goal : goals) {
            DateTime completedAt = goal.getCompletedAt();
            // A goal that is not completed has a null completion time, so null is what gets
            // compared with the date.
            if (p_2.b(completedAt != null ? completedAt.toLocalDate() : null, date)) {
                filteredCompletedGoals.add(goal);
            }
        }

        // Filter all Life Assessment results for the date
        List<WheelAssessment> filteredLifeAssessments = new ArrayList<>();
        for (WheelAssessment assessment : lifeAssessments) {
            if (p_2.b(assessment.getCreatedAt().toLocalDate(), date)) {
                filteredLifeAssessments.add(assessment);
            }
        }

        // Filter all mood assessments for the date
        List<MoodEntry> filteredMoodAssessments = new ArrayList<>();
        for (MoodEntry mood : moodAssessments) {
            if (p_2.b(mood.getDateTime().toLocalDate(), date)) {
                filteredMoodAssessments.add(mood);
            }
        }

        // The unfiltered goals and lifeAssessments go along with the filtered lists. goals is
        // needed to look up each goal journal entry's goal, and lifeAssessments to find each
        // assessment's predecessor in the full list.
        List<TimelineItem> items = collectEntries(
            date,
            goals,
            lifeAssessments,
            filteredJournalEntries,
            validGoalJournalEntries,
            filteredCompletedGoals,
            filteredTodoTasks,
            filteredMoodAssessments,
            filteredLifeAssessments,
            includeStartOfDay
        );

        // Create a timeline for the day
        Journal.JournalConfig config = new Journal.JournalConfig(
            Journal.JournalConfig.TimestampMode.TIME,
            Journal.JournalConfig.SubtitleMode.NONE
        );

        // Items show their time (TIME) and no subtitle, unlike the goal and task timelines, which
        // use NONE and DATE_TIME.
        return new Journal(items, config);
    }

    /**
     * Each item is keyed by the same timestamp its record was filtered on: logged time, completion
     * time, check-in time, mood time or creation time.
     */
    private List<TimelineItem> collectEntries(
        LocalDate date,
        List<Goal> goals,
        List<WheelAssessment> lifeAssessments,
        List<? extends JournalEntry> filteredJournalEntries,
        List<? extends GoalJournalEntry> filteredGoalJournalEntries,
        List<? extends Goal> filteredCompletedGoals,
        List<? extends TodoTask> filteredTodoTasks,
        List<? extends MoodEntry> filteredMoodAssessments,
        List<? extends WheelAssessment> filteredLifeAssessments,
        boolean includeStartOfDay
    ) {
        // Get pairs of all journal entries
        List<Pair<DateTime, TimelineItem>> journalEntries = new ArrayList<>();
        for (JournalEntry journalEntry : filteredJournalEntries) {
            DateTime key = journalEntry.getLoggedAt();
            Pair<DateTime, TimelineItem> pair = zy.s_2.a(key, TimelineMappersKt.toJournalEntry(journalEntry));
            journalEntries.add(pair);
        }

        // Get pairs of all goal journal entries, each with its first matching goal
        List<Pair<DateTime, TimelineItem>> goalJournalEntries = new ArrayList<>();
        List<Pair<GoalJournalEntry, Goal>> filteredGoalJournalToGoals = new ArrayList<>();
        for (GoalJournalEntry goalJournalEntry : filteredGoalJournalEntries) {
            Goal matchingGoal = null;
            for (Goal goal : goals) {
                // The first goal whose id passes b against the entry's goal id wins, and the break
                // means later goals with the same id are ignored.
                if (p_2.b(goal.getId(), goalJournalEntry.getGoalId())) {
                    matchingGoal = goal;
                    break;
                }
            }
            // An entry with no matching goal gets a null pair and is not added, so only matched
            // entries reach the mapping loop.
            Pair<GoalJournalEntry, Goal> key = matchingGoal != null ? zy.s_2.a(goalJournalEntry, matchingGoal) : null;
            if (key != null) {
                filteredGoalJournalToGoals.add(key);
            }
        }
        for (Pair<GoalJournalEntry, Goal> key : filteredGoalJournalToGoals) {
            GoalJournalEntry goalJournalEntry = key.component1();
            Goal goal = key.component2();
            // The task is looked up only in the matched goal through findTask. An entry with no
            // task id gets a null task, which toGoalJournalEntry turns into a null task id and
            // title.
            GoalTask task = (goalJournalEntry.getTaskId() == null) ? null : goal.findTask(goalJournalEntry.getTaskId());
            Pair<DateTime, TimelineItem> pair = zy.s_2.a(
                goalJournalEntry.getLoggedAt(),
                    TimelineMappersKt.toGoalJournalEntry(goalJournalEntry, goal, task)
            );
            goalJournalEntries.add(pair);
        }

        // Get pairs of completed goals
        List<Pair<DateTime, TimelineItem>> goalsCompleted = new ArrayList<>();
        for (Goal goal : filteredCompletedGoals) {
            DateTime key = goal.getCompletedAt();
            Pair<DateTime, TimelineItem> pair = zy.s_2.a(key, TimelineMappersKt.toGoalCompleted(goal));
            goalsCompleted.add(pair);
        }

        // Get pairs of todos checked in
        List<Pair<DateTime, TimelineItem>> todoTasksCheckedIn = new ArrayList<>();
        for (TodoTask todo : filteredTodoTasks) {
            DateTime key = todo.getCheckedInAt();
            Pair<DateTime, TimelineItem> pair = zy.s_2.a(key, TimelineMappersKt.toTodoTask(todo));
            todoTasksCheckedIn.add(pair);
        }

        // Get pairs of mood assessments
        List<Pair<DateTime, TimelineItem>> moodMap = new ArrayList<>();
        for (MoodEntry mood : filteredMoodAssessments) {
            DateTime key = mood.getDateTime();
            Pair<DateTime, TimelineItem> pair = zy.s_2.a(key, TimelineMappersKt.toCalraLia(mood));
            moodMap.add(pair);
        }

        // Get pairs of life assessments, each with the assessment preceding it in the full list
        Comparator<WheelAssessment> comparator = new BelroDorComparator();

        // U0 is given BelroDorComparator, which compares creation times only. The previous
        // assessment, by contrast, is taken by position in the full list.
        List<WheelAssessment> sortedLifeAssessments = s_2.U0(filteredLifeAssessments, comparator);
        List<Pair<WheelAssessment, WheelAssessment>> assessmentPairs = new ArrayList<>();
        for (WheelAssessment assessment : sortedLifeAssessments) {
            // indexOf finds the first equal element in the caller's full list, and the element one
            // index earlier becomes the previous assessment. For example, a full list [A, B, C]
            // with only C on this day gives index 2 and previous B. For A the index passed to q0
            // is -1. "Previous" therefore means the prior position in the caller's order, which is
            // not necessarily the prior time.
            int index = lifeAssessments.indexOf(assessment);
            WheelAssessment previousAssessment = s_2.q0(lifeAssessments, index - 1);

            Pair<WheelAssessment, WheelAssessment> pair = new Pair<WheelAssessment, WheelAssessment>(assessment, previousAssessment);
            assessmentPairs.add(pair);
        }

        List<Pair<DateTime, TimelineItem>> belroDorMap = new ArrayList<>();

        for (Pair<WheelAssessment, WheelAssessment> pairs : assessmentPairs) {
            WheelAssessment assessment = pairs.component1();
            WheelAssessment previousAssessment = pairs.component2();

            DateTime key = assessment.getCreatedAt();
            // toBelroDor accepts a null previous assessment and then leaves the item's previous
            // value null.
            Pair<DateTime, TimelineItem> pair = zy.s_2.a(key, TimelineMappersKt.toBelroDor(assessment, previousAssessment));
            belroDorMap.add(pair);
        }

        // Sort all items, newest first
        Comparator<Pair<? extends DateTime, ?>> comparator1 = new DateTimeDescComparator();

        List<Pair<DateTime, TimelineItem>> all = s_2.U0(
            s_2.J0(
                s_2.J0(
                    s_2.J0(
                        s_2.J0(
                            s_2.J0(journalEntries, goalJournalEntries),
                            goalsCompleted),
                        todoTasksCheckedIn),
                    moodMap),
                belroDorMap),
            comparator1
        );

        List<TimelineItem> items = new ArrayList<>();

        // The times were only needed for ordering, so only the items are kept.
        for (Pair<DateTime, TimelineItem> item : all) {
            items.add(item.getSecond());
        }

        // At the beginning of the day add quote of the day
        if (includeStartOfDay) {
            TimelineItem.GoalEvent.StartOfDay startOfDay = TimelineMappersKt.toStartOfDay(date);
            // The start-of-day item is added after sorting, so its place comes from K0 and not
            // from its start-of-day time.
            items = s_2.K0(items, startOfDay);
        }

        return items;
    }
}
