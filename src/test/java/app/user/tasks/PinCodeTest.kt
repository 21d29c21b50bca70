/*
 * Robolectric tests for PIN checking and the PIN lock, both built on a Firebase user settings
 * repository and a UserRoleResolver fed a fixed user and role. The first test stores a PIN through
 * UserSessionTracker, then asks PinCodeMatchChecker whether entered PINs match for two roles. The
 * second attaches AppPinCodeLockObserver to an activity's lifecycle. It then drives onStop and
 * onStart under a fixed joda-time clock to see when PinCodeLockState locks again.
 */
package app.user.tasks

import android.os.Looper
import app.auth2.AuthOutcome
import app.auth3.FirebaseAuthRepository
import app.common.ResultUtilsKt
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import app.user.MonitorCurrentUserTask
import app.pincode2.PinCodeLockState
import app.user2.UserInfo
import androidx.activity.ComponentActivity
import com.torrono.app.pincode.AppPinCodeLockObserver
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.joda.time.DateTimeUtils
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PIN lock: a PIN set for the user is the one that unlocks, for users whose role asks for it. */
@RunWith(RobolectricTestRunner::class)
class PinCodeTest {

    /**
     * Each test's resolver reads the PIN through this same repository instance.
     */
    private val settings = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))
    private val user = Observable.just(ResultUtilsKt.loading(UserInfo("pin-user", "Pin", "pin@example.com")))

    private fun matches(role: AuthOutcome, pin: String): List<Any?> {
        // Each call builds a fresh checker and runs the looper until the first answer arrives. The
        // tests expect that list to hold a single Boolean.
        val result = PinCodeMatchChecker(UserRoleResolver(user, Observable.just(role), settings)).watchPinCodeMatch(pin).test()
        Launch.runUntil({ result.valueCount != 0 }, Duration.ofSeconds(30))
        return result.onNextEvents
    }

    @Test
    fun theSetPinUnlocksAndAnotherDoesNot() {
        FirebaseAuth.getInstance().signInForStart("pin-user", "pin@example.com")
        // The test waits for either completion or an error, then requires completion, so the PIN
        // 1234 is stored before any match is checked.
        val saved = UserSessionTracker(MonitorCurrentUserTask(FirebaseAuthRepository(FirebaseAuth.getInstance())), settings) { }
            .onUserChanged("1234").test()
        Launch.runUntil({ saved.completions != 0 || saved.onErrorEvents.isNotEmpty() }, Duration.ofSeconds(30))
        saved.assertCompleted()

        assertEquals(listOf(true), matches(AuthOutcome.Unsigned, "1234"))
        assertEquals(listOf(false), matches(AuthOutcome.Unsigned, "4321"))
        // A role that has no PIN lock reads no PIN: nothing entered matches.
        assertEquals(listOf(false), matches(AuthOutcome.Signed, "1234"))
    }

    @Test
    fun theAppLocksAtStartWhenAPinIsSetAndAgainAfterAMinuteAway() {
        // The call is awaited, so its work is finished before the lock is observed.
        settings.observeUserTimeZone("pin-user", "2468").await()
        val resolver = UserRoleResolver(user, Observable.just(AuthOutcome.Unsigned), settings)
        val lock = PinCodeLockState(resolver)
        val locked = lock.observeLocked().test()
        val observer = AppPinCodeLockObserver(resolver, lock)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).create().get()
        // The lock starts out locked once the observer is on a created activity's lifecycle, and
        // the loop waits for that true value.
        activity.lifecycle.addObserver(observer)
        Launch.runUntil({ locked.values().lastOrNull() == true }, Duration.ofSeconds(30))
        assertEquals(true, locked.values().last())

        // unlock resets the state, so the timing checks below start from unlocked.
        lock.unlock()
        try {
            // With the clock fixed, the stop at 1,000,000 ms and the start at 1,059,000 ms are 59
            // seconds apart, and the app stays unlocked.
            DateTimeUtils.setCurrentMillisFixed(1_000_000L)
            observer.onStop()
            DateTimeUtils.setCurrentMillisFixed(1_059_000L)
            observer.onStart()
            assertEquals(false, locked.values().last())
            observer.onStop()
            // The second stop is still at 1,059,000 ms, so this start comes 60 seconds later and
            // locks again.
            DateTimeUtils.setCurrentMillisFixed(1_119_000L)
            observer.onStart()
            assertEquals(true, locked.values().last())
        } finally {
            // Restoring the system clock in finally keeps the fixed time from leaking into other
            // tests, even when an assertion fails.
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
