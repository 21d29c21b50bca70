package launcher

import android.preference.PreferenceManager
import android.view.View
import app.home2.Tab
import app.onboarding3.OnboardingStorage
import com.google.firebase.auth.FirebaseAuth
import com.torrono.app.R
import com.torrono.app.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A new user's first visit of the Journal and Resources tabs, from the start: the tab's tour, tooltip by tooltip. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class TabToursStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private var started: MainActivity? = null

    /** Closes the app and lets Compose finish its queued work, so none is left for the next test. */
    @After
    fun close() {
        started?.let { Launch.close(it) }
    }

    @Test
    fun theJournalTabsTourGoesTooltipByTooltip_theResourcesTabShowsItsOwn() {
        // As the account set-up of a sign-up leaves a new user: every tab's tour still to show.
        val storage = OnboardingStorage(PreferenceManager.getDefaultSharedPreferences(context))
        storage.markAllTabsSeen()
        FirebaseAuth.getInstance().signInForStart("tour1", "tour1@example.com")
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity)
            .also { started = it }
        val root = activity.window.decorView
        fun shows(id: Int) = context.getString(id) in Launch.texts(root)
        fun gotIt() { Launch.views(root).first { it.id == com.torrono.design.`R$id`.tooltipButton && it.isShown }.performClick(); Launch.run(Duration.ofSeconds(1)) }

        Launch.tap(root, "Journal")
        assertTrue(shows(R.string.journal_popup_tab_text))
        gotIt()
        assertTrue(shows(R.string.journal_popup_help_text))
        // The tour is under way: the next first visit starts past it.
        assertFalse(storage.isTabSeen(Tab.JOURNAL))

        Launch.tap(root, "Resources")
        assertTrue(shows(R.string.resources_popup_tab_text))
    }
}
