/*
 * Tests which goal-setting flow GoalSettingFlowProvider loads. An OnboardingStore reads a per-user
 * flag from the Firebase database, and remote config supplies two flows. Because the standard and
 * onboarding flows are built with different screen counts, the size of the loaded flow shows which
 * one was picked or whether the bundled fallback was used. Errors and messages reach the test
 * through a ResultCallback that collects them in a list.
 */
package app.renvonor

import android.app.Activity
import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import app.onboarding4.OnboardingStore
import callback.ResultCallback
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The goal-setting flow the gallery starts: the stored onboarding flag picks the remote flow, a broken one is logged. */
@RunWith(RobolectricTestRunner::class)
class GoalSettingFlowProviderTest {

    /**
     * Builds flow JSON with count screens, each a single markdown row. For example screens(2)
     * gives {"screens":[…"## Step 1"…,…"## Step 2"…]}.
     */
    private fun screens(count: Int) = (1..count).joinToString(",", """{"screens":[""", "]}") {
        """{"rows":[{"type":"markdown","expand":false,"textAlign":"left","markdown":{"en":"## Step $it"}}]}"""
    }

    /**
     * Only user "done" has goalSettingOnboarded set in the loaded database. The standard flow
     * always has one screen, and the onboarding flow is the given string.
     */
    private fun provider(userId: String, onboardingFlow: String, logged: MutableList<Any>): GoalSettingFlowProvider {
        FirebaseDatabase.getInstance().loadJson("""{"user-key-value-store": {"done": {"goalSettingOnboarded": true}}}""")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "goal_setting_standard_flow" to screens(1), "goal_setting_onboarding_flow" to onboardingFlow))
        val store = OnboardingStore(Observable.just(Session(UserScope(userId))), FirebaseDatabase.getInstance())
        // Starts the store's listening, then idles the main looper so the database callbacks can
        // run.
        store.observeOnboardedFlags()
        shadowOf(Looper.getMainLooper()).idle()
        // The stored flag reaches the store through the database's listeners: a loaded machine may take longer.
        launcher.Launch.runUntil({ userId != "done" || (store.goalSettingOnboardedSubject.value as? r4.Resource)?.data == true }, java.time.Duration.ofSeconds(30))
        // Both callback paths append to logged, so a test can check for a string or a throwable.
        val logger = object : ResultCallback {
            override fun onSuccess(result: String) { logged += result }
            override fun onError(throwable: Throwable) { logged += throwable }
        }
        return GoalSettingFlowProvider(Robolectric.buildActivity(Activity::class.java).setup().get(), store, logger)
    }

    @Test
    fun onboardedUserGetsTheStandardFlow_newUserTheOnboardingFlow() {
        val logged = mutableListOf<Any>()
        // "done" has the stored flag, so the one-screen standard flow loads. "new" has no flag, so
        // the two-screen onboarding flow loads.
        assertEquals(1, provider("done", screens(2), logged).loadFlow().screens.size)
        assertEquals(2, provider("new", screens(2), logged).loadFlow().screens.size)
        // With valid flows nothing reaches the logger.
        assertEquals(emptyList<Any>(), logged)
    }

    @Test
    fun brokenRemoteFlowIsLoggedAndTheBundledFlowUsed() {
        val logged = mutableListOf<Any>()
        // "not json" cannot be parsed as the onboarding flow. The provider falls back to its
        // bundled flow, expected to have 3 screens.
        val flow = provider("new", "not json", logged).loadFlow()
        assertEquals(3, flow.screens.size)
        // The first logged item must equal a String, so the parse failure arrives through
        // onSuccess, not as a Throwable through onError.
        assertEquals("Error while parsing goal setting flow json", logged[0])
    }
}
