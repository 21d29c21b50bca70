package timezone;

import app.dailyreminder.UserNotificationSettings;

import f40.a_2;
import f40.e_2;

/**
 * Writes name the user first, while fetches take only a time zone id.
 */
public interface TimeZoneApi {

    public a_2 saveUserTimeZone(String userId, String timeZoneId);

    public a_2 observeUserTimeZone(String userId, String timeZoneId);

    public e_2 fetchTimeZone(String timeZoneId);

    public a_2 updateTimeZone(String userId, TimeZoneInfo timeZone);

    public e_2 fetchTimeZoneName(String timeZoneId);

    public a_2 saveTimeZone(String userId, UserNotificationSettings notificationSettings);

    public e_2 fetchTimeZoneOffset(String timeZoneId);
}
