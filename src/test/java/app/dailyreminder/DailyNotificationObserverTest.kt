/*
 * Stores settings for one user, then pushes sessions into a subject and checks that the observed
 * settings follow whoever is signed in. A user with nothing stored gets the defaults, and a
 * session without a user adds no value.
 */
package app.dailyreminder

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.subjects.BehaviorSubject
import java.time.Duration
import launcher.Launch
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reminder settings the signed-in user sees: their stored times, or the defaults when none are stored. */
@RunWith(RobolectricTestRunner::class)
class DailyNotificationObserverTest {

    @Test
    fun eachSignedInUserGetsTheirStoredSettingsOrTheDefaults() {
        val repository = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))
        val stored = UserNotificationSettings(DailyNotificationSetting(LocalTime(6, 45), true), DailyNotificationSetting(LocalTime(22, 0), false))
        repository.saveTimeZone("early-riser", stored).await()
        // The subject has no initial value, so nothing is observed until the first signIn.
        val sessions = BehaviorSubject.create<Session>()
        val seen = DailyNotificationObserver(sessions, repository).observeSetting().test()

        // Pushes a session, then polls until `count` values have been seen or the limit runs out.
        fun signIn(session: Session, count: Int, limit: Duration = Duration.ofSeconds(30)) {
            sessions.onNext(session)
            Launch.runUntil({ seen.valueCount() >= count }, limit)
        }
        // new-user has nothing stored, so the defaults arrive; early-riser then gets the settings
        // saved above.
        signIn(Session(UserScope("new-user")), 1)
        signIn(Session(UserScope("early-riser")), 2)
        // A session without a user should emit nothing, so the count of 3 is not expected to be
        // reached and a short 2-second limit is used; the assert confirms only two values.
        signIn(Session(null), 3, Duration.ofSeconds(2))
        assertEquals(listOf(UserNotificationSettings.default, stored), seen.values())
    }
}
