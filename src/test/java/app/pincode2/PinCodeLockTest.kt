/*
 * Checks that the PIN lock depends on the user's role and on time spent away from the app, using a
 * real FirebaseUserSettingsRepository and a UserRoleResolver fed a fixed user "pin-user". Each
 * test writes "4321" for that user through repository.observeUserTimeZone and awaits it. Then it
 * builds the resolver, a PinCodeLockState and, where needed, an AppPinCodeLockObserver, all over
 * the same resolver. Lock changes are read from a test observer on observeLocked, so it subscribes
 * before any lock or lifecycle call is made.
 */
package app.pincode2

import app.auth2.AuthOutcome
import app.firebase.FirebaseTimeMapper
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import app.user.tasks.PinCodeMatchChecker
import app.user.tasks.UserRoleResolver
import app.user2.UserInfo
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.pincode.AppPinCodeLockObserver
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTimeUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The PIN lock is premium's: a user without premium (signed role) is never locked by a stored PIN, nor does it match;
 * a premium user back after a whole minute away is locked again.
 */
@RunWith(RobolectricTestRunner::class)
class PinCodeLockTest {

    /**
     * The PIN write and the resolver share this one repository, so the resolver reads the value
     * the test stored.
     */
    private val repository = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))

    /**
     * The user info is always the same successful "pin-user", so only the AuthOutcome passed in
     * changes between tests.
     */
    private fun resolver(role: AuthOutcome) = UserRoleResolver(
        Observable.just(app.common.ResultUtilsKt.success(UserInfo("pin-user", "Pat", "pat@example.com"))),
        Observable.just(role),
        repository,
    )

    /**
     * Hands the condition to Launch.runUntil with a 30-second limit, so the assertions that follow
     * see values delivered asynchronously.
     */
    private fun idle(until: () -> Boolean) {
        Launch.runUntil({ until() }, Duration.ofSeconds(30))
    }

    /**
     * Subscribes to watchPinCodeMatch for the PIN and waits for the first value, then returns
     * every value seen so far, so the caller compares the whole emission list.
     */
    private fun matches(resolver: UserRoleResolver, pin: String): List<Any?> {
        val result = PinCodeMatchChecker(resolver).watchPinCodeMatch(pin).test()
        idle { result.onNextEvents.isNotEmpty() }
        return result.onNextEvents
    }

    @Test
    fun aSignedRoleNeverLocksNorMatches() {
        repository.observeUserTimeZone("pin-user", "4321").await()
        val resolver = resolver(AuthOutcome.Signed)
        val lock = PinCodeLockState(resolver)
        val locked = lock.observeLocked().test()
        assertEquals(listOf(false), matches(resolver, "4321"))
        // lock() is called after subscribing, so a true value would show up in locked; the
        // expected list stays [false].
        lock.lock()
        assertEquals(listOf(false), locked.values())
    }

    @Test
    fun aPremiumUserAwayAMinuteIsLockedAgain_lessIsNot() {
        repository.observeUserTimeZone("pin-user", "4321").await()
        val resolver = resolver(AuthOutcome.Unsigned)
        val lock = PinCodeLockState(resolver)
        val locked = lock.observeLocked().test()
        // Waits for the first lock value so that values().last() below always has something to
        // read.
        idle { locked.values().isNotEmpty() }
        val observer = AppPinCodeLockObserver(resolver, lock)
        try {
            observer.onStop()
            // The Joda clock is moved 59 s ahead between onStop and onStart, so the user is away
            // 59 s, under a minute, and stays unlocked.
            DateTimeUtils.setCurrentMillisOffset(59_000)
            observer.onStart()
            assertEquals(false, locked.values().last())
            observer.onStop()
            // The stop above happened at +59 000 ms and the start now runs at +119 000 ms, so the
            // gap is exactly 60 000 ms, a whole minute, and the lock must turn on.
            DateTimeUtils.setCurrentMillisOffset(59_000 + 60_000)
            observer.onStart()
            assertEquals(true, locked.values().last())
        } finally {
            // Restores the system clock so the offset does not leak into later tests that use Joda
            // time.
            DateTimeUtils.setCurrentMillisSystem()
        }
    }
}
