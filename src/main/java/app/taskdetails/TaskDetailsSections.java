/*
 * Turns a task detail screen's sections, journal, links and reminders into flat lists of groupie
 * BindableItems, reading child sections and click callbacks from the TaskDetailsScreenView passed
 * to each static method. The details, journal and link lists are built through ListBuilder.create
 * with optional per-entry insets, while the reminder list is assembled directly in an ArrayList.
 * Every click handler reads the screen's callback at tap time rather than build time, and does
 * nothing if that callback is null, so callbacks can be assigned or replaced after the items
 * exist. The class has no fields, so nothing is kept between calls.
 */
package app.taskdetails;

import app.goal.details.ContentLinkItem;
import app.goal.details.SimpleLinkItem;
import app.goal5.ListItem;
import app.journal.events.ClickableListItem;
import app.journal.events.JournalEventMapper;
import reminder.Reminder;
import app.taskdetails.items.AddReminderItem;
import app.taskdetails.items.RecurringReminderItem;
import app.taskdetails.items.ReminderHeader;
import app.taskdetails.items.SingleReminderItem;
import app.timeline.Journal;
import app.timeline.JournalHeaderItem;
import app.timeline.TimelineItem;
import com.xwray.groupie.viewbinding.BindableItem;
import app.ui.extensions.ColorExtensionsKt;
import app.ui.extensions.ViewUtilsKt;
import app.ui.sections.ListBuilder;
import app.ui.sections.ListEntry;
import app.ui.sections.CardItem;
import app.util.time.Weekday;

import com.torrono.goal.R;
import com.torrono.goal.task.ui.TaskDetailsScreenView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * Assembles [BindableItem] lists for each section of the task detail screen.
 * Operates on the [[TaskDetailsScreenView]] that owns the sections and widget
 * bindings, without holding screen state itself.
 */
public abstract class TaskDetailsSections {

    /**
     * Build the main detail section: info, notes, links, checklist, settings,
     * and journal.
     */
    public static List<BindableItem> buildDetailsItems(final TaskDetailsScreenView screen) {
        // Entries are added in the order they appear on screen, top to bottom, so reordering these
        // calls reorders the detail screen. Each entry gets a null configuration block, unlike the
        // journal and link entries, which set their insets through it.
        return ListBuilder.create((ListEntry.Group g) -> {
            // The leading CardItem receives 48dp converted to pixels with the screen's display
            // metrics.
            g.addItem(new CardItem(ColorExtensionsKt.dpToPixelSize(48, ViewUtilsKt.getDisplayMetrics2(screen))), null);
            g.addSection(screen.getInfoSection(), null);
            g.addItem(screen.getNotesItem(), null);
            g.addSection(screen.getLinkSection(), null);
            g.addItem(screen.getChecklistItem(), null);
            g.addSection(screen.getSettingsSection(), null);
            g.addSection(screen.getJournalSection(), null);
            return Unit.INSTANCE;
        });
    }

    /**
     * Build the journal item list with a dynamic click handler that forwards
     * taps to the [[TaskDetailsScreenView.onJournalItemClick]] callback.
     */
    public static List<BindableItem> buildJournalItems(final TaskDetailsScreenView screen, Journal journal) {
        // JournalEventMapper converts the journal into clickable items using the screen's
        // resources. The lambda handed to it casts the tapped value to TimelineItem and forwards
        // it to the screen's current journal click callback.
        final List<ClickableListItem> items = JournalEventMapper.toItems(
                journal, screen.getResources(), it -> {
                    if (screen.getOnJournalItemClick() != null) {
                        screen.getOnJournalItemClick().invoke((TimelineItem) it);
                    }
                    return Unit.INSTANCE;
                });
        // The result starts with a JournalHeaderItem whose text is the
        // journal_description_goal_task string, followed by the mapped items in the order the
        // mapper returned them.
        return ListBuilder.create((ListEntry.Group $this$groupieLayout) -> {
            String header = screen.getResources().getString(R.string.journal_description_goal_task);
            $this$groupieLayout.addItem(new JournalHeaderItem(header), null);
            for (ClickableListItem it : items) {
                $this$groupieLayout.addItem(it, (ListEntry.Item $this$item) -> {
                    // Each journal entry gets horizontal insets of 8dp converted to pixels,
                    // computed inside that entry's own configuration block.
                    int inset = ColorExtensionsKt.dpToPixelSize(8, ViewUtilsKt.getDisplayMetrics2(screen));
                    $this$item.setHorizontalInsets(inset);
                    return Unit.INSTANCE;
                });
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Build the links item list (content links + simple links)
     * with click callbacks bound to the screen view.
     */
    public static List<BindableItem> buildLinkItems(final TaskDetailsScreenView screen, List<ListItem> links) {
        // Only ListItem.Content and ListItem.Simple values produce entries. Any other ListItem
        // kind is skipped without error, and an empty list yields an empty section.
        return ListBuilder.create((ListEntry.Group g) -> {
            for (ListItem li : links) {
                if (li instanceof ListItem.Content) {
                    ContentLinkItem item = new ContentLinkItem((ListItem.Content) li);
                    // The click passes the original ListItem li to the screen's link callback, not
                    // the ContentLinkItem wrapper, so the callback sees the same value for both
                    // link kinds.
                    item.setOnClick(() -> {
                        if (screen.getOnLinkClick() != null) {
                            screen.getOnLinkClick().invoke(li);
                        }
                        return Unit.INSTANCE;
                    });
                    // Both link kinds get 16dp horizontal insets and a 16dp bottom inset, so
                    // consecutive links are separated by that bottom spacing.
                    g.addItem(item, (ListEntry.Item $this$item) -> {
                        int h = ColorExtensionsKt.dpToPixelSizeFromContext(16, screen.getContext());
                        $this$item.setHorizontalInsets(h);
                        int b = ColorExtensionsKt.dpToPixelSizeFromContext(16, screen.getContext());
                        $this$item.setInsetBottom(b);
                        return Unit.INSTANCE;
                    });
                } else if (li instanceof ListItem.Simple) {
                    SimpleLinkItem item = new SimpleLinkItem((ListItem.Simple) li);
                    item.setOnClick(() -> {
                        if (screen.getOnLinkClick() != null) {
                            screen.getOnLinkClick().invoke(li);
                        }
                        return Unit.INSTANCE;
                    });
                    g.addItem(item, (ListEntry.Item $this$item) -> {
                        int h = ColorExtensionsKt.dpToPixelSizeFromContext(16, screen.getContext());
                        $this$item.setHorizontalInsets(h);
                        int b = ColorExtensionsKt.dpToPixelSizeFromContext(16, screen.getContext());
                        $this$item.setInsetBottom(b);
                        return Unit.INSTANCE;
                    });
                }
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Tells the header whether the reminder list is empty. Its add and clear buttons forward to
     * the screen's add-reminder and clear-reminders callbacks, and that add callback is the same
     * one the trailing AddReminderItem in buildReminderItems uses.
     */
    private static ReminderHeader buildReminderHeader(final TaskDetailsScreenView screen, final List<Reminder> reminders) {
        final ReminderHeader header = new ReminderHeader(reminders.isEmpty());
        header.setOnAddClick(() -> {
            if (screen.getOnAddReminderClick() != null) {
                screen.getOnAddReminderClick().invoke();
            }
            return Unit.INSTANCE;
        });
        header.setOnClearClick(() -> {
            if (screen.getOnClearRemindersClick() != null) {
                screen.getOnClearRemindersClick().invoke();
            }
            return Unit.INSTANCE;
        });
        return header;
    }

    /**
     * Wraps a one-off reminder. Taps on its date and on its time each pass this same reminder
     * instance to a separate screen callback, one for the date and one for the time.
     */
    private static SingleReminderItem buildSingleReminderItem(final TaskDetailsScreenView screen, final Reminder.Single reminder) {
        final SingleReminderItem item = new SingleReminderItem(reminder);
        item.setOnDateClick(() -> {
            if (screen.getOnSingleReminderDateClick() != null) {
                screen.getOnSingleReminderDateClick().invoke(reminder);
            }
            return Unit.INSTANCE;
        });
        item.setOnTimeClick(() -> {
            if (screen.getOnSingleReminderTimeClick() != null) {
                screen.getOnSingleReminderTimeClick().invoke(reminder);
            }
            return Unit.INSTANCE;
        });
        return item;
    }

    /**
     * Wraps a recurring reminder. Time taps and weekday toggles are forwarded to the screen
     * together with the reminder instance captured when this item was built.
     */
    private static RecurringReminderItem buildRecurringReminderItem(final TaskDetailsScreenView screen, final Reminder.Recurring reminder) {
        final RecurringReminderItem item = new RecurringReminderItem(reminder);
        item.setOnTimeClick(() -> {
            if (screen.getOnRecurringReminderTimeClick() != null) {
                screen.getOnRecurringReminderTimeClick().invoke(reminder);
            }
            return Unit.INSTANCE;
        });
        item.setOnDayChange((Weekday day) -> {
            // Toggle the tapped day in the reminder's day set
            Set<Weekday> newDays = reminder.getWeekdays().contains(day)
                    ? SetsKt.minus(reminder.getWeekdays(), day)
                    : SetsKt.plus(reminder.getWeekdays(), day);
            // The new set is computed from the captured reminder's weekdays, and the reminder
            // itself is not changed here. For example, with two days selected, tapping one of them
            // reports a one-day set, and tapping a third day reports a three-day set. Two taps
            // made without rebuilding the items both start from the same original set.
            if (screen.getOnRecurringReminderDayChange() != null) {
                screen.getOnRecurringReminderDayChange().invoke(reminder, newDays);
            }
            return Unit.INSTANCE;
        });
        return item;
    }

    /**
     * Build the list of reminder items: a header, each reminder item
     * (single or recurring), and an optional add item. Delegates to the
     * private buildReminderHeader/buildSingleReminderItem/buildRecurringReminderItem
     * helpers and binds their callbacks to the screen view.
     */
    public static List<BindableItem> buildReminderItems(final TaskDetailsScreenView screen, final List<Reminder> reminders) {
        // Output order is the header first, then one entry per reminder in input order, then the
        // add item. With no reminders, the list holds only the header.
        List<BindableItem> items = new ArrayList<>();
        items.add(buildReminderHeader(screen, reminders));

        for (Reminder reminder : reminders) {
            BindableItem entry;
            if (reminder instanceof Reminder.Single) {
                entry = buildSingleReminderItem(screen, (Reminder.Single) reminder);
            } else if (reminder instanceof Reminder.Recurring) {
                entry = buildRecurringReminderItem(screen, (Reminder.Recurring) reminder);
            } else {
                // A reminder that is neither Single nor Recurring, including a null element, fails
                // both instanceof checks and aborts the whole build with this exception.
                throw new NoWhenBranchMatchedException();
            }
            items.add(entry);
        }

        // The trailing add item appears only when at least one reminder exists. With none, the
        // header's add button is the only item here that reaches the add-reminder callback.
        if (!reminders.isEmpty()) {
            AddReminderItem add = new AddReminderItem();
            add.setOnClick(() -> {
                if (screen.getOnAddReminderClick() != null) {
                    screen.getOnAddReminderClick().invoke();
                }
                return Unit.INSTANCE;
            });
            items.add(add);
        }

        return items;
    }
}
