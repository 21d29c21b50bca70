/*
 * Builds the weekly insights screen from a snapshot of journal data. createViewState returns an
 * empty model when any part is missing; otherwise it builds per-day summaries, per-weekday
 * activity flags and week-over-week changes, then derives chart data from them. Days come from the
 * report's date range with future dates dropped, and each one pairs event values from
 * DaySummaryCalculator with a timeline from the injected DayTimelineBuilder, the only state the
 * mapper holds. Weekday flags, by contrast, scan the whole range including future dates, and the
 * mood chart also uses the full range and every mood assessment.
 */
package app.journal.summary;

import app.chart.ActionsChartData;
import app.chart.DaySummaryMapper;

import app.timeline.Journal;
import app.goals2.GoalJournalEntry;
import app.insights.DaySummary;
import app.insights.InsightChange;
import app.insights.InsightValue;
import app.insights.WeeklyInsightsScreenModel;
import app.insights2.DaySummaryCalculator;
import app.insights2.WeekSummary;
import app.journey.DayTimelineBuilder;
import app.keys.MoodEntry;
import app.ixtavio.wheel.WheelAssessment;
import app.mood.MoodChartDataBuilder;
import app.util.time.LocalDateRange;
import app.util.time.Weekday;

import collections.CollectionsKt;
import collections.MapsKt;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import r4.Resource;

import stats.InsightsReport;

import todo.TodoTask;

import tuples.TuplesKt;

/**
 * Turns a complete PageState into the weekly insights screen model. Every builder reads
 * the state's parts unconditionally, so each runs only after the hasAnyNull guard in
 * createViewState.
 */
public final class JournalSummaryMapper {

    /**
     * Used only by buildDayTotals, once for each kept day, to build that day's timeline.
     */
    private final DayTimelineBuilder journalFactory;

    public JournalSummaryMapper(DayTimelineBuilder journalFactory) {
        Intrinsics.g(journalFactory, "journalFactory");
        this.journalFactory = journalFactory;
    }

    // A weekday is flagged when a goal entry, a checked-in task, a mood or a wheel assessment falls on it.
    private Map buildDayFlags(PageState state) {
        InsightsReport report = state.getReport();
        Intrinsics.d(report);
        // Every date in the range is checked, future ones included, unlike in buildDays.
        Iterable iterable = report.getDateRange();
        Collection collection = new ArrayList(CollectionsKt.x(iterable, 10));
        for (LocalDate date : (Iterable<LocalDate>) iterable) {
            // Four flags sit in fixed slots: 0 for a goal entry, 1 for a checked-in task, 2 for a
            // mood and 3 for a wheel assessment; the loop below only asks whether any of them is
            // true.
            Boolean[] boolArr = new Boolean[4];

            List goalJournalEntries = state.getGoalJournalEntries();
            Intrinsics.d(goalJournalEntries);
            Iterable goalEntries = (Iterable) goalJournalEntries;
            boolean hasGoalEntry = false;
            // The empty-collection test only skips the loop; an empty list leaves the flag false,
            // just as iterating it would.
            if (!(goalEntries instanceof Collection) || !((Collection) goalEntries).isEmpty()) {
                for (Object entry : goalEntries) {
                    // The comparison is on the local calendar date, so an entry at any time of
                    // that day counts.
                    if (Intrinsics.b(((GoalJournalEntry) entry).getLoggedAt().toLocalDate(), date)) {
                        hasGoalEntry = true;
                        break;
                    }
                }
            }
            boolArr[0] = hasGoalEntry;

            List todoTasks = state.getTodoTasks();
            Intrinsics.d(todoTasks);
            Iterable tasks = (Iterable) todoTasks;
            boolean hasCheckedInTask = false;
            if (!(tasks instanceof Collection) || !((Collection) tasks).isEmpty()) {
                for (Object task : tasks) {
                    DateTime checkedInAt = ((TodoTask) task).getCheckedInAt();
                    // A task with no checkedInAt contributes null to the comparison instead of
                    // being dereferenced.
                    if (Intrinsics.b(checkedInAt != null ? checkedInAt.toLocalDate() : null, date)) {
                        hasCheckedInTask = true;
                        break;
                    }
                }
            }
            boolArr[1] = hasCheckedInTask;

            List moodAssessments = state.getMoodAssessments();
            Intrinsics.d(moodAssessments);
            Iterable moods = (Iterable) moodAssessments;
            boolean hasMood = false;
            if (!(moods instanceof Collection) || !((Collection) moods).isEmpty()) {
                for (Object mood : moods) {
                    if (Intrinsics.b(((MoodEntry) mood).getDateTime().toLocalDate(), date)) {
                        hasMood = true;
                        break;
                    }
                }
            }
            boolArr[2] = hasMood;

            // Wheel assessments are held under lifeAssessments in the state and are matched by
            // their creation time.
            List lifeAssessments = state.getLifeAssessments();
            Intrinsics.d(lifeAssessments);
            Iterable wheels = (Iterable) lifeAssessments;
            boolean hasWheel = false;
            if (!(wheels instanceof Collection) || !((Collection) wheels).isEmpty()) {
                for (Object wheel : wheels) {
                    if (Intrinsics.b(((WheelAssessment) wheel).getCreatedAt().toLocalDate(), date)) {
                        hasWheel = true;
                        break;
                    }
                }
            }
            boolArr[3] = hasWheel;

            Iterable iterable2 = (Iterable) CollectionsKt.o(boolArr);
            boolean anyActivity = false;
            if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                for (Object flag : iterable2) {
                    if ((Boolean) flag) {
                        anyActivity = true;
                        break;
                    }
                }
            }
            // Keys are weekdays taken from the ISO day number (1 for Monday to 7 for Sunday), so a
            // Wednesday keys as ISO day 3, and two dates seven days apart produce the same key.
            collection.add(TuplesKt.a(Weekday.Companion.ofIsoDay(date.getDayOfWeek()), anyActivity));
        }
        return MapsKt.x(collection);
    }

    private List buildDayEvents(LocalDate date, PageState state) {
        List goalJournalEntries = state.getGoalJournalEntries();
        Intrinsics.d(goalJournalEntries);
        List todoTasks = state.getTodoTasks();
        Intrinsics.d(todoTasks);
        List moodAssessments = state.getMoodAssessments();
        Intrinsics.d(moodAssessments);
        // Life assessments and journal entries are not passed here, so they never affect a day's
        // event values.
        app.insights2.DaySummary summarize = DaySummaryCalculator.summarize(date, goalJournalEntries, todoTasks, moodAssessments);
        // A summary that reports empty gives the day no event values rather than zero counts.
        if (summarize.isEmpty()) {
            return CollectionsKt.l();
        }
        List arrayList = new ArrayList();
        // The order is fixed: tasks completed first, average mood second.
        arrayList.add(new InsightValue.TasksCompleted(summarize.getNumberOfTasksCompleted()));
        arrayList.add(new InsightValue.AverageMood(summarize.getAverageMood()));
        return arrayList;
    }

    private List buildDays(PageState state) {
        InsightsReport report = state.getReport();
        Intrinsics.d(report);
        Iterable iterable = report.getDateRange();
        ArrayList arrayList = new ArrayList();
        for (Object item : iterable) {
            LocalDate date = (LocalDate) item;
            // Keeps today and earlier, judged by LocalDate.now() in the default time zone; for a
            // seven-day range whose last three days are still ahead, four dates remain.
            if (!date.isAfter(LocalDate.now())) {
                arrayList.add(date);
            }
        }
        Collection arrayList2 = new ArrayList(CollectionsKt.x(arrayList, 10));
        for (Object it : arrayList) {
            arrayList2.add(buildDay((LocalDate) it, state));
        }
        // The built summaries and a DateOrderComparator go to CollectionsKt.U0, which produces the
        // returned list.
        return CollectionsKt.U0(arrayList2, new DateOrderComparator());
    }

    private DaySummary buildDay(LocalDate localDate, PageState weeklyReportState) {
        List buildDayEvents = buildDayEvents(localDate, weeklyReportState);
        Journal buildDayTotals = buildDayTotals(localDate, weeklyReportState);
        // Each day summary pairs the event values with the day's timeline, and both are computed
        // from the full state lists.
        return new DaySummary(localDate, buildDayEvents, buildDayTotals);
    }

    private Journal buildDayTotals(LocalDate localDate, PageState weeklyReportState) {
        DayTimelineBuilder dayTimelineBuilder = this.journalFactory;
        List journalEntries = weeklyReportState.getJournalEntries();
        Intrinsics.d(journalEntries);
        List goalJournalEntries = weeklyReportState.getGoalJournalEntries();
        Intrinsics.d(goalJournalEntries);
        List lifeAssessments = weeklyReportState.getLifeAssessments();
        Intrinsics.d(lifeAssessments);
        List moodAssessments = weeklyReportState.getMoodAssessments();
        Intrinsics.d(moodAssessments);
        List goals = weeklyReportState.getGoals();
        Intrinsics.d(goals);
        List todoTasks = weeklyReportState.getTodoTasks();
        Intrinsics.d(todoTasks);
        // All six lists are passed whole, so picking out the given date is left to
        // DayTimelineBuilder, and the final argument is always false here.
        return dayTimelineBuilder.buildDay(localDate, journalEntries, goalJournalEntries, lifeAssessments, moodAssessments, goals, todoTasks, false);
    }

    private List buildMetrics(PageState state) {
        WeekSummary weekSummary = state.getWeekSummary();
        Intrinsics.d(weekSummary);
        // Current-week figures come from weekSummary; previous-week figures are optional and
        // become null when that resource is Empty.
        int tasksCompleted = weekSummary.getNumberOfTasksCompleted();
        Resource previousWeekSummary = state.getPreviousWeekSummary();
        Intrinsics.d(previousWeekSummary);
        Object obj;
        // Success yields its data and Empty yields null; any other Resource subtype throws
        // NoWhenBranchMatchedException.
        if (previousWeekSummary instanceof Resource.Success) {
            obj = ((Resource.Success) previousWeekSummary).getData();
        } else {
            if (!(previousWeekSummary instanceof Resource.Empty)) {
                throw new NoWhenBranchMatchedException();
            }
            obj = null;
        }
        WeekSummary weekSummary3 = (WeekSummary) obj;
        Integer previousTasksCompleted = weekSummary3 != null ? Integer.valueOf(weekSummary3.getNumberOfTasksCompleted()) : null;
        Float averageMood = state.getWeekSummary().getAverageMood();
        // The previous-week resource is unpacked a second time for the mood figure, with the same
        // three outcomes.
        Resource previousWeekSummary2 = state.getPreviousWeekSummary();
        Object obj2;
        if (previousWeekSummary2 instanceof Resource.Success) {
            obj2 = ((Resource.Success) previousWeekSummary2).getData();
        } else {
            if (!(previousWeekSummary2 instanceof Resource.Empty)) {
                throw new NoWhenBranchMatchedException();
            }
            obj2 = null;
        }
        WeekSummary weekSummary4 = (WeekSummary) obj2;
        Float previousAverageMood = weekSummary4 != null ? weekSummary4.getAverageMood() : null;
        // Two changes in fixed order, tasks completed then average mood, each holding the current
        // value and the previous one or null.
        return CollectionsKt.q(new InsightChange[]{new InsightChange.TasksCompletedChange(tasksCompleted, previousTasksCompleted), new InsightChange.AverageMoodChange(averageMood, previousAverageMood)});
    }

    public final WeeklyInsightsScreenModel createViewState(PageState state) {
        Intrinsics.g(state, "state");
        // A missing part gives the no-argument model instead of partial data.
        if (state.hasAnyNull()) {
            return new WeeklyInsightsScreenModel();
        }
        List<DaySummary> days = buildDays(state);
        Map<Weekday, Boolean> weekFlags = buildDayFlags(state);
        List changes = buildMetrics(state);
        // Chart data comes from the filtered days, so future dates never reach it, while the mood
        // chart below gets the full range.
        ActionsChartData weekActionsChartData = DaySummaryMapper.buildChartData(days);
        InsightsReport report = state.getReport();
        Intrinsics.d(report);
        LocalDateRange dateRange = report.getDateRange();
        List moodAssessments = state.getMoodAssessments();
        Intrinsics.d(moodAssessments);
        return new WeeklyInsightsScreenModel(false, weekFlags, changes, weekActionsChartData, MoodChartDataBuilder.build(dateRange, moodAssessments), days);
    }
}
