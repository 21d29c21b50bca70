package app.flow

import android.os.Looper
import app.auth2.AuthOutcome
import app.common.ResultUtilsKt
import app.firebase.FirebaseTimeMapper
import app.injection.PinCodeContract.Action
import app.injection.Refreshable
import app.pincode.PinCodeViewModel
import app.pincode2.PinCodeLockState
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import app.user.tasks.PinCodeMatchChecker
import app.user.tasks.UserRoleResolver
import app.user2.UserInfo
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.subjects.PublishSubject

/** The PIN lock screen: the PIN stored in the user's settings opens it; another shows the error and asks again. */
@RunWith(RobolectricTestRunner::class)
class PinCodeLockPresenterTest {

    private val actions = PublishSubject.create<Action>()
    private val titles = mutableListOf<String>()
    private var refreshed = 0
    private val view = object : Refreshable {
        override fun observeActions() = actions
        override fun unbind() {}
        override fun render(model: PinCodeViewModel) { if (titles.lastOrNull() != model.title) titles += model.title }
        override fun refresh() { refreshed++ }
    }

    private fun lockedPresenter(): Pair<PinCodeLockPresenter, PinCodeLockState> {
        val database = FirebaseDatabase.getInstance()
        database.loadJson("""{"user-settings": {"u1": {"pinCode": "1234"}}}""")
        val roles = UserRoleResolver(Observable.just(ResultUtilsKt.success(UserInfo("u1", "Ann", "ann@example.com"))),
            Observable.just<AuthOutcome>(AuthOutcome.Unsigned),
            FirebaseUserSettingsRepository(database, NotificationsSettingMapper(FirebaseTimeMapper())))
        val lock = PinCodeLockState(roles).apply { lock() }
        val presenter = PinCodeLockPresenter(RuntimeEnvironment.getApplication(), PinCodeMatchChecker(roles), lock) {}
        presenter.controller = view
        presenter.reset()
        return presenter to lock
    }

    private fun type(pin: String) = pin.forEach { actions.onNext(Action.NumberEnter(it - '0')) }

    /** The stand-in database and the presenter's timers answer off the test thread: idle the main looper until done. */
    private fun idleUntil(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    private fun locked(lock: PinCodeLockState): Any? {
        val observer = lock.observeLocked().test()
        idleUntil { observer.values().isNotEmpty() }
        return observer.values().last()
    }

    @Test
    fun theStoredPinUnlocks() {
        val (_, lock) = lockedPresenter()
        type("1234")
        idleUntil { refreshed > 0 }

        assertEquals(1, refreshed)
        assertEquals(false, locked(lock))
    }

    @Test
    fun aWrongPinShowsTheErrorAndAsksAgain() {
        val (_, lock) = lockedPresenter()
        val context = RuntimeEnvironment.getApplication()
        type("9999")
        idleUntil { titles.size >= 4 }

        val (enter, wrong) = listOf("pin_code_enter", "pin_code_wrong").map {
            context.getString(context.resources.getIdentifier(it, "string", context.packageName)) }
        assertEquals(listOf("", enter, wrong, enter), titles)
        assertEquals(0, refreshed)
        assertEquals(true, locked(lock))
    }
}
