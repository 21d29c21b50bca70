package app.onboarding

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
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

    @Test
    fun introFlagIsSetForTheUser_andClearedWhenTheIntroIsDone() {
        database.loadJson("""{"user-appstate":{"ann":{"onboarding":{"isAppIntroEnabled":"true"}}}}""")
        val viewModel = OnboardingViewModel(Observable.just(Session(UserScope("ann"))), OnboardingRepositoryImpl(database))
        val states = viewModel.tabs.test()
        idle()
        viewModel.selectTab("ann")
        idle()
        kotlinx.coroutines.runBlocking { viewModel.refreshSelection() }
        idle()
        assertEquals(listOf(false, true, false), states.values().map { (it as OnboardingState).appIntroEnabled })
    }

    @Test
    fun withoutUserTheIntroIsOff() {
        val viewModel = OnboardingViewModel(Observable.just(Session(null)), OnboardingRepositoryImpl(database))
        viewModel.tabs.test().assertValue(OnboardingState(false))
    }
}
