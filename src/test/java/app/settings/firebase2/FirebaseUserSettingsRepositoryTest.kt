/*
 * Writes a UserNotificationSettings holding two DailyNotificationSetting values with saveTimeZone
 * and reads it back with fetchTimeZoneOffset on the same repository. storedSettings subscribes,
 * idles the main looper and waits for one emitted value.
 */
package app.settings.firebase2

import android.os.Looper
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.UserNotificationSettings
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import com.google.firebase.database.FirebaseDatabase
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.observers.TestSubscriber
import java.util.concurrent.TimeUnit

/** The daily reminder times and toggles as the reminder settings store and read them for a user. */
@RunWith(RobolectricTestRunner::class)
class FirebaseUserSettingsRepositoryTest {

    private val database = FirebaseDatabase.getInstance()
    private val repository = FirebaseUserSettingsRepository(database, NotificationsSettingMapper(FirebaseTimeMapper()))

    /**
     * Idles the main looper so queued callbacks run, then waits up to five seconds for one value.
     * onNextEvents[0] throws if nothing arrived.
     */
    private fun storedSettings(userId: String): Any? {
        val subscriber = TestSubscriber<Any?>()
        repository.fetchTimeZoneOffset(userId).subscribe(subscriber)
        shadowOf(Looper.getMainLooper()).idle()
        subscriber.awaitValueCount(1, 5, TimeUnit.SECONDS)
        return subscriber.onNextEvents[0]
    }

    @Test
    fun savedReminderTimesAndTogglesAreReadBack() {
        val settings = UserNotificationSettings(
            DailyNotificationSetting(LocalTime(7, 15), true),
            DailyNotificationSetting(LocalTime(21, 45), false)
        )
        // await blocks until the write completes, so the read that follows sees it.
        repository.saveTimeZone("reminder-user", settings).await()

        // Equality covers both times and both toggles, so swapping the morning and evening entries
        // would fail.
        assertEquals(settings, storedSettings("reminder-user"))
    }

    @Test
    fun aUserWithoutStoredSettingsGetsNone() {
        // A user with nothing stored yields an emitted null rather than an empty stream;
        // awaitValueCount needs that one value to arrive.
        assertNull(storedSettings("new-user"))
    }
}
