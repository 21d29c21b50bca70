/*
 * Builds recurring reminders for a LocalTime, each given a fresh Firebase push key as its id. The
 * key comes from an unsaved child of the root reference, so nothing is written.
 */
package app.goal.data2;

import az.w0_2;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;

import org.joda.time.LocalTime;

import reminder.Reminder;

public final class LocalTimeEntryFactory {
    private final FirebaseDatabase database;

    public final Reminder.Recurring createTimeEntry(LocalTime time) {
        String key = this.database.getReference().push().getKey();
        Objects.requireNonNull(key);
        return new Reminder.Recurring(key, time, w0_2.e());
    }

    public LocalTimeEntryFactory(FirebaseDatabase database) {
        this.database = database;
    }
}
