package app.journey;

import az.s_2;

import goal.Goal;
import app.defaults.DefaultImageUrls;
import app.keys.MoodEntry;
import app.keys.MoodScore;
import app.keys.MoodTag;
import app.ixtavio.wheel.LifeWheelCatalog;
import app.ixtavio.wheel.WheelAssessment;
import app.goals2.GoalJournalEntry;
import app.quote.DailyQuote;
import app.quote.Quote;
import app.timeline.TimelineItem;
import journal2.JournalEntry;
import todo.TodoTask;

import goal.GoalTask;

import nz.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public abstract class TimelineMappersKt {
    public static final TimelineItem.Entry toJournalEntry(JournalEntry entry) {
        p_2.g(entry, "<this>");
        return new TimelineItem.Entry(
            entry.getJournalEntryId(),
            entry.getLoggedAt(),
            entry.getImagePath(),
            entry.hasNoImage(),
            entry.getNotes()
        );
    }

    /**
     * task may be null, which gives a null task id and title. The image slot gets the entry's
     * image source, or the default URL when that is null. The raw image source is passed again
     * later, so that later argument can still be null. entry.getId() is passed twice.
     */
    public static final TimelineItem.Goal toGoalJournalEntry(GoalJournalEntry entry, Goal goal, GoalTask task) {
        p_2.g(entry, "<this>");
        p_2.g(goal, "goal");
        String imageSource = entry.getImageSource();
        return new TimelineItem.Goal(
            entry.getId(),
            entry.getLoggedAt(),
            goal.getOwnerId(),
            goal.getId(),
            goal.getTitle(),
            imageSource == null ? DefaultImageUrls.INSTANCE.getDefaultUrl() : imageSource,
            task != null ? task.getId() : null,
            entry.getId(),
            task != null ? task.getTitle() : null,
            entry.getImageSource(),
            entry.getNotes()
        );
    }

    /**
     * previousAssessment may be null, which gives a null previous value. Both assessments go
     * through LifeWheelCatalog.toBelroDorOrSelf before being stored.
     */
    public static final TimelineItem.IxtaVio toBelroDor(WheelAssessment assessment, WheelAssessment previousAssessment) {
        p_2.g(assessment, "<this>");
        return new TimelineItem.IxtaVio(
            assessment.getId(),
            assessment.getCreatedAt(),
            LifeWheelCatalog.toBelroDorOrSelf(assessment),
            previousAssessment != null ? LifeWheelCatalog.toBelroDorOrSelf(previousAssessment) : null
        );
    }

    public static final TimelineItem.Mood toCalraLia(MoodEntry mood) {
        p_2.g(mood, "<this>");
        String id = mood.getId();
        DateTime dateTime = mood.getDateTime();
        MoodScore rating = mood.getMood();
        String notes = mood.getNotes();
        // Tags sorted by category, highest ordinal first
        List<MoodTag> sortedTags = s_2.U0(
            mood.getMoodTags(),
            new Comparator() {
                @Override
                public final int compare(Object t2, Object t1) {
                    return cz.a_2.e(((MoodTag) t1).getCategory().ordinal(), ((MoodTag) t2).getCategory().ordinal());
                }
            }
        );

        // The value x gives for sortedTags and 10 only sets the list's initial capacity. The
        // contents come from the loop below.
        Collection<TimelineItem.Mood.Tag> tags = new ArrayList<>(s_2.x(sortedTags, 10));
        for (MoodTag tag : sortedTags) {
            // A tag is marked positive only when its category is POSITIVE. Every other category
            // gives false.
            tags.add(
                new TimelineItem.Mood.Tag(
                    tag.getTitle(),
                    tag.getCategory() == MoodTag.MoodCategory.POSITIVE
                )
            );
        }
        // The raw List cast lets the collection of Tag objects pass as the item's tag list.
        return new TimelineItem.Mood(
            id, dateTime, rating, notes, (List) tags
        );
    }

    public static final TimelineItem.TodoTask toTodoTask(TodoTask todo) {
        p_2.g(todo, "<this>");
        // The item's time is the check-in time, the same value DayTimelineBuilder filters and keys
        // these items by.
        return new TimelineItem.TodoTask(todo.getId(), todo.getCheckedInAt(), todo.getTitle());
    }

    public static final TimelineItem.GoalEvent.GoalCompleted toGoalCompleted(Goal goal) {
        p_2.g(goal, "<this>");
        String imageUrl = goal.getImageUrl();
        // The item's time is the goal's completion time, which both builders also use as its sort
        // key.
        return new TimelineItem.GoalEvent.GoalCompleted(
            "goal-completed",
                goal.getCompletedAt(),
                goal.getOwnerId(),
                goal.getId(),
                goal.getTitle(),
                imageUrl == null ? DefaultImageUrls.INSTANCE.getDefaultUrl() : imageUrl
        );
    }

    public static final TimelineItem.GoalEvent.GoalCreated toGoalCreated(Goal goal) {
        p_2.g(goal, "<this>");
        String imageUrl = goal.getImageUrl();
        return new TimelineItem.GoalEvent.GoalCreated(
                "goal-created", goal.getCreatedAt(), goal.getOwnerId(), goal.getId(), goal.getTitle(),
                imageUrl == null ? DefaultImageUrls.INSTANCE.getDefaultUrl() : imageUrl
        );
    }

    public static final TimelineItem.GoalEvent.GoalTaskCreated toGoalTaskCreated(GoalTask task) {
        p_2.g(task, "<this>");
        // Only a fixed string and the task's creation time are carried, with no task title or ids.
        return new TimelineItem.GoalEvent.GoalTaskCreated("goal-task-created", task.getCreatedAt());
    }

    public static final TimelineItem.GoalEvent.StartOfDay toStartOfDay(LocalDate date) {
        p_2.g(date, "date");
        // The quote and the image are both chosen by date through DailyQuote. The item's time is
        // the start of that date in the default time zone, and the body is passed before the
        // author.
        final Quote quote = DailyQuote.quoteForDate(date);
        final DateTime time = date.toDateTimeAtStartOfDay();
        final String author = quote.getAuthor();
        final String body = quote.getBody();
        final String image = DailyQuote.imageUrlForDate(date);
        return new TimelineItem.GoalEvent.StartOfDay(
            "start-of-day", time, body, author, image
        );
    }
}
