package launcher

import android.view.View
import app.goal.TodoTaskMapper
import app.todo.data.FirebaseTodoTaskRepository
import todo.TodoTask
import android.widget.ListView
import app.home2.HomeController
import app.picker.CalraLiaController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import app.R
import com.torrono.app.main.MainActivity
import com.torrono.app.widget.presentation.CalraLiaWidget
import com.torrono.app.widget.presentation.DayPlanWidget
import com.torrono.app.widget.presentation.DayPlanWidgetService
import java.time.Duration
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBroadcastPendingResult

/** The two home-screen widgets as Android reaches them: their update broadcast, their list, and the taps that open the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class WidgetStartTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()
    /**
     * Ten days before today, at the start of that day in the default time zone, as epoch
     * milliseconds; every seeded createdAt and updatedAt uses it.
     */
    private val created = today.minusDays(10).toDateTimeAtStartOfDay().millis

    /** The app started by the intent that a widget's tap started. */
    private fun startedApp() = Launch.start(shadowOf(context).nextStartedActivity) as MainActivity

    @Test
    fun aMoodWidgetRatingOpensTheMoodAssessmentWithIt() {
        FirebaseAuth.getInstance().signInForStart("widget1", "widget1@example.com")
        Launch.updateWidget(CalraLiaWidget::class.java).findViewById<View>(R.id.rate_button_4).performClick()

        // The first entry must be HomeController and the last a CalraLiaController, so the click
        // opens the home screen with that controller on top of it.
        val backstack = startedApp().build().backstack
        assertTrue(backstack.first().controller is HomeController)
        val assessment = backstack.last().controller as CalraLiaController
        assertEquals(4, assessment.args.getInt("initial_rating"))
    }

    private fun dayPlanWidget(uid: String): List<View> {
        FirebaseDatabase.getInstance().loadJson(
            """{"users": {"$uid": {"id": "$uid", "createdAt": $created, "name": "Dora", "email": "$uid@example.com"}},
               "todo-tasks": {"$uid": {"todo1": {"id": "todo1", "createdAt": $created, "title": "Buy milk"}}},
               "user-dayplans2": {"$uid": {"year-${today.year}": {"month-${today.monthOfYear}": {"day-${today.dayOfMonth}":
                   {"updatedAt": $created, "plannedTasks": {"todo1": true}}}}}}}""")
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        val widget = Launch.updateWidget(DayPlanWidget::class.java)
        return Launch.fillWidgetList(widget.findViewById<ListView>(R.id.widget_list), DayPlanWidgetService::class.java)
    }

    @Test
    fun theDayPlanWidgetShowsTodaysTodoAndChecksItIn() {
        val rows = dayPlanWidget("widget2")
        assertEquals(listOf("Buy milk"), rows.flatMap { Launch.texts(it) })

        rows.single().findViewById<View>(R.id.btnCheckTask).performClick()
        val todos = mutableListOf<List<TodoTask>>()
        @Suppress("UNCHECKED_CAST")
        val stored = (FirebaseTodoTaskRepository(FirebaseDatabase.getInstance(), TodoTaskMapper()).observeTodoTasks("widget2") as rx.Observable<List<TodoTask>>)
            .subscribe { todos += it }
        // Waits up to 30 seconds until the latest emission holds exactly one task and that task is
        // checked in; earlier emissions may still show it unchecked.
        Launch.runUntil({ todos.lastOrNull()?.singleOrNull()?.isCheckedIn == true }, Duration.ofSeconds(30))
        stored.unsubscribe()
        assertTrue(todos.last().single().isCheckedIn)
    }

    @Test
    fun aGoalTaskCheckedInAfterItsGoalIsGone_stillEndsTheTapsBroadcast() {
        FirebaseDatabase.getInstance().loadJson(
            """{"users": {"widget3": {"id": "widget3", "createdAt": $created, "name": "Dora", "email": "widget3@example.com"}},
               "goals": {"widget3": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": $created,
                   "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": $created}}}}},
               "user-dayplans2": {"widget3": {"year-${today.year}": {"month-${today.monthOfYear}": {"day-${today.dayOfMonth}":
                   {"updatedAt": $created, "plannedTasks": {"t1": true}}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("widget3", "widget3@example.com")
        val rows = Launch.fillWidgetList(Launch.updateWidget(DayPlanWidget::class.java).findViewById<ListView>(R.id.widget_list), DayPlanWidgetService::class.java)
        // The goal is deleted elsewhere before the list refreshes, so its completion never answers.
        FirebaseDatabase.getInstance().getReference("goals/widget3/g1").removeValue()
        rows.single().findViewById<View>(R.id.btnCheckTask).performClick()

        // The one DayPlanWidget among the receivers registered with the application; single()
        // fails if there are none or several.
        val receiver = shadowOf(context).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<DayPlanWidget>().single()
        Launch.runUntil({ shadowOf(receiver).wentAsync() }, Duration.ofSeconds(10))
        assertTrue(shadowOf(receiver).wentAsync())
        // The future of the pending result that goAsync returned; it completes when that result's
        // finish is called.
        val tap = Shadow.extract<ShadowBroadcastPendingResult>(shadowOf(receiver).originalPendingResult).future
        // Waits up to 20 seconds; the test passes only if finish is reached even though the goal's
        // data was removed.
        Launch.runUntil({ tap.isDone }, Duration.ofSeconds(20))
        assertTrue(tap.isDone)
    }
}
