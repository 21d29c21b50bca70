/*
 * Builds one-off reminders for a given DateTime, each given a fresh Firebase push key as its id.
 */
package app.goal.data2;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

import org.joda.time.DateTime;

import reminder.Reminder;

public final class DateTimeEntryFactory {
    private final FirebaseDatabase database;

    /**
     * The pushed child reference is never written to; only its generated key is used, so nothing
     * reaches the database.
     */
    public final Reminder.Single createDateTimeEntry(DateTime dateTime) {
        String key = this.database.getReference().push().getKey();
        Objects.requireNonNull(key);
        return new Reminder.Single(key, dateTime);
    }

    public DateTimeEntryFactory(FirebaseDatabase database) {
        this.database = database;
    }
}
