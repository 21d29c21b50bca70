/*
 * Declares asynchronous time-zone operations with RxJava 1 types: every method taking a user id
 * returns a Completable that signals only completion or error, and every lookup taking just a
 * time-zone id returns an untyped Observable.
 */
package timezone;

import app.dailyreminder.UserNotificationSettings;

import rx.Completable;
import rx.Observable;

public interface TimeZoneApi {

    public Completable saveUserTimeZone(String userId, String timeZoneId);

    public Completable observeUserTimeZone(String userId, String timeZoneId);

    public Observable fetchTimeZone(String timeZoneId);

    public Completable updateTimeZone(String userId, TimeZoneInfo timeZone);

    public Observable fetchTimeZoneName(String timeZoneId);

    public Completable saveTimeZone(String userId, UserNotificationSettings notificationSettings);

    public Observable fetchTimeZoneOffset(String timeZoneId);
}
