package launcher

import android.preference.PreferenceManager
import android.view.View
import app.home2.Tab
import app.onboarding3.OnboardingStorage
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.R
import com.torrono.app.main.MainActivity
import java.time.Duration
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A new user's first visit of the Agenda, Journal and Resources tabs, from the start: the tab's tour, tooltip by tooltip (the Resources tour to its last step). */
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

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        fun button() = Launch.views(root).firstOrNull { it.id == com.torrono.design.`R$id`.tooltipButton && it.isShown }
        fun gotIt() { button()!!.performClick(); Launch.run(Duration.ofSeconds(1)) }
        /** The shown tooltip's texts and their overlaps: its button shows its word, no text covers another. */
        fun tooltip() = (button()!!.parent as View).let { Launch.texts(it) to Launch.overlaps(it) }

        assertNull(button()) // no tooltip on the Me tab
        Launch.tap(root, "Journal")
        assertTrue(shows(R.string.journal_popup_tab_text))
        assertEquals(listOf("Journal", context.getString(R.string.journal_popup_tab_text), "Got it") to emptyList<String>(), tooltip())
        gotIt()
        assertTrue(shows(R.string.journal_popup_help_text))
        // The tour is under way: the next first visit starts past it.
        assertFalse(storage.isTabSeen(Tab.JOURNAL))

        Launch.tap(root, "Resources")
        assertTrue(shows(R.string.resources_popup_tab_text))
        gotIt()
        assertEquals(listOf(context.getString(R.string.resources_popup_help_text), "Got it") to emptyList<String>(), tooltip())
        gotIt()
        // The last step points at the filter bar, and ends by itself after its time: no tooltip is left over the tab.
        assertTrue(shows(R.string.resources_popup_filterbar_text))
        Launch.runUntil({ !shows(R.string.resources_popup_filterbar_text) }, Duration.ofSeconds(30))
        assertFalse(shows(R.string.resources_popup_filterbar_text))
        assertTrue(Launch.views(root).none { it is app.ui2.Tooltip })
    }

    @Test
    fun theAgendaTabsTourPointsAtThePlanButtonWhileTodaysPlanIsEmpty_aPlannedTaskEndsIt() {
        val today = LocalDate.now()
        val created = today.minusDays(1).toDateTimeAtStartOfDay().millis
        FirebaseDatabase.getInstance().loadJson(
            """{"users": {"tour2": {"id": "tour2", "createdAt": $created, "name": "Tess", "email": "tour2@example.com"}},
               "languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true, "wheels": true}}},
               "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life", "description": "All of it", "wheelCategories": {}}}},
               "todo-tasks": {"tour2": {"todo1": {"id": "todo1", "createdAt": $created, "title": "Water plants"}}}}""")
        FirebaseAuth.getInstance().signInForStart("tour2", "tour2@example.com")
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity)
            .also { started = it }
        Launch.runUntil({ activity.build().backstack.last().controller is paywall2.Analytics }, Duration.ofSeconds(30))
        @Suppress("DEPRECATION") activity.onBackPressed() // the first launch offers premium
        val root = activity.window.decorView
        val hint = context.getString(R.string.home_agenda_fab_content_desc)

        Launch.tap(root, "Agenda")
        Launch.runUntil({ hint in Launch.texts(root) }, Duration.ofSeconds(30))
        assertTrue(hint in Launch.texts(root)) // today's plan is empty
        // A task planned for today (here from another device) ends the tour.
        FirebaseDatabase.getInstance().getReference("user-dayplans2/tour2/year-${today.year}/month-${today.monthOfYear}/day-${today.dayOfMonth}")
            .setValue(mapOf("updatedAt" to created, "plannedTasks" to mapOf("todo1" to true)))
        Launch.runUntil({ "Water plants" in Launch.texts(root) && hint !in Launch.texts(root) }, Duration.ofSeconds(30))

        assertFalse(hint in Launch.texts(root))
        assertTrue("Water plants" in Launch.texts(root))
    }
}
