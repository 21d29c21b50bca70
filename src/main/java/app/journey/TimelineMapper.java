package app.journey;

import android.net.Uri;

import az.n0_2;
import az.s_2;

import kotlin.sequences.Sequence;

import goal.GoalTask;

import app.goals2.GoalJournalEntry;

import goal.Goal;

import app.images.ImageCache;

import journal2.JournalEntry;

import app.ixtavio.wheel.WheelAssessment;

import app.keys.MoodEntry;

import nz.p_2;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import app.timeline.Journal;
import app.timeline.TimelineItem;

import todo.TodoTask;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class TimelineMapper {

    /**
     * Source of locally stored image URIs, looked up by journal entry id.
     */
    private final ImageCache localImageCache;

    public TimelineMapper(ImageCache localImageCache) {

        p_2.g(localImageCache, "localImageCache");

        this.localImageCache = localImageCache;
    }

    public final Journal buildTimeline(final java.util.List<JournalEntry> journalEntries, final java.util.List<GoalJournalEntry> goalJournalEntries, final java.util.List<WheelAssessment> lifeAssessments, final java.util.List<MoodEntry> moodAssessments, final java.util.List<Goal> goals, final java.util.List<TodoTask> todoTasks) {

        p_2.g(journalEntries, "journalEntries");
        p_2.g(goalJournalEntries, "goalJournalEntries");
        p_2.g(lifeAssessments, "lifeAssessments");
        p_2.g(moodAssessments, "moodAssessments");
        p_2.g(goals, "goals");
        p_2.g(todoTasks, "todoTasks");

        final Collection goalIdPairs = new ArrayList<>(s_2.x(goals, 10));
        for (Goal goal : goals) {
            goalIdPairs.add(zy.s_2.a(goal.getId(), goal));
        }
        // Goal lookup by id, used to find the goal of each goal journal entry.
        final Map goalsById = n0_2.x(goalIdPairs);

        // Ids of tasks across all goals. Only membership is tested; the task object itself comes
        // from goal.findTask.
        final ArrayList taskIdPairs = new ArrayList<>();
        for (Goal goal : goals) {
            Iterable tasks = (Iterable) goal.getTasks();
            Collection goalTaskPairs = new ArrayList<>(s_2.x(tasks, 10));
            for (GoalTask task : (Iterable<GoalTask>) tasks) {
                goalTaskPairs.add(zy.s_2.a(task.getId(), task));
            }
            s_2.C(taskIdPairs, goalTaskPairs);
        }
        final Map taskById = n0_2.x(taskIdPairs);

        final Collection taskCheckedInEntries = new ArrayList<>();
        for (TodoTask task : todoTasks) {
            Pair entry = null;
            DateTime dateTime = task.getCheckedInAt();
            if (dateTime != null) {
                entry = zy.s_2.a(dateTime, TimelineMappersKt.toTodoTask(task));
            }
            if (entry != null) {
                taskCheckedInEntries.add(entry);
            }
        }

        // A goal gets a completion entry only when getCompletedAt is set.
        final Collection goalCompletedEntries = new ArrayList<>();
        for (Goal goal : goals) {
            DateTime dateTime = goal.getCompletedAt();
            Pair entry;
            if (dateTime != null) {
                entry = zy.s_2.a(dateTime, TimelineMappersKt.toGoalCompleted(goal));
            } else {
                entry = null;
            }
            if (entry != null) {
                goalCompletedEntries.add(entry);
            }
        }

        // Every goal gets a creation entry, so a completed goal appears twice: once at creation
        // and once at completion.
        final Collection goalCreatedEntries = new ArrayList<>(s_2.x(goals, 10));
        for (Goal goal : goals) {
            goalCreatedEntries.add(zy.s_2.a(goal.getCreatedAt(), TimelineMappersKt.toGoalCreated(goal)));
        }

        final Collection goalJournalTimelineItems = new ArrayList<>();
        for (GoalJournalEntry journalEntry : goalJournalEntries) {
            // An entry whose goal id matches no goal in goals is dropped as well.
            Goal goal = (Goal) goalsById.get(journalEntry.getGoalId());
            Pair entry = null;
            // entries of a task that no longer exists are skipped
            if (goal != null && (journalEntry.getTaskId() == null || taskById.containsKey(journalEntry.getTaskId()))) {
                // A null task id maps the entry to its goal alone, with no task.
                GoalTask task = journalEntry.getTaskId() == null ? null : goal.findTask(journalEntry.getTaskId());
                entry = zy.s_2.a(journalEntry.getLoggedAt(), TimelineMappersKt.toGoalJournalEntry(journalEntry, goal, task));
            }
            if (entry != null) {
                goalJournalTimelineItems.add(entry);
            }
        }

        final Collection journalTimeLineItems = new ArrayList<>(s_2.x(journalEntries, 10));
        for (JournalEntry journalEntry : journalEntries) {
            TimelineItem.Entry item = TimelineMappersKt.toJournalEntry(journalEntry);
            // A cached local image overrides the entry's image. The copy keeps the id, creation
            // time, loading flag and notes, and puts the URI string in the remaining slot. Without
            // a cached URI the mapped item is used unchanged.
            Uri imageUri = localImageCache.getImageUri(journalEntry.getJournalEntryId());
            if (imageUri != null) {
                item = item.copy(item.getId(), item.getCreatedAt(), imageUri.toString(), item.isImageLoading(), item.getNotes());
            }
            journalTimeLineItems.add(zy.s_2.a(journalEntry.getLoggedAt(), item));
        }

        final Collection moodTimelineItems = new ArrayList<>(s_2.x(moodAssessments, 10));
        for (MoodEntry moodEntry : moodAssessments) {
            moodTimelineItems.add(zy.s_2.a(moodEntry.getDateTime(), TimelineMappersKt.toCalraLia(moodEntry)));
        }

        final Collection lifeScoreTimelineItems = new ArrayList<>(s_2.x(lifeAssessments, 10));
        for (WheelAssessment assessment : lifeAssessments) {
            // The previous assessment is found by list position, so the order of lifeAssessments
            // decides which one toBelroDor compares against. For example, the assessment at index
            // 0 passes index -1.
            WheelAssessment previousAssessment = (WheelAssessment) s_2.q0(lifeAssessments, lifeAssessments.indexOf(assessment) - 1);
            lifeScoreTimelineItems.add(zy.s_2.a(assessment.getCreatedAt(), TimelineMappersKt.toBelroDor(assessment, previousAssessment)));
        }

        final Sequence timelineItems = e20.m_2.F(
                e20.m_2.F(
                        e20.m_2.F(
                                e20.m_2.F(
                                        e20.m_2.F(
                                                e20.m_2.F(
                                                        s_2.Z(journalTimeLineItems), goalJournalTimelineItems),
                                                goalCompletedEntries),
                                        goalCreatedEntries),
                                taskCheckedInEntries),
                        moodTimelineItems),
                lifeScoreTimelineItems);

        // one start-of-day entry per distinct date, including today
        final Sequence withDaysInserted = e20.m_2.E(timelineItems,
                e20.m_2.A(e20.m_2.n(e20.m_2.G(e20.m_2.A(timelineItems, LocalDateSelector.INSTANCE), LocalDate.now())), DatedEntryFactory.INSTANCE));

        // ContentSelector strips each Pair to its TimelineItem, so the list given to Journal holds
        // no DateTime keys.
        final List sortedTimelineItems = e20.m_2.K(e20.m_2.A(e20.m_2.H(withDaysInserted, new DateDescendingComparator()), ContentSelector.INSTANCE));

        // Every timeline built here uses TIME timestamps and no subtitle.
        return new Journal(sortedTimelineItems, new Journal.JournalConfig(Journal.JournalConfig.TimestampMode.TIME, Journal.JournalConfig.SubtitleMode.NONE));
    }
}
