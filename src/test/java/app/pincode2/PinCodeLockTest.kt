package app.pincode2

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The PIN lock: a user with a stored PIN is locked when the app is created, and only that PIN matches. */
@RunWith(RobolectricTestRunner::class)
class PinCodeLockTest {

    private val repository = FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper()))

    private fun resolver(role: AuthOutcome) = UserRoleResolver(
        Observable.just(app.common.ResultUtilsKt.success(UserInfo("pin-user", "Pat", "pat@example.com"))),
        Observable.just(role),
        repository,
    )

    private fun idle(until: () -> Boolean) {
        Launch.runUntil({ until() }, Duration.ofSeconds(30))
    }

    private fun matches(resolver: UserRoleResolver, pin: String): List<Any?> {
        val result = PinCodeMatchChecker(resolver).watchPinCodeMatch(pin).test()
        idle { result.onNextEvents.isNotEmpty() }
        return result.onNextEvents
    }

    @Test
    fun aStoredPinLocksTheAppOnCreateAndOnlyThatPinMatches() {
        repository.observeUserTimeZone("pin-user", "4321").await()
        val resolver = resolver(AuthOutcome.Unsigned)
        val lock = PinCodeLockState(resolver)
        val locked = lock.observeLocked().test()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val observer = AppPinCodeLockObserver(resolver, lock)
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        observer.onCreate(owner)
        idle { locked.values().lastOrNull() == true }
        assertEquals(true, locked.values().last())

        assertEquals(listOf(true), matches(resolver, "4321"))
        assertEquals(listOf(false), matches(resolver, "0000"))
        lock.unlock()
        assertEquals(false, locked.values().last())
    }

    @Test
    fun aSignedRoleNeverLocksNorMatches() {
        repository.observeUserTimeZone("pin-user", "4321").await()
        val resolver = resolver(AuthOutcome.Signed)
        val lock = PinCodeLockState(resolver)
        val locked = lock.observeLocked().test()
        assertEquals(listOf(false), matches(resolver, "4321"))
        lock.lock()
        assertEquals(listOf(false), locked.values())
    }
}
