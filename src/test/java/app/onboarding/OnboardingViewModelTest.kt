/*
 * Runs OnboardingViewModel over the database with a session for one user and checks its tabs
 * stream. The intro is off at first, on after selectTab for that user, and stored as off once
 * refreshSelection has run. Database replies arrive through the main looper, so each read waits
 * with Launch.runUntil and each write is followed by idle. Without a user in the session, the
 * stream gives only the off state.
 */
package app.onboarding

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding's app-intro flag per user over the database: set when chosen, cleared after the intro. */
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    private val database = FirebaseDatabase.getInstance()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitValues(observer: io.reactivex.observers.TestObserver<*>, count: Int) {
        Launch.runUntil({ observer.valueCount() >= count }, Duration.ofSeconds(30))
    }

    @Test
    fun introFlagIsSetForTheUser_andClearedWhenTheIntroIsDone() {
        // The stored flag is the string "true", not a boolean.
        database.loadJson("""{"user-appstate":{"ann":{"onboarding":{"isAppIntroEnabled":"true"}}}}""")
        val repository = OnboardingRepositoryImpl(database)
        val viewModel = OnboardingViewModel(Observable.just(Session(UserScope("ann"))), repository)
        val states = viewModel.tabs.test()
        awaitValues(states, 1)
        viewModel.selectTab("ann")
        awaitValues(states, 2)
        assertEquals(listOf(false, true), states.values().map { (it as OnboardingState).appIntroEnabled })
        kotlinx.coroutines.runBlocking { viewModel.refreshSelection() }
        // Flushes the main looper so the write made by refreshSelection is done before it is read
        // back.
        idle()
        val after = repository.observeState("ann").test()
        awaitValues(after, 1)
        assertEquals(OnboardingState(false), after.values().last())
    }

    @Test
    fun withoutUserTheIntroIsOff() {
        val viewModel = OnboardingViewModel(Observable.just(Session(null)), OnboardingRepositoryImpl(database))
        // assertValue needs exactly one value already emitted, since this test does not wait.
        viewModel.tabs.test().assertValue(OnboardingState(false))
    }
}
