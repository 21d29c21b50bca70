/*
 * Saves a user's notification times to the database. It then lets SettingsStateStream combine the
 * signed-in account, those stored settings and the daily reminder flag into a
 * NotificationSchedule. The expected schedule starts each notification at its first occurrence
 * after the account's creation. The morning notification is active only while the daily reminder
 * is on.
 */
package app.notification.scheduling

import android.os.Looper
import app.actions.DailyTorronoSettings
import app.auth2.Session
import app.auth2.UserScope
import app.dailyreminder.DailyNotificationObserver
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.UserNotificationSettings
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import app.user2.UserAccount
import arrow.core.Either
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The periodic notifications' schedule: the user's stored times, the morning one only while the daily session reminder is on. */
@RunWith(RobolectricTestRunner::class)
class SettingsStateStreamTest {

    @Test
    fun theMorningNotificationNeedsTheDailyReminderAndBothStartFromTheAccountsFirstDay() {
        val repository = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))
        val stored = UserNotificationSettings(DailyNotificationSetting(LocalTime(7, 0), true), DailyNotificationSetting(LocalTime(21, 30), true))
        // Awaiting the write makes the stored times available before DailyNotificationObserver
        // reads them.
        repository.saveTimeZone("u1", stored).await()
        // The account was created at 15:00 on 10 March. 7:00 has passed by then, so the morning
        // schedule starts on the 11th, while 21:30 is still ahead, so the evening one starts on
        // the 10th.
        val account = UserAccount("u1", DateTime(2024, 3, 10, 15, 0), "Ann", "ann@example.com")
        val settings = DailyNotificationObserver(Observable.just(Session(UserScope("u1"))), repository)

        fun scheduleWith(dailyReminderOn: Boolean): NotificationSchedule {
            val seen = SettingsStateStream(Observable.just(Either.Right(account)), settings, Observable.just(DailyTorronoSettings(dailyReminderOn)))
                .combineSettingsState().test()
            Launch.runUntil({ seen.valueCount() >= 1 }, Duration.ofSeconds(30))
            // The cast fails the test if the stream emits a Left.
            return (seen.values().first() as Either.Right).b
        }

        assertEquals(NotificationSchedule(LocalDate(2024, 3, 11), LocalTime(7, 0), true, LocalDate(2024, 3, 10), LocalTime(21, 30), true), scheduleWith(true))
        // The stored morning setting is enabled, so false here comes only from the daily reminder
        // being off.
        assertEquals(false, scheduleWith(false).isMorningNotificationActive)
    }
}
