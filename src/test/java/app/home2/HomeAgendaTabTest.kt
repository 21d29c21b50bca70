package app.home2

import agenda.AgendaTabScreenState
import agenda.PlannerEvent
import android.os.Looper
import app.dayplan.model.DayPlanState
import app.helpcenter.HelpCenterController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import launcher.Launch
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost
import testhost.injectedHome

/** The home shell's agenda tab as HomeController gets it from the graph: today's planned goal task and todo. */
@RunWith(RobolectricTestRunner::class)
class HomeAgendaTabTest {

    /**
     * Fixed per test instance. The day plan's year, month and day keys are built from it.
     */
    private val today = LocalDate.now()
    /**
     * Ten days before today, at the start of the day, in epoch millis. It is used for every
     * createdAt, and the tab's startDate is expected to equal that day.
     */
    private val created = today.minusDays(10).toDateTimeAtStartOfDay().millis

    /**
     * Wraps Launch.runUntil with a thirty-second limit. The conditions passed in read the states
     * list that the observer fills.
     */
    private fun idleUntil(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    private fun homeViewModel(): HomeViewModel {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        // The root is set, then the looper is idled, so the controller is attached before single()
        // reads the backstack.
        host.router.setRoot(HelpCenterController.FACTORY.buildRouter(HelpCenterController.FACTORY.agenda()))
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless the backstack holds exactly one entry, the agenda root set above.
        val root = host.router.backstack.single().controller as HelpCenterController
        return host.injectedHome(HomeDestination.Agenda(), under = root).homeViewModelProvider.get()
    }

    /** Dora's goal task and todo, both planned for today; the agenda's states as the tab gets them. */
    private fun todaysAgenda(states: MutableList<AgendaTabScreenState>): HomeViewModel {
        FirebaseDatabase.getInstance().loadJson(
            """{"users": {"u1": {"id": "u1", "createdAt": $created, "name": "Dora", "email": "u1@example.com"}},
               "languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true, "wheels": true}}},
               "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life", "description": "All of it", "wheelCategories": {}}}},
               "goals": {"u1": {"g1": {"createdAt": $created, "title": "Run", "tasks": {"t1": {"id": "t1", "createdAt": $created, "title": "Run 5k"}}}}},
               "todo-tasks": {"u1": {"todo1": {"id": "todo1", "createdAt": $created, "title": "Buy milk"}}},
               "user-dayplans2": {"u1": {"year-${today.year}": {"month-${today.monthOfYear}": {"day-${today.dayOfMonth}":
                   {"updatedAt": $created, "plannedTasks": {"t1": true, "todo1": true}}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        // observeForever keeps the observer without a lifecycle owner. Each state is cast and
        // appended, so states.last() is always the newest.
        return homeViewModel().also { it.agendaState.observeForever { state -> states += state as AgendaTabScreenState } }
    }

    /**
     * Returns null until the latest state has a page for today and that page is Loaded. This is
     * why the tests wait on it being non-null.
     */
    private fun todaysTasks(states: List<AgendaTabScreenState>) = (states.lastOrNull()?.pages?.get(today) as? DayPlanState.Loaded)?.dayPlan?.tasks

    @Test
    fun theAgendaTabShowsTodaysGoalTaskAndTodo() {
        val states = mutableListOf<AgendaTabScreenState>()
        todaysAgenda(states)
        idleUntil { todaysTasks(states) != null }

        assertEquals(listOf("Run 5k" to "Run", "Buy milk" to null), todaysTasks(states)!!.map { it.title to it.subtitle })
        assertEquals(today.minusDays(10), states.last().startDate)
    }

    @Test
    fun checkingTodaysTasksInTheTabChecksThemIn() {
        val states = mutableListOf<AgendaTabScreenState>()
        val home = todaysAgenda(states)
        idleUntil { todaysTasks(states) != null }

        // Each of today's tasks is sent as a CheckTask event. The wait below ends only when every
        // task reports checked.
        todaysTasks(states)!!.forEach { home.sendOnboardingEvent(PlannerEvent.UserAction.CheckTask(it)) }
        idleUntil { todaysTasks(states)!!.all { it.isChecked } }
        assertEquals(listOf(true, true), todaysTasks(states)!!.map { it.isChecked })
    }

    @Test
    fun selectingAnotherDayShowsItLockedForAFreeUser() {
        val states = mutableListOf<AgendaTabScreenState>()
        val home = todaysAgenda(states)
        idleUntil { todaysTasks(states) != null }

        val tomorrow = today.plusDays(1)
        home.sendOnboardingEvent(PlannerEvent.UserAction.SelectDate(tomorrow))
        // Waits for the current date to become tomorrow and for a page for the day after tomorrow,
        // so the pages around the new date exist before they are read.
        idleUntil { states.last().currentDate == tomorrow && states.last().pages.containsKey(tomorrow.plusDays(1)) }
        assertEquals(DayPlanState.Locked(tomorrow), states.last().pages[tomorrow])
        // Today's page still lists both tasks after another day is selected.
        assertEquals(listOf("Run 5k", "Buy milk"), todaysTasks(states)!!.map { it.title })
    }
}
