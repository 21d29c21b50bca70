package app.firebase;

import com.torrono.app.common.data.firebase.time.model.FirebaseTime;

import org.joda.time.LocalTime;

/**
 * Converts between a time of day and its stored form, {hour, minute}.
 */
public final class FirebaseTimeMapper {

    public final FirebaseTime toFirebaseTime(LocalTime time) {
        return new FirebaseTime(time.getHourOfDay(), time.getMinuteOfHour());
    }

    public final LocalTime toLocalTime(FirebaseTime time) {
        return new LocalTime(time.getHour(), time.getMinute());
    }
}
