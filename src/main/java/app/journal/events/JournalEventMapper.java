/*
 * Converts a Journal's timeline into items for a Groupie list. toItems walks journal.getItems()
 * once and sends each TimelineItem to the builder for its subtype. Each builder makes an EventInfo
 * from an icon, the journalEvent colour and optional time text, then wraps it in an EntryItem,
 * JournalEventItem, LifeBalanceItem or MoodItem. Time and subtitle strings follow the journal's
 * config through formatTime and formatDate, which return null when their mode is NONE. After
 * building, toItems attaches a click callback to every item and, in a second pass, records through
 * ItemPositions whether each item has a successor.
 */
package app.journal.events;

import android.content.res.Resources;

import app.date.DateFormatsKt;
import app.timeline.Journal;
import app.timeline.Journal.JournalConfig;
import app.timeline.Journal.JournalConfig.SubtitleMode;
import app.timeline.Journal.JournalConfig.TimestampMode;
import app.timeline.TimelineItem;
import app.timeline.TimelineItem.Entry;
import app.timeline.TimelineItem.Goal;
import app.timeline.TimelineItem.GoalEvent;
import app.timeline.TimelineItem.GoalEvent.GoalCompleted;
import app.timeline.TimelineItem.GoalEvent.GoalCreated;
import app.timeline.TimelineItem.GoalEvent.GoalTaskCompleted;
import app.timeline.TimelineItem.GoalEvent.GoalTaskCreated;
import app.timeline.TimelineItem.GoalEvent.StartOfDay;
import app.timeline.TimelineItem.IxtaVio;
import app.timeline.TimelineItem.Mood;
import app.timeline.TimelineItem.TodoTask;
import app.ui.extensions.ResourcesExtensionsKt;

import az.s_2;

import com.torrono.journal.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import journal.entry.EntryItem;
import journal.event.JournalEventItem;
import journal.lifebalance.LifeBalanceItem;
import journal.mood.MoodItem;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import kotlin.Unit;

public abstract class JournalEventMapper {

    private static final DateTimeFormatter dateFormatter(Resources resources) {
        return DateFormatsKt.forStyle(resources, "L-");
    }

    private static final DateTimeFormatter dateTimeFormatter(Resources resources) {
        return DateFormatsKt.forStyle(resources, "LS");
    }

    private static final DateTimeFormatter timeFormatter(Resources resources) {
        return DateFormatsKt.forStyle(resources, "-S");
    }

    /**
     * Picks a formatter from the subtitle mode and prints the date with it; NONE yields null, so
     * callers get no subtitle text. A null mode throws NullPointerException at the switch.
     */
    private static final String formatDate(SubtitleMode mode, Resources resources, DateTime date) {
        DateTimeFormatter formatter;
        switch (mode) {
            case NONE:
                formatter = null;
                break;
            case DATE:
                formatter = dateFormatter(resources);
                break;
            case DATE_TIME:
                formatter = dateTimeFormatter(resources);
                break;
            default:
                // Reachable only if SubtitleMode gains a constant that this switch does not list.
                throw new NoWhenBranchMatchedException();
        }

        return formatter != null ? formatter.print(date) : null;
    }

    /**
     * Follows the same scheme as formatDate for the timestamp: TIME prints the date with the time
     * formatter, and NONE returns null.
     */
    private static final String formatTime(TimestampMode mode, Resources resources, DateTime date) {
        DateTimeFormatter formatter;
        switch (mode) {
            case NONE:
                formatter = null;
                break;
            case TIME:
                formatter = timeFormatter(resources);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return formatter != null ? formatter.print(date) : null;
    }

    private static final ClickableListItem entryItem(Entry entry, JournalConfig config, Resources resources) {
        String date = formatTime(config.getTimestampMode(), resources, entry.getCreatedAt());
        // Every event kind shares the journalEvent colour; only the icon and the text differ.
        EventInfo eventInfo = new EventInfo(R.drawable.event_entry, ResourcesExtensionsKt.getColorCompat(resources, R.color.journalEvent), date, null, 8, null);
        // Entries pass their image URL, image-loading flag and notes through to EntryItem.
        return new EntryItem(entry.getId(), eventInfo, entry.getImageUrl(), entry.isImageLoading(), entry.getNotes());
    }

    private static final ClickableListItem goalEventItem(GoalEvent goalEvent, JournalConfig config, Resources resources) {
        String goalDate = formatDate(config.getSubtitleMode(), resources, goalEvent.getCreatedAt());
        boolean isStartOfDay = goalEvent instanceof StartOfDay;
        String time;
        // A start-of-day event never gets time text, whatever the timestamp mode, but it still
        // gets the date subtitle.
        if (isStartOfDay) {
            time = null;
        } else {
            time = formatTime(config.getTimestampMode(), resources, goalEvent.getCreatedAt());
        }

        EventInfo eventInfo = new EventInfo(R.drawable.event_creation, ResourcesExtensionsKt.getColorCompat(resources, R.color.journalEvent), time, null, 8, null);
        String title;
        JournalEventItem item;
        // All goal events share the creation icon and differ only in title. The last two item
        // arguments are left empty.
        if (goalEvent instanceof GoalCreated) {
            title = resources.getString(R.string.journal_goal_created);
            p_2.f(title, "getString(...)");
            item = new JournalEventItem(goalEvent.getId(), eventInfo, title, goalDate, null, null);
        } else if (goalEvent instanceof GoalCompleted) {
            title = resources.getString(R.string.journal_goal_completed);
            p_2.f(title, "getString(...)");
            item = new JournalEventItem(goalEvent.getId(), eventInfo, title, goalDate, null, null);
        } else if (goalEvent instanceof GoalTaskCreated) {
            title = resources.getString(R.string.journal_goal_task_created);
            p_2.f(title, "getString(...)");
            item = new JournalEventItem(goalEvent.getId(), eventInfo, title, goalDate, null, null);
        } else if (goalEvent instanceof GoalTaskCompleted) {
            title = resources.getString(R.string.journal_goal_task_completed);
            p_2.f(title, "getString(...)");
            item = new JournalEventItem(goalEvent.getId(), eventInfo, title, goalDate, null, null);
        } else {
            // Any GoalEvent subtype that matches none of the checks above and is not StartOfDay
            // throws here.
            if (!isStartOfDay) {
                throw new NoWhenBranchMatchedException();
            }

            title = resources.getString(R.string.journal_start_of_day);
            p_2.f(title, "getString(...)");
            // Start of day is the one goal event with its own icon, held in a copy of eventInfo
            // built with the start-of-day drawable.
            EventInfo startOfDayInfo = EventInfo.copy$default(eventInfo, R.drawable.event_start_of_day, 0, null, null, 14, null);
            item = new JournalEventItem(goalEvent.getId(), startOfDayInfo, title, goalDate, null, null);
        }

        return item;
    }

    private static final ClickableListItem goalItem(Goal goal, JournalConfig config, Resources resources) {
        String time = formatTime(config.getTimestampMode(), resources, goal.getCreatedAt());
        // Unlike goal events, a goal shows its task title and passes its image URL and notes to
        // the item.
        String taskTitle = goal.getTaskTitle();
        String goalDate = formatDate(config.getSubtitleMode(), resources, goal.getCreatedAt());
        EventInfo eventInfo = new EventInfo(R.drawable.event_goal, ResourcesExtensionsKt.getColorCompat(resources, R.color.journalEvent), time, null, 8, null);
        return new JournalEventItem(goal.getId(), eventInfo, taskTitle, goalDate, goal.getImageUrl(), goal.getNotes());
    }

    private static final ClickableListItem ixtaVioItem(IxtaVio ixtaVio, JournalConfig config, Resources resources) {
        String date = formatTime(config.getTimestampMode(), resources, ixtaVio.getCreatedAt());
        EventInfo eventInfo = new EventInfo(R.drawable.event_life_balance, ResourcesExtensionsKt.getColorCompat(resources, R.color.journalEvent), date, null, 8, null);
        // Both the current and the previous assessment go to LifeBalanceItem.
        return new LifeBalanceItem(ixtaVio.getId(), eventInfo, ixtaVio.getAssessment(), ixtaVio.getPreviousAssessment());
    }

    private static final ClickableListItem moodItem(Mood mood, JournalConfig config, Resources resources) {
        String date = formatTime(config.getTimestampMode(), resources, mood.getCreatedAt());
        EventInfo eventInfo = new EventInfo(R.drawable.event_mood, ResourcesExtensionsKt.getColorCompat(resources, R.color.journalEvent), date, null, 8, null);
        return new MoodItem(mood.getId(), eventInfo, mood.getRating(), mood.getTags(), mood.getNotes());
    }

    private static final ClickableListItem goalSummaryItem(TodoTask todoTask, JournalConfig config, Resources resources) {
        String time = formatTime(config.getTimestampMode(), resources, todoTask.getCreatedAt());
        String goalDate = formatDate(config.getSubtitleMode(), resources, todoTask.getCreatedAt());
        EventInfo eventInfo = new EventInfo(R.drawable.event_goal, ResourcesExtensionsKt.getColorCompat(resources, R.color.journalEvent), time, null, 8, null);
        String title = todoTask.getTitle();
        // A task without a title shows an empty string, so the item always receives a non-null
        // title.
        if (title == null) {
            title = "";
        }

        return new JournalEventItem(todoTask.getId(), eventInfo, title, goalDate, null, null);
    }

    public static final List toItems(Journal journal, Resources resources, Function1 onItemClick) {
        p_2.g(journal, "<this>");
        p_2.g(resources, "resources");
        p_2.g(onItemClick, "onItemClick");
        // Items are mapped in journal order, one list item per timeline item, so the result has
        // the same size and order as journal.getItems().
        Iterable timelineItems = (Iterable) journal.getItems();
        ArrayList items = new ArrayList<>(s_2.x(timelineItems, 10));
        Iterator iterator = timelineItems.iterator();

        while (iterator.hasNext()) {
            TimelineItem it = (TimelineItem) iterator.next();
            ClickableListItem item;
            // The subtype checks run in this order and the first match wins; a TimelineItem of no
            // listed kind throws NoWhenBranchMatchedException, which aborts the whole mapping.
            if (it instanceof GoalEvent) {
                item = goalEventItem((GoalEvent) it, journal.getConfig(), resources);
            } else if (it instanceof Goal) {
                item = goalItem((Goal) it, journal.getConfig(), resources);
            } else if (it instanceof Mood) {
                item = moodItem((Mood) it, journal.getConfig(), resources);
            } else if (it instanceof IxtaVio) {
                item = ixtaVioItem((IxtaVio) it, journal.getConfig(), resources);
            } else if (it instanceof TodoTask) {
                item = goalSummaryItem((TodoTask) it, journal.getConfig(), resources);
            } else {
                if (!(it instanceof Entry)) {
                    throw new NoWhenBranchMatchedException();
                }

                item = entryItem((Entry) it, journal.getConfig(), resources);
            }

            // Each OnClick captures the TimelineItem of this iteration, so clicking a row calls
            // onItemClick with the source model rather than with the list item.
            final class OnClick extends Lambda implements Function0 {
                OnClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    onItemClick.invoke(it);
                }
            }
            item.setOnClick(new OnClick());
            items.add(item);
        }

        // every item except the last one is told that another item follows it
        Iterator itemIterator = items.iterator();
        int index = 0;
        while (itemIterator.hasNext()) {
            Object next = itemIterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                s_2.w();
            }

            ClickableListItem item = (ClickableListItem) next;
            // For three items the flags come out true, true, false; a single item gets false, and
            // an empty journal skips this loop and returns an empty list.
            ItemPositions.INSTANCE.setHasNext(item, index != s_2.n(items));
            index = nextIndex;
        }

        return items;
    }
}
