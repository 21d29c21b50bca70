package launcher

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import agenda.view.DayPlanView
import app.R
import app.ui.binding.FormItemBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torrono.app.goal.details.presentation.view.GoalTaskView
import com.torrono.app.goal.melrerio.presentation.view.PlanYourDayAddView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The agenda tab from the start: a signed-in user opens it by its deep link, moves between its days, checks, postpones
 * and deletes a todo, checks a goal task (undone from the snackbar; refused on a future day), and plans the day in the
 * plan-your-day sheet (its own deep link). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AgendaStartTest {

    /**
     * All dates derive from the current day, so the seeded plans and the expected Today, Tomorrow
     * and Yesterday headers move with the run.
     */
    private val today = LocalDate.now()
    private val created = today.minusDays(10).toDateTimeAtStartOfDay().millis
    /**
     * Set as soon as Launch.start returns, so close() can shut the activity; it stays null if the
     * start fails before that.
     */
    private var activity: MainActivity? = null

    @After
    fun close() {
        // Popups, pickers and sheets a test left open are dismissed first, then the activity is
        // closed if the start got that far.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        activity?.let { Launch.close(it) }
    }

    /**
     * Builds the key a day plan is stored under. Month and day are plain ints, not zero-padded:
     * the fifth of the third month gives month-3/day-5.
     */
    private fun day(date: LocalDate) = "year-${date.year}/month-${date.monthOfYear}/day-${date.dayOfMonth}"

    /** The user's goal task and todo planned for today (the todo [checked], if given, checked in today), the agenda
     * opened by its link, the launch paywall closed. */
    private fun startOnTheAgenda(uid: String, link: String = "agenda", checked: String? = null): MainActivity {
        FirebaseDatabase.getInstance().loadJson(
            """{"users": {"$uid": {"id": "$uid", "createdAt": $created, "name": "Dora", "email": "$uid@example.com"}},
               "languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true, "wheels": true}}},
               "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life", "description": "All of it", "wheelCategories": {}}}},
               "goals": {"$uid": {"g1": {"createdAt": $created, "title": "Run", "tasks": {"t1": {"id": "t1", "createdAt": $created, "title": "Run 5k"}}}}},
               "todo-tasks": {"$uid": {"todo1": {"id": "todo1", "createdAt": $created, "title": "Buy milk"},
                                      "todo2": {"id": "todo2", "createdAt": $created, "title": "Call mom"}}}}""")
        checked?.let { FirebaseDatabase.getInstance().getReference("todo-tasks/$uid/$it/checkedInAt").setValue(today.toDateTimeAtStartOfDay().millis) }
        val plans = FirebaseDatabase.getInstance().getReference("user-dayplans2/$uid")
        plans.child(day(today)).setValue(mapOf("updatedAt" to created, "plannedTasks" to mapOf("t1" to true, "todo1" to true)))
        plans.child(day(today.minusDays(1))).setValue(mapOf("updatedAt" to created, "plannedTasks" to mapOf("todo2" to true)))
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        val context = RuntimeEnvironment.getApplication()
        // The screen's name is nested inside the link query parameter of a view intent aimed at
        // this package; the tests pass agenda or plan-your-day.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=https://mindapp.example/$link")).setPackage(context.packageName)
        val started = Launch.start(intent) as MainActivity
        activity = started
        // Waits until the home controller is no longer on top of the back stack, which means the
        // paywall has opened over it.
        Launch.runUntil({ started.build().backstack.last().controller !is HomeController }, Duration.ofSeconds(30))
        @Suppress("DEPRECATION") started.onBackPressed() // closes the launch paywall
        // Gives home two seconds to render once the paywall is gone.
        Launch.run(Duration.ofSeconds(2))
        return started
    }

    /**
     * Returns the single HomeScreenView of the top controller. If home is not on top, it fails
     * with the back stack and every text on screen, to show what was there instead.
     */
    private fun home(activity: MainActivity): HomeScreenView {
        val screens = activity.build().backstack.map { it.controller }
        return Launch.views((screens.last() as? HomeController ?: error("on screen: $screens ${Launch.texts(activity.window.decorView)}")).view!!)
            .filterIsInstance<HomeScreenView>().single()
    }

    /** The texts of the agenda's header and of its page for the given day. */
    private fun agendaTexts(activity: MainActivity, date: LocalDate = today): List<String> {
        val agenda = home(activity).agendaTab
        val pages = Launch.views(agenda).filterIsInstance<DayPlanView>()
        // Pages are matched by their tag, the LocalDate they show, because the pager also keeps
        // neighbouring days laid out. When that day's page is absent, only the header texts come
        // back.
        return Launch.texts(agenda.findViewById(R.id.header_title)) + pages.singleOrNull { it.tag == date }?.let { Launch.texts(it) }.orEmpty()
    }

    /** Today's page of the agenda, once its rows show. */
    private fun todaysPage(activity: MainActivity): DayPlanView {
        // Buy milk is planned only for today, so its text on today's page marks that the page's
        // rows have loaded.
        Launch.runUntil({ "Buy milk" in agendaTexts(activity) }, Duration.ofSeconds(30))
        return Launch.views(home(activity).agendaTab).filterIsInstance<DayPlanView>().single { it.tag == today }
    }


    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun todaysGoalTaskAndTodoShowFromTheStart() {
        val activity = startOnTheAgenda("agenda1")
        val page = todaysPage(activity)
        // Yesterday's open todo is carried over to today.
        assertEquals(listOf("Today", "0/3", "Day plan", "Run 5k", "Run", "Buy milk", "Call mom"), agendaTexts(activity))
        assertEquals(emptyList<String>(), Launch.overlaps(home(activity).agendaTab))
        // Each row's check button shows its art.
        val checks = Launch.views(page).filterIsInstance<LottieAnimationView>()
        // The check animations load after the rows show, so the test waits until every one has its
        // composition, then expects three: one per row.
        Launch.runUntil({ checks.all { it.composition != null } }, Duration.ofSeconds(30))
        assertEquals(3, checks.count { it.composition != null })
    }

    @Test
    fun aTodoCheckedOnTheAgendaIsCheckedInAndCounted() {
        val activity = startOnTheAgenda("agenda3")
        val row = Launch.views(todaysPage(activity)).filterIsInstance<GoalTaskView>().single { "Buy milk" in Launch.texts(it) }
        FormItemBinding.bind(row).headerView.performClick()
        Launch.runUntil({ "1/3" in agendaTexts(activity) }, Duration.ofSeconds(30))

        assertEquals(today.toDateTimeAtStartOfDay().millis, (Launch.read("todo-tasks/agenda3/todo1") as Map<*, *>)["checkedInAt"])
        assertEquals(listOf("Today", "1/3", "Day plan", "Run 5k", "Run", "Call mom", "Buy milk"), agendaTexts(activity))
    }

    @Test
    fun aTodoPostponedFromItsPopupMovesToThePickedDay() {
        val activity = startOnTheAgenda("agenda4")
        Launch.tap(todaysPage(activity), "Call mom")
        Launch.runUntil({ ShadowDialog.getShownDialogs().isNotEmpty() }, Duration.ofSeconds(30))
        Launch.tap(ShadowDialog.getShownDialogs().last().window!!.decorView, "Reschedule")
        val picker = ShadowDialog.getShownDialogs().last() as DatePickerDialog
        val later = today.plusDays(2)
        // DatePickerDialog counts months from zero while Joda counts from one, hence the minus
        // one. Two days ahead lies outside today's page.
        picker.updateDate(later.year, later.monthOfYear - 1, later.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Launch.runUntil({ "Call mom" !in agendaTexts(activity) }, Duration.ofSeconds(30))

        assertEquals(mapOf("todo2" to true), Launch.read("user-dayplans2/agenda4/${day(later)}/plannedTasks"))
        assertEquals(listOf("Today", "0/2", "Day plan", "Run 5k", "Run", "Buy milk"), agendaTexts(activity))
    }

    @Test
    fun aTodoDeletedFromItsPopupIsGone() {
        val activity = startOnTheAgenda("agenda5")
        Launch.tap(todaysPage(activity), "Buy milk")
        Launch.runUntil({ ShadowDialog.getShownDialogs().isNotEmpty() }, Duration.ofSeconds(30))
        val popup = ShadowDialog.getShownDialogs().last()
        // The popup's entries fill in after it opens, so the test waits for Delete before checking
        // their order.
        Launch.runUntil({ "Delete" in Launch.texts(popup.window!!.decorView) }, Duration.ofSeconds(30))
        assertEquals(listOf("Buy milk", "Reschedule", "View goal", "Delete"), Launch.texts(popup.window!!.decorView))
        Launch.tap(popup.window!!.decorView, "Delete")
        Launch.runUntil({ "Buy milk" !in agendaTexts(activity) }, Duration.ofSeconds(30))

        assertEquals(setOf("todo2"), (Launch.read("todo-tasks/agenda5") as Map<*, *>).keys)
        assertEquals(false, popup.isShowing)
    }

    @Test
    fun aGoalTaskCheckedOnTheAgendaOffersUndo_undoUnchecksItAndDropsItsEntry() {
        val activity = startOnTheAgenda("agenda7")
        val row = Launch.views(todaysPage(activity)).filterIsInstance<GoalTaskView>().single { "Run 5k" in Launch.texts(it) }
        // Checking the goal task raises a snackbar; its last three texts are the status and its
        // two actions.
        FormItemBinding.bind(row).headerView.performClick()
        val root = activity.window.decorView
        Launch.runUntil({ "Undo" in Launch.texts(root) }, Duration.ofSeconds(30))
        assertEquals(listOf("Checked in", "Undo", "Add details"), Launch.texts(root).takeLast(3))
        // It was the goal's last task: the app also asks to complete the goal.
        Launch.runUntil({ ShadowDialog.getShownDialogs().isNotEmpty() }, Duration.ofSeconds(30))
        assertEquals("Goal completed?", Launch.texts(ShadowDialog.getShownDialogs().last().window!!.decorView).first())
        // The check wrote exactly one journey entry for the goal, which Undo then has to take
        // away.
        assertEquals(1, (Launch.read("goal-journey-entries/agenda7/g1") as Map<*, *>).size)

        Launch.tap(root, "Undo")
        // Undo removes the goal's journey entries entirely, clears the task's completedAt and
        // brings the count back to 0/3.
        Launch.runUntil({ Launch.read("goal-journey-entries/agenda7/g1") == null }, Duration.ofSeconds(30))
        assertEquals(null, (Launch.read("goals/agenda7/g1/tasks/t1") as Map<*, *>)["completedAt"])
        Launch.runUntil({ "0/3" in agendaTexts(activity) }, Duration.ofSeconds(30))
        assertEquals("0/3", agendaTexts(activity)[1])
    }

    @Test
    fun aGoalTaskCheckedOnAFutureDayIsRefusedWithTheAgendasToast() {
        val activity = startOnTheAgenda("agenda8")
        todaysPage(activity)
        val tomorrow = today.plusDays(1)
        // Premium is granted first, so tomorrow's page opens and the refusal comes from the
        // check-in itself rather than from the lock.
        FirebaseDatabase.getInstance().getReference("roles/premium/agenda8").setValue(true) // a free user's future days are locked
        FirebaseDatabase.getInstance().getReference("user-dayplans2/agenda8/${day(tomorrow)}")
            .setValue(mapOf("updatedAt" to created, "plannedTasks" to mapOf("t1" to true)))
        val pager = Launch.views(home(activity).agendaTab).filterIsInstance<ViewPager>().single { it.id == R.id.pager }
        val index = pager.currentItem
        // The check-in takes the selected day, which the header shows. A render that lands before the swipe has reached
        // the agenda puts the pager back on today: the user swipes again.
        Launch.runUntil({
            // The condition both swipes and tests, so each poll swipes again if a render has put
            // the pager back on today.
            if (pager.currentItem == index) pager.currentItem = index + 1
            agendaTexts(activity, tomorrow).let { it.firstOrNull() == "Tomorrow" && "Run 5k" in it }
        }, Duration.ofSeconds(30))
        val page = Launch.views(home(activity).agendaTab).filterIsInstance<DayPlanView>().single { it.tag == tomorrow }
        FormItemBinding.bind(Launch.views(page).filterIsInstance<GoalTaskView>().single { "Run 5k" in Launch.texts(it) }).headerView.performClick()
        // Waits for any toast, then checks that it is the agenda's future-day text and that no
        // journey entry was written.
        Launch.runUntil({ ShadowToast.getTextOfLatestToast() != null }, Duration.ofSeconds(30))

        assertEquals("Tasks on a future date can't be checked in yet.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, Launch.read("goal-journey-entries/agenda8"))
    }

    @Test
    fun planYourDayShowsTodaysPlanAndStoresAnAddedTask() {
        val activity = startOnTheAgenda("agenda6", link = "plan-your-day", checked = "todo1")
        // The sheet opens first; the wait ends once another dialog shows above it, which the next
        // lines take to be the tutorial.
        Launch.runUntil({ ShadowDialog.getShownDialogs().lastOrNull().let { it != null && it !is BottomSheetDialog } }, Duration.ofSeconds(30))
        val sheet = ShadowDialog.getShownDialogs().single { it is BottomSheetDialog }
        // The first visit's tutorial shows over the sheet.
        val tutorial = ShadowDialog.getShownDialogs().last()
        assertEquals("Plan your day", Launch.texts(tutorial.window!!.decorView).first())
        tutorial.dismiss()
        Launch.runUntil({ "Call mom" in Launch.texts(sheet.window!!.decorView) }, Duration.ofSeconds(30))
        // Buy milk, checked in today, is not listed but stays planned.
        assertEquals(listOf("Today", "Run 5k", "Run", "Call mom", "Upcoming", "Nothing planned for the coming days"),
            Launch.texts(sheet.window!!.decorView))

        val add = Launch.views(sheet.window!!.decorView).filterIsInstance<PlanYourDayAddView>().single()
        Launch.views(add).filterIsInstance<EditText>().single().setText("Water plants")
        PlanYourDayAddView.addButtonOf(add).performClick()
        Launch.runUntil({ "Water plants" in Launch.texts(sheet.window!!.decorView) }, Duration.ofSeconds(30))
        val added = (Launch.read("todo-tasks/agenda6") as Map<*, *>).values.map { it as Map<*, *> }.single { it["title"] == "Water plants" }

        sheet.dismiss() // closing the sheet stores the plan
        Launch.runUntil({ (Launch.read("user-dayplans2/agenda6/${day(today)}/plannedTasks") as? Map<*, *>)?.get(added["id"]) == true }, Duration.ofSeconds(30))
        assertEquals(setOf("t1", "todo1", "todo2", added["id"]), (Launch.read("user-dayplans2/agenda6/${day(today)}/plannedTasks") as Map<*, *>).keys)
        // The stored plan already held today's tasks: the agenda counts as onboarded.
        Launch.runUntil({ Launch.read("user-key-value-store/agenda6/agendaOnboarded") == true }, Duration.ofSeconds(30))
        assertEquals(true, Launch.read("user-key-value-store/agenda6/agendaOnboarded"))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun swipingToTheNextAndThePreviousDayShowsThatDay() {
        val activity = startOnTheAgenda("agenda2")
        todaysPage(activity)
        val pager = Launch.views(home(activity).agendaTab).filterIsInstance<ViewPager>().single { it.id == R.id.pager }
        val index = pager.currentItem

        // A swipe (the pager's page, debounced) and the agenda's own renders meet on the main looper: a render of the
        // day still shown that lands after a swipe puts the pager back on that day, as a late render on a busy machine
        // does; the test swipes again then, as a user would.
        fun swipeTo(page: Int, shown: () -> Boolean) =
            Launch.runUntil({ if (pager.currentItem != page) pager.currentItem = page; shown() }, Duration.ofSeconds(30))
        // Tomorrow shows only its lock message and the Get Premium button, with no overlapping
        // views, because the user here is not premium.
        swipeTo(index + 1) { agendaTexts(activity, today.plusDays(1)).let { it.firstOrNull() == "Tomorrow" && "Get Premium" in it } &&
            Launch.overlaps(home(activity).agendaTab).isEmpty() }
        assertEquals(listOf("Tomorrow", "Unlock this day plan", "Get Premium"), agendaTexts(activity, today.plusDays(1))) // locked for a free user
        assertEquals(emptyList<String>(), Launch.overlaps(home(activity).agendaTab))

        swipeTo(index - 1) { agendaTexts(activity, today.minusDays(1)).firstOrNull() == "Yesterday" }
        assertEquals("Yesterday", agendaTexts(activity, today.minusDays(1)).first())
    }
}
