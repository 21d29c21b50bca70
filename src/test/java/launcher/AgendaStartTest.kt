package launcher

import android.content.Intent
import android.net.Uri
import androidx.viewpager.widget.ViewPager
import agenda.view.DayPlanView
import app.R
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.home.presentation.view.HomeScreenView
import com.torrono.app.main.MainActivity
import java.time.Duration
import org.joda.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import app.home2.HomeController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The agenda tab from the start: a signed-in user opens it by its deep link and moves between its days. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AgendaStartTest {

    private val today = LocalDate.now()
    private val created = today.minusDays(10).toDateTimeAtStartOfDay().millis
    private var activity: MainActivity? = null

    @After
    fun close() {
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        activity?.let { Launch.close(it) }
    }

    private fun day(date: LocalDate) = "year-${date.year}/month-${date.monthOfYear}/day-${date.dayOfMonth}"

    /** The user's goal task and todo planned for today, the agenda opened by its link, the launch paywall closed. */
    private fun startOnTheAgenda(uid: String): MainActivity {
        FirebaseDatabase.getInstance().loadJson(
            """{"users": {"$uid": {"id": "$uid", "createdAt": $created, "name": "Dora", "email": "$uid@example.com"}},
               "languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true, "wheels": true}}},
               "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life", "description": "All of it", "wheelCategories": {}}}},
               "goals": {"$uid": {"g1": {"createdAt": $created, "title": "Run", "tasks": {"t1": {"id": "t1", "createdAt": $created, "title": "Run 5k"}}}}},
               "todo-tasks": {"$uid": {"todo1": {"id": "todo1", "createdAt": $created, "title": "Buy milk"},
                                      "todo2": {"id": "todo2", "createdAt": $created, "title": "Call mom"}}}}""")
        val plans = FirebaseDatabase.getInstance().getReference("user-dayplans2/$uid")
        plans.child(day(today)).setValue(mapOf("updatedAt" to created, "plannedTasks" to mapOf("t1" to true, "todo1" to true)))
        plans.child(day(today.minusDays(1))).setValue(mapOf("updatedAt" to created, "plannedTasks" to mapOf("todo2" to true)))
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=https://mindapp.example/agenda")).setPackage(context.packageName)
        val started = Launch.start(intent) as MainActivity
        activity = started
        Launch.runUntil({ started.build().backstack.last().controller !is HomeController }, Duration.ofSeconds(30))
        @Suppress("DEPRECATION") started.onBackPressed() // closes the launch paywall
        Launch.run(Duration.ofSeconds(2))
        return started
    }

    private fun home(activity: MainActivity): HomeScreenView {
        val screens = activity.build().backstack.map { it.controller }
        return Launch.views((screens.last() as? HomeController ?: error("on screen: $screens ${Launch.texts(activity.window.decorView)}")).view!!)
            .filterIsInstance<HomeScreenView>().single()
    }

    /** The texts of the agenda's header and of its page for the given day. */
    private fun agendaTexts(activity: MainActivity, date: LocalDate = today): List<String> {
        val agenda = home(activity).agendaTab
        val pages = Launch.views(agenda).filterIsInstance<DayPlanView>()
        return Launch.texts(agenda.findViewById(R.id.header_title)) + Launch.texts(pages.single { it.tag == date })
    }

    @Test
    fun swipingToTheNextAndThePreviousDayShowsThatDay() {
        val activity = startOnTheAgenda("agenda2")
        val pager = Launch.views(home(activity).agendaTab).filterIsInstance<ViewPager>().single { it.id == R.id.pager }
        val index = pager.currentItem

        pager.currentItem = index + 1
        Launch.run(Duration.ofSeconds(1))
        assertEquals(listOf("Tomorrow", "Unlock this day plan"), agendaTexts(activity, today.plusDays(1))) // locked for a free user

        pager.currentItem = index - 1
        Launch.run(Duration.ofSeconds(1))
        assertEquals("Yesterday", agendaTexts(activity, today.minusDays(1)).first())
    }
}
