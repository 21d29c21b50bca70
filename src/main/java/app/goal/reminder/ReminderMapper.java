/*
 * Converts goal reminders between the app model (Reminder.Single and Reminder.Recurring) and the
 * Firebase storage models, in both directions. A single reminder travels as an id plus epoch
 * milliseconds. A recurring reminder becomes a seven-key map of day booleans plus an hour and
 * minute shifted by the device's current zone offset, and reading it back keeps the true days and
 * shifts the time the other way. The collection methods route each reminder by subtype into the
 * single or recurring map keyed by id, and rebuild a flat list with all single reminders before
 * all recurring ones.
 */
package app.goal.reminder;

import kotlin.collections.CollectionsKt;

import com.torrono.app.common.data.firebase.time.model.FirebaseTime;
import com.torrono.app.goal.common.data.firebase.model.FirebaseRecurringReminder;
import com.torrono.app.goal.common.data.firebase.model.FirebaseReminderCollection;
import com.torrono.app.goal.common.data.firebase.model.FirebaseSingleReminder;

import reminder.Reminder;

import app.util.time.Weekday;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;

/**
 * Holds only static mapping functions. Each one checks its argument with Kotlin's null check,
 * which throws before any work is done.
 */
public abstract class ReminderMapper {
    public static final FirebaseRecurringReminder toFirebaseRecurringReminder(
            Reminder.Recurring reminder
    ) {
        FirebaseTime localTime;
        Intrinsics.checkNotNullParameter(reminder, "<this>");

        // All seven keys start false, so the stored map always carries every day, with true only
        // for days in the reminder's set; an empty weekday set yields seven false entries.
        HashMap days = new HashMap();
        days.put("mon", Boolean.FALSE);
        days.put("tue", Boolean.FALSE);
        days.put("wed", Boolean.FALSE);
        days.put("thu", Boolean.FALSE);
        days.put("fri", Boolean.FALSE);
        days.put("sat", Boolean.FALSE);
        days.put("sun", Boolean.FALSE);

        Set weekdays = reminder.getWeekdays();
        Iterator iterator = weekdays.iterator();

        while(iterator.hasNext()) {
            String key;
            Weekday weekday = (Weekday)iterator.next();
            // Each Weekday maps to the three-letter key that toRecurringReminder reads back; a
            // value outside the seven cases throws NoWhenBranchMatchedException.
            switch (weekday) {
                case MONDAY:
                    key = "mon";
                    break;
                case TUESDAY:
                    key = "tue";
                    break;
                case WEDNESDAY:
                    key = "wed";
                    break;
                case THURSDAY:
                    key = "thu";
                    break;
                case FRIDAY:
                    key = "fri";
                    break;
                case SATURDAY:
                    key = "sat";
                    break;
                case SUNDAY:
                    key = "sun";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            days.put(key, Boolean.TRUE);
        }

        // Shift the local time by the current zone offset before storing it
        int offset = DateTimeZone.getDefault().getOffset(DateTime.now().getMillis());
        // The offset is the default zone's offset at this instant, in milliseconds. At UTC+2 it is
        // 7,200,000, so 09:30 is stored as 07:30, and because LocalTime wraps at midnight, 01:00
        // becomes 23:00.
        LocalTime time = reminder.getTime().minusMillis(offset);
        // Only hour and minute are kept; seconds and milliseconds of the reminder time are
        // dropped.
        localTime = new FirebaseTime(time.getHourOfDay(), time.getMinuteOfHour());

        return new FirebaseRecurringReminder(reminder.getId(), localTime, days);
    }

    public static final FirebaseSingleReminder toFirebaseSingleReminder(
            Reminder.Single reminder
    ) {
        Intrinsics.checkNotNullParameter(reminder, "<this>");

        // The time is stored as zone-free epoch milliseconds, which toSingleReminder turns back
        // into a DateTime.
        return new FirebaseSingleReminder(reminder.getId(), reminder.getTime().getMillis());
    }

    /**
     * Each reminder goes into the single or recurring map under its own id. A later reminder with
     * the same id replaces an earlier one, and a reminder of any other subtype is skipped.
     */
    public static final FirebaseReminderCollection toFirebaseReminderCollection(
            List reminders
    ) {
        Intrinsics.checkNotNullParameter(reminders, "<this>");
        FirebaseReminderCollection firebaseCollection = new FirebaseReminderCollection();

        Iterator iterator = reminders.iterator();

        while (iterator.hasNext()) {
            Reminder reminder = (Reminder) iterator.next();
            if (reminder instanceof Reminder.Single) {
                // Entries are written into the maps returned by the collection's getters; no new
                // map is assigned.
                Map single = firebaseCollection.getSingle();
                Reminder.Single singleReminder = (Reminder.Single) reminder;
                single.put(singleReminder.getId(), toFirebaseSingleReminder(singleReminder));
            } else if (reminder instanceof Reminder.Recurring) {
                Map recurring = firebaseCollection.getRecurring();
                Reminder.Recurring recurringReminder = (Reminder.Recurring) reminder;
                String id = recurringReminder.getId();
                FirebaseRecurringReminder firebaseReminder = toFirebaseRecurringReminder(recurringReminder);
                recurring.put(id, firebaseReminder);
            }
        }

        return firebaseCollection;
    }

    public static final Reminder.Recurring toRecurringReminder(
            FirebaseRecurringReminder reminder
    ) {
        Intrinsics.checkNotNullParameter(reminder, "<this>");
        Map days = reminder.getDays();
        LinkedHashMap enabledDays = new LinkedHashMap();
        for (Object o : days.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Only days whose value is true survive. A null value throws NullPointerException when
            // unboxed. Surviving keys keep the day map's own iteration order.
            if ((Boolean) entry.getValue()) {
                enabledDays.put(entry.getKey(), entry.getValue());
            }
        }

        Iterable dayKeys = (Iterable) enabledDays.keySet();
        Collection weekdays = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayKeys, 10));
        for (Object o : dayKeys) {
            String day = (String) o;
            Weekday weekday;

            // Keys must be the lowercase abbreviations written by toFirebaseRecurringReminder. An
            // enabled unknown key throws IllegalArgumentException, while a disabled one was
            // already filtered out above.
            switch (day) {
                case "mon":
                    weekday = Weekday.MONDAY;
                    break;
                case "tue":
                    weekday = Weekday.TUESDAY;
                    break;
                case "wed":
                    weekday = Weekday.WEDNESDAY;
                    break;
                case "thu":
                    weekday = Weekday.THURSDAY;
                    break;
                case "fri":
                    weekday = Weekday.FRIDAY;
                    break;
                case "sat":
                    weekday = Weekday.SATURDAY;
                    break;
                case "sun":
                    weekday = Weekday.SUNDAY;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown day string " + day);
            }

            weekdays.add(weekday);
        }

        // Shift the stored time back by the current zone offset
        int offset = DateTimeZone.getDefault().getOffset(DateTime.now().getMillis());
        // Reverses the shift made when saving. With a +2 hour offset a stored 07:30 reads back as
        // 09:30, and 23:00 wraps to 01:00. The offset is read at call time.
        LocalTime time = new LocalTime(reminder.getTime().getHour(), reminder.getTime().getMinute()).plusMillis(offset);
        String id = reminder.getId();
        Intrinsics.checkNotNull(time);

        // toSet merges duplicate weekdays into one entry.
        return new Reminder.Recurring(id, time, CollectionsKt.toSet(weekdays));
    }

    public static final Reminder.Single toSingleReminder(
            FirebaseSingleReminder reminder
    ) {
        Intrinsics.checkNotNullParameter(reminder, "<this>");

        // new DateTime(long) places the stored instant in the default time zone.
        return new Reminder.Single(reminder.getId(), new DateTime(reminder.getNotifyAt()));
    }

    /**
     * Map keys are ignored, and each reminder's id comes from its stored value. Single reminders
     * come first, then recurring ones, each group in its map's iteration order. Two empty maps
     * give an empty list.
     */
    public static final List toReminders(
            FirebaseReminderCollection collection
    ) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        Map singleMap = collection.getSingle();
        Collection singleReminders = new ArrayList(singleMap.size());
        for (Object o : singleMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            singleReminders.add((FirebaseSingleReminder) entry.getValue());
        }

        Iterable reminders = (Iterable) singleReminders;
        Collection mappedSingle = new ArrayList(CollectionsKt.collectionSizeOrDefault(reminders, 10));
        for (Object item : reminders) {
            FirebaseSingleReminder firebaseReminder = (FirebaseSingleReminder) item;
            mappedSingle.add(toSingleReminder(firebaseReminder));
        }

        Map recurringMap = collection.getRecurring();
        Collection recurringReminders = new ArrayList(recurringMap.size());
        for (Object o : recurringMap.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            recurringReminders.add((FirebaseRecurringReminder) entry.getValue());
        }
        reminders = (Iterable) recurringReminders;

        Collection mappedRecurring = new ArrayList(CollectionsKt.collectionSizeOrDefault(reminders, 10));
        for (Object item : reminders) {
            FirebaseRecurringReminder firebaseReminder = (FirebaseRecurringReminder) item;
            mappedRecurring.add(toRecurringReminder(firebaseReminder));
        }

        List result = CollectionsKt.plus((Collection) mappedSingle, (Iterable) mappedRecurring);
        return result;
    }
}
