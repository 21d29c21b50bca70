/*
 * Converts one timeline item into a journal list item. Each handled subtype picks a title string
 * resource and decides which item fields fill the entry's time, tags, text, image and assessment.
 * Every entry takes the item id's hashCode as its long id, and all but the start-of-day case print
 * the item's creation time with the given formatter. Subtypes not matched return null, so callers
 * have to skip null results.
 */
package com.torrono.journal.refactor;

import android.content.Context;

import com.torrono.journal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.keys.MoodDrawablesKt;

import org.joda.time.format.DateTimeFormatter;

import app.timeline.TimelineItem;

public abstract class JournalEntryMapper {
    public static final JournalEntryItem toJournalEntryItem(TimelineItem item, Context context, DateTimeFormatter timeFormatter) {
        String title;
        String checkInTitle;
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        // Goal created: listOfNotNull drops a null goal image URL, so there is one goal tag when
        // the URL is set and none when it is null.
        if (item instanceof TimelineItem.GoalEvent.GoalCreated) {
            long id = item.getId().hashCode();
            String string = context.getString(R.string.journal_entry_created_goal_title);
            String format = timeFormatter.print(item.getCreatedAt());
            String goalImageUrl = ((TimelineItem.GoalEvent.GoalCreated) item).getGoalImageUrl();
            Iterable imageUrls = (Iterable) CollectionsKt.listOfNotNull(((TimelineItem.GoalEvent.GoalCreated) item).getGoalImageUrl());
            // collectionSizeOrDefault presizes the list to the source size, or 10 when the
            // Iterable has no known size.
            Collection tags = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageUrls, 10));
            for (Object imageUrl : imageUrls) {
                tags.add(new JournalEntryTag(((TimelineItem.GoalEvent.GoalCreated) item).getGoalTitle(), new JournalEntryTag.TagImage.RemoteUrl((String) imageUrl)));
            }
            Intrinsics.checkNotNull(string);
            // Unlike the completed case, the goal image URL is also passed as the entry's image.
            return new JournalEntryItem(new JournalEntry(id, string, format, (List) tags, (String) null, (String) null, (String) null, goalImageUrl, (JournalEntry.IxtaVio) null));
        } else if (item instanceof TimelineItem.GoalEvent.GoalCompleted) {
            long id2 = item.getId().hashCode();
            String string2 = context.getString(R.string.journal_entry_completed_goal_title);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String format2 = timeFormatter.print(item.getCreatedAt());
            // Same tag rule as goal created: zero or one tag, depending on whether the goal image
            // URL is null.
            Iterable imageUrls2 = (Iterable) CollectionsKt.listOfNotNull(((TimelineItem.GoalEvent.GoalCompleted) item).getGoalImageUrl());
            Collection tags2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageUrls2, 10));
            for (Object imageUrl2 : imageUrls2) {
                tags2.add(new JournalEntryTag(((TimelineItem.GoalEvent.GoalCompleted) item).getGoalTitle(), new JournalEntryTag.TagImage.RemoteUrl((String) imageUrl2)));
            }
            // No entry image is passed here, so the goal image appears only through its tag.
            return new JournalEntryItem(new JournalEntry(id2, string2, format2, (List) tags2, (String) null, (String) null, (String) null, (String) null, (JournalEntry.IxtaVio) null));
        } else if (item instanceof TimelineItem.Entry) {
            long id3 = item.getId().hashCode();
            // Freestyle entry with no tags: the title says an image was attached when an image URL
            // exists, otherwise that notes were made.
            if (((TimelineItem.Entry) item).getImageUrl() != null) {
                title = context.getString(R.string.journal_entry_freestyle_attached_image_title);
            } else {
                title = context.getString(R.string.journal_entry_freestyle_made_notes_title);
            }
            Intrinsics.checkNotNull(title);
            JournalEntry journalEntry = new JournalEntry(id3, title, timeFormatter.print(item.getCreatedAt()), CollectionsKt.emptyList(), (String) null, ((TimelineItem.Entry) item).getNotes(), (String) null, ((TimelineItem.Entry) item).getImageUrl(), (JournalEntry.IxtaVio) null);
            return new JournalEntryItem(journalEntry);
        } else if (item instanceof TimelineItem.TodoTask) {
            long id4 = item.getId().hashCode();
            String string3 = context.getString(R.string.journal_entry_todo_checkin_title);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // To-do check-in: the task title is passed right after the empty tag list, with no
            // notes or image.
            return new JournalEntryItem(new JournalEntry(id4, string3, timeFormatter.print(item.getCreatedAt()), CollectionsKt.emptyList(), ((TimelineItem.TodoTask) item).getTitle(), (String) null, (String) null, (String) null, (JournalEntry.IxtaVio) null));
        } else if (item instanceof TimelineItem.Goal) {
            long id5 = item.getId().hashCode();
            // Title precedence is task title, then image, then notes. Example: a goal check-in
            // with both a task title and an image gets the goal check-in title.
            if (((TimelineItem.Goal) item).getTaskTitle() != null) {
                checkInTitle = context.getString(R.string.journal_entry_goal_checkin_title);
            } else if (((TimelineItem.Goal) item).getImageUrl() != null) {
                checkInTitle = context.getString(R.string.journal_entry_freestyle_attached_image_title);
            } else {
                checkInTitle = context.getString(R.string.journal_entry_freestyle_made_notes_title);
            }
            Intrinsics.checkNotNull(checkInTitle);
            String format3 = timeFormatter.print(item.getCreatedAt());
            Iterable imageUrls3 = (Iterable) CollectionsKt.listOfNotNull(((TimelineItem.Goal) item).getGoalImageUrl());
            Collection tags3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(imageUrls3, 10));
            for (Object imageUrl3 : imageUrls3) {
                tags3.add(new JournalEntryTag(((TimelineItem.Goal) item).getGoalTitle(), new JournalEntryTag.TagImage.RemoteUrl((String) imageUrl3)));
            }
            // Task title, notes and check-in image are all passed through, and any of them may be
            // null.
            return new JournalEntryItem(new JournalEntry(id5, checkInTitle, format3, (List) tags3, ((TimelineItem.Goal) item).getTaskTitle(), ((TimelineItem.Goal) item).getNotes(), (String) null, ((TimelineItem.Goal) item).getImageUrl(), (JournalEntry.IxtaVio) null));
        } else if (item instanceof TimelineItem.Mood) {
            TimelineItem.Mood mood = (TimelineItem.Mood) item;
            // The first tag shows the rating's numeric value as text together with the drawable
            // MoodDrawablesKt.moodDrawable returns for that rating.
            JournalEntryTag assessment = new JournalEntryTag(String.valueOf(mood.getRating().getValue()), new JournalEntryTag.TagImage.LocalResource(MoodDrawablesKt.moodDrawable(mood.getRating(), true)));
            Iterable moodTags = (Iterable) mood.getTags();
            Collection tags4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(moodTags, 10));
            for (Object moodTag : moodTags) {
                // Each mood tag becomes a text-only tag with no image.
                tags4.add(new JournalEntryTag(((TimelineItem.Mood.Tag) moodTag).getTitle(), (JournalEntryTag.TagImage) null));
            }
            String moodTitle = context.getString(R.string.journal_entry_mood_assessment_title);
            Intrinsics.checkNotNull(moodTitle);
            // The rating tag always comes first, followed by the mood's own tags in order.
            // Example: a mood with two tags yields three entry tags.
            return new JournalEntryItem(new JournalEntry(item.getId().hashCode(), moodTitle, timeFormatter.print(item.getCreatedAt()), (List) CollectionsKt.plus((Collection) CollectionsKt.listOf(assessment), (Iterable) tags4), (String) null, ((TimelineItem.Mood) item).getNotes(), (String) null, (String) null, (JournalEntry.IxtaVio) null));
        } else if (item instanceof TimelineItem.IxtaVio) {
            long id6 = item.getId().hashCode();
            String string4 = context.getString(R.string.journal_entry_life_assessment_title);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            // Life assessment is the only branch that fills the last argument, carrying the
            // current and previous assessment that JournalEntryItem passes to the view.
            return new JournalEntryItem(new JournalEntry(id6, string4, timeFormatter.print(item.getCreatedAt()), CollectionsKt.emptyList(), (String) null, (String) null, (String) null, (String) null, new JournalEntry.IxtaVio(((TimelineItem.IxtaVio) item).getAssessment(), ((TimelineItem.IxtaVio) item).getPreviousAssessment())));
        } else if (!(item instanceof TimelineItem.GoalEvent.StartOfDay)) {
            return null;
        } else {
            long id7 = item.getId().hashCode();
            String string5 = context.getString(R.string.journal_start_of_day);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            // Start of day passes a null time, and the quote's body, author and image URL take the
            // places that other branches fill with notes and images.
            return new JournalEntryItem(new JournalEntry(id7, string5, (String) null, CollectionsKt.emptyList(), (String) null, ((TimelineItem.GoalEvent.StartOfDay) item).getQuoteBody(), ((TimelineItem.GoalEvent.StartOfDay) item).getQuoteAuthor(), ((TimelineItem.GoalEvent.StartOfDay) item).getQuoteImageUrl(), (JournalEntry.IxtaVio) null));
        }
    }
}
