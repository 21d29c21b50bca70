/*
 * Signs in a user, applies a setting through the updater, then reads it back from the repository
 * under the same user id.
 */
package app.dailyreminder

import android.os.Looper
import app.auth3.FirebaseAuthRepository
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import launcher.Launch
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reminder settings: a changed setting is saved for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
class DailyNotificationUpdaterTest {

    @Test
    fun aChangedSettingIsStoredForTheSignedInUser() {
        // The sign-in comes first, so the updater's auth repository finds night-owl as the current
        // user and writes under that id.
        FirebaseAuth.getInstance().signInForStart("night-owl", "owl@example.com")
        val repository = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))
        val setting = UserNotificationSettings(DailyNotificationSetting(LocalTime(9, 30), false), DailyNotificationSetting(LocalTime(23, 15), true))

        val saved = DailyNotificationUpdater(FirebaseAuthRepository(FirebaseAuth.getInstance()), repository).applySetting(setting).test()
        // Waits for completion or an error, then requires completion, so a failed write fails the
        // test here.
        Launch.runUntil({ saved.completions != 0 || saved.onErrorEvents.isNotEmpty() }, Duration.ofSeconds(30))
        saved.assertCompleted()

        // Reads back under the same id; a single value equal to the setting shows that both times
        // and both flags survive the write and read.
        val stored = repository.fetchTimeZoneOffset("night-owl").test()
        Launch.runUntil({ stored.valueCount != 0 }, Duration.ofSeconds(30))
        assertEquals(listOf(setting), stored.onNextEvents)
    }
}
