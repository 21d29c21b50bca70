package launcher

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.actions.DailyTorronoController
import app.home2.HomeController
import app.home2.Tab
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.helpcenter.HelpCenterController
import com.torrono.app.home.banner.HomeBannerView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.home.presentation.view.HomeScreenView
import com.torrono.app.main.MainActivity
import journal3.JournalEntryController
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home screen from the start, signed in with a goal, a todo and a journal entry: its tabs, action button, help center and premium prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeTabsStartTest {

    private lateinit var activity: MainActivity
    private lateinit var home: HomeController
    private val screen get() = home.view as HomeScreenView

    /** Closes the app, so its live streams stop before the next test. */
    @After
    fun close() {
        if (::activity.isInitialized) Launch.close(activity)
    }

    /** Dora (uid [user]) with today's goal task and todo planned, a journal entry, and the server's language, wheel and content. */
    private fun start(user: String) {
        val today = LocalDate.now()
        val created = today.minusDays(3).toDateTimeAtStartOfDay().millis
        FirebaseDatabase.getInstance().loadJson("""{
          "users": {"$user": {"id": "$user", "createdAt": $created, "name": "Dora", "email": "$user@example.com"}},
          "user-settings": {"$user": {"language": "en"}},
          "languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true, "wheels": true, "courses": true, "content-tags": true}}},
          "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life", "description": "All of it", "wheelCategories": {}}}},
          "app-flavors": {"default": {"content": {"en": {"courses": {"c1": true}, "boosts": {"b1": true}, "obneVan": {"t1": true}}},
            "resources-tabs": {"en": {"r1": {"type": "tag-filter", "tag": "sleep"}}}}},
          "content-tags": {"en": {"sleep": {"title": "Sleep"}}},
          "goal-templates": {"en": {"t1": {"id": "t1", "title": "Run a 5k"}}},
          "featured-content": {"en": {"1": {"contentId": "b1", "contentType": "boost", "featureTitle": "Tonight"}}},
          "courses": {"en": {"c1": {"id": "c1", "title": "Deep work", "isPublic": true}}},
          "boosts": {"en": {"b1": {"id": "b1", "title": "Calm", "isPublic": true}}},
          "goals": {"$user": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": $created,
            "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": $created}}, "taskOrder": ["t1"]}}},
          "todo-tasks": {"$user": {"todo1": {"id": "todo1", "createdAt": $created, "title": "Buy milk"}}},
          "user-dayplans2": {"$user": {"year-${today.year}": {"month-${today.monthOfYear}": {"day-${today.dayOfMonth}":
            {"updatedAt": $created, "plannedTasks": {"t1": true, "todo1": true}}}}}},
          "journal-entries": {"$user": {"j1": {"id": "j1", "loggedAt": $created, "createdAt": $created, "attachments": {"notes": "A calm day"}}}}
        }""")
        FirebaseAuth.getInstance().signInForStart(user, "$user@example.com")
        val context = RuntimeEnvironment.getApplication()
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        // The first launch offers premium; Dora closes it.
        Launch.runUntil({ activity.build().backstack.last().controller is paywall2.Analytics }, Duration.ofSeconds(30))
        activity.onBackPressed()
        Launch.run(Duration.ofSeconds(1))
        home = activity.build().backstack.single().controller as HomeController
    }

    private fun click(view: View) {
        view.performClick()
        Launch.run(Duration.ofSeconds(2))
    }

    /** Clicks the bottom bar's button with this label; its tab is the one shown then. */
    private fun tab(label: String, tab: Tab) {
        Launch.tap(screen.bottomBar, label)
        Launch.run(Duration.ofSeconds(1))
        assertEquals(tab, home.currentTab)
    }

    private fun top() = activity.build().backstack.last().controller

    /** Whether [view] shows all of [texts], giving the app's background work up to 20 s to answer. */
    private fun shows(view: View, vararg texts: String): Boolean {
        Launch.runUntil({ Launch.texts(view).containsAll(texts.toList()) }, Duration.ofSeconds(20))
        return Launch.texts(view).containsAll(texts.toList()).also { if (!it) println(Launch.texts(view)) }
    }

    @Test
    fun eachTabOfTheBottomBarShowsItsOwnContent() {
        start("tabs1")
        tab("Agenda", Tab.AGENDA)
        assertTrue(shows(screen, "Today"))
        val today = { ((home.homeViewModel.agendaState.value as agenda.AgendaTabScreenState).pages[LocalDate.now()] as? app.dayplan.model.DayPlanState.Loaded)?.dayPlan }
        Launch.runUntil({ today() != null }, Duration.ofSeconds(20))
        assertEquals(listOf("Buy shoes", "Buy milk"), today()!!.tasks.map { it.title })
        tab("Goals", Tab.GOALS)
        assertTrue(shows(screen, "Active", "Run a marathon"))
        tab("Journal", Tab.JOURNAL)
        assertTrue(shows(screen, "A calm day", "Wrote a note"))
        tab("Resources", Tab.RESOURCES)
        assertTrue(shows(screen, "Calm"))
        tab("Me", Tab.ME)
        assertTrue(shows(screen.meTab, "Mood", "Rate your mood"))
    }

    @Test
    fun theMeTabShowsTheUsersCards() {
        start("tabs5")
        assertEquals(Tab.ME, home.currentTab)
        assertTrue(shows(screen.meTab, "Mood", "No mood ratings this week yet", "Rate your mood", "Tasks", "No completed tasks this week yet"))
    }

    @Test
    fun theMeTabsMoodCardOpensTheMoodRatingAndTheMoodStatistics() {
        start("tabs6")
        assertTrue(shows(screen.meTab, "Rate your mood", "More"))
        Launch.tap(screen.meTab, "Rate your mood")
        assertTrue(top().toString(), top() is app.belvomex.EveningController)
        activity.onBackPressed()
        Launch.run(Duration.ofSeconds(1))
        Launch.tap(screen.meTab, "More")
        assertTrue(top().toString(), top() is app.mood.filter.MoodStatisticsController)
    }

    @Test
    fun anOrganizationMembersMeTabShowsItsLogoBanner_whichOpensThePaywall() {
        start("tabs7")
        FirebaseDatabase.getInstance().getReference("organizations/o1").setValue(mapOf("id" to "o1", "name" to "Acme", "logoUrl" to "https://logo.example/acme.png"))
        FirebaseDatabase.getInstance().getReference("organizations-by-user/tabs7").setValue(mapOf("o1" to true))
        val banner = { Launch.views(screen.meTab).filterIsInstance<HomeBannerView>().singleOrNull { it.isShown } }
        // The daily reflection's tap target scrolls the list down to it; the user scrolls back to the top.
        Launch.runUntil({ home.meViewModel.uiState.value.let { it is app.home.HomeState.Loaded && it.banner != null } &&
            "Tap here to start your daily reflection" in Launch.texts(screen.meTab) }, Duration.ofSeconds(30))
        Launch.nodes(screen.meTab).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(0)
        Launch.runUntil({ banner()?.findViewById<View>(app.R.id.homeBannerLogo)?.visibility == View.VISIBLE }, Duration.ofSeconds(30))
        assertEquals(View.VISIBLE, banner()!!.findViewById<View>(app.R.id.homeBannerLogo).visibility)
        // The banner is the Me tab's first clickable element.
        Launch.nodes(screen.meTab).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        Launch.run(Duration.ofSeconds(1))
        assertTrue(top().toString(), top() is paywall2.Analytics)
    }

    /** The action button shows its icon and says what it does on the Agenda, Goals and Journal tabs; the new entry's close X shows and closes it. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theActionButtonOnTheJournalTabOpensItsMenu_whoseFirstItemStartsANewEntry_closedByItsX() {
        start("tabs2")
        for ((label, shown) in listOf("Agenda" to Tab.AGENDA, "Goals" to Tab.GOALS, "Journal" to Tab.JOURNAL)) {
            tab(label, shown)
            Launch.assertIconButton(screen.actionButton)
        }
        click(screen.actionButton)
        assertTrue(shows(screen, "New journal entry", "Evening check-in", "Wheel of life"))

        Launch.tap(screen, "New journal entry")
        Launch.run(Duration.ofSeconds(1))
        assertTrue(top() is JournalEntryController)
        val close = Launch.navigationButton(top().view!!)
        Launch.assertIconButton(close)
        close.performClick()
        Launch.runUntil({ top() is HomeController }, Duration.ofSeconds(10))
        assertTrue(top().toString(), top() is HomeController)
    }

    /** The menu's other actions open the evening session and the life assessment, each screen sliding in with the home screen's transition. */
    @Test
    fun theActionMenusOtherItemsOpenTheirScreens_withTheFadeSlideTransition() {
        start("tabs9")
        tab("Journal", Tab.JOURNAL)
        for ((item, opened) in listOf("Evening check-in" to app.belvomex.EveningController::class, "Wheel of life" to belrodor.BelroDorFlowController::class)) {
            click(screen.actionButton)
            // The menu's item.
            (Launch.views(screen).last { it.id == com.torrono.design.`R$id`.tooltipMenuItemText && (it as android.widget.TextView).text == item }.parent as View).performClick()
            Launch.runUntil({ opened.isInstance(top()) }, Duration.ofSeconds(10))
            assertTrue(top().toString(), opened.isInstance(top()))
            assertTrue(activity.build().backstack.last().pushChangeHandler() is app.transition.FadeSlideTransition)
            // Back on the home screen, its tab's state comes back before the next tap.
            activity.onBackPressed()
            Launch.runUntil({ top() is HomeController }, Duration.ofSeconds(10))
            Launch.run(Duration.ofSeconds(2))
        }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theGoalsTabsHelpButtonOpensTheHelpCenterOnItsGoalsPage() {
        start("tabs3")
        tab("Goals", Tab.GOALS)
        val button = screen.goalsTab.findViewById<android.widget.ImageView>(com.torrono.goal.`R$id`.helpButton)
        // It shows its icon and says what it opens.
        Launch.assertIconButton(button)
        assertEquals(activity.getString(app.R.string.rootPageTitle), button.contentDescription.toString())
        click(button)
        val help = top() as HelpCenterController
        assertTrue(shows(help.view!!, activity.getString(app.R.string.goalsPageTitle)))
    }

    @Test
    fun aFreeUsersJournalDatePickerOffersPremium() {
        start("tabs4")
        tab("Journal", Tab.JOURNAL)
        click(screen.journalTab.findViewById(app.R.id.header_image))
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * A new user's Me tab spotlights the daily reflection card: the tap target's hole lights the whole card and its
     * prompt is drawn on screen below it; a tap on the lit card opens the daily reflection. The tap target scrolls the
     * list 600 px and its tooltip's outline starts 64 px down, sizes of a phone's density (this screen's 420 dpi).
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-420dpi")
    @Test
    fun theMeTabsTapTargetLightsTheDailyReflectionCard_whichOpensTheReflection() {
        start("tabs10")
        val root = activity.window.decorView
        val dp = activity.resources.displayMetrics.density
        val card = { Launch.nodes(screen.meTab).first { SemanticsActions.OnClick in it.config && "Start your daily reflection" in Launch.texts(it) }.boundsInWindow }
        val prompt = { Launch.nodes(screen.meTab).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.singleOrNull()?.text == "Tap here to start your daily reflection" }?.boundsInWindow }
        // The card's white shows unshaded at the middle of each edge, and the prompt's dark letters on the tooltip's white.
        val lit = {
            val bitmap = Launch.draw(root)
            val at = { x: Float, y: Float -> bitmap.getPixel(x.toInt(), y.toInt()) }
            val spot = prompt()?.takeIf { it.top >= 0 && it.bottom <= root.height }
            val text = spot?.let { (it.left.toInt() until it.right.toInt()).flatMap { x -> (it.top.toInt() until it.bottom.toInt()).map { y -> bitmap.getPixel(x, y) } } }.orEmpty()
            card().run { listOf(at(left + 8 * dp, center.y), at(right - 8 * dp, center.y), at(center.x, top + 8 * dp), at(center.x, bottom - 8 * dp)) }.all { it == Color.WHITE } &&
                Color.WHITE in text && text.any { Color.red(it) < 0x40 }
        }
        Launch.runUntil(lit, Duration.ofSeconds(30))
        assertTrue(lit())
        // A finger near the card's left edge.
        val (x, y) = card().run { left + 8 * dp to center.y }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        }
        Launch.runUntil({ top() is DailyTorronoController }, Duration.ofSeconds(10))
        assertTrue(top().toString(), top() is DailyTorronoController)
    }
}
