/*
 * Drives the app's goal screens end to end under Robolectric: each test seeds the Firebase
 * database with JSON, signs a user in, starts MainActivity, then taps views by their text and
 * waits with Launch.runUntil until the right controller is on top of the backstack or the right
 * value is stored. The shared `activity` field is set by `start` (or directly by the widget test)
 * and is closed in `close` after each test, so helpers such as `top`, `root` and `waitFor` only
 * work once a start has run. Database checks go through `read`, which subscribes to a path and
 * waits for a matching value. Each test uses its own user id, so seeded and written data never
 * shares a path across tests.
 */
package launcher

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.goal.gallery.GoalGalleryController
import app.goal.task.TaskDetailsController
import app.goal.task.TaskDetailsController2
import app.home.HomeState
import app.home2.HomeController
import app.ixtavio.wheel.GoalKind
import app.obnevan.IxdaLorController
import app.renvonor.GoalSettingFlow
import app.ui.binding.EditTextAddBinding
import app.ui.binding.FormItemBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrono.app.goal.details.presentation.view.GoalTaskView
import com.torrono.app.main.MainActivity
import com.torrono.app.widget.presentation.DayPlanWidget
import com.torrono.app.widget.presentation.DayPlanWidgetService
import com.torrono.app.util.extensions.observe
import com.torrono.goal.GoalsListView
import com.torrono.goal.task.ui.items.checklist.ChecklistAddChildItemView
import com.torrono.goal.task.ui.items.checklist.ChecklistEditableChildView
import com.torrono.goal.`R$id`
import dialogs.GoalDetailsController
import imagepicker.PickImageDialog
import journal3.JournalEntryController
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import paywall2.Analytics
import pickers.LocalDatePickerDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** The goal screens from the start: the Goals tab's goal, its tasks and journey, the template and gallery links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoalsStartTest {

    /**
     * Set by `start`, or by the widget test from the intent the widget fires; it stays unset if a
     * test fails before launching.
     */
    private lateinit var activity: MainActivity
    /**
     * A getter rather than a stored value, so it always reads the decor view of whichever activity
     * is current.
     */
    private val root get() = activity.window.decorView

    /** Closes the app, so its live streams stop before the next test. */
    @After
    fun close() {
        // Reading an unset lateinit property throws, so the guard keeps a test that failed before
        // its start from also failing here.
        if (::activity.isInitialized) Launch.close(activity)
        // Clears published remote config values, so a value such as the free-goal limit does not
        // reach the next test.
        FirebaseRemoteConfig.publish(emptyMap())
    }

    /** Signs [user] in with a goal and the server's templates, and starts the app from the icon or from a shared link to [path]. */
    private fun start(user: String, path: String? = null) {
        // Seeds one user with English settings, one wheel, one public template t1 with a featured
        // image and a single task s1, and a goal g1 holding task t1 in its taskOrder. The goal's
        // task and the template share the key t1, but they sit in separate trees. Every path is
        // keyed by the `user` argument, so each test's data is its own.
        FirebaseDatabase.getInstance().loadJson("""{
          "users": {"$user": {"id": "$user", "name": "Dora", "email": "$user@example.com"}},
          "user-settings": {"$user": {"language": "en"}},
          "languages": {"en": {"id": "en", "title": "English", "translations": {"goal-templates": true, "wheels": true}}},
          "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life"}}},
          "goal-templates": {"en": {"t1": {"id": "t1", "title": "Run a 5k", "description": "From the couch to 5 km", "isPublic": true,
            "images": {"featured": {"servingUrl": "file:///tmp/goal-template-t1.png"}}, "wheelCategories": {"-KRnSRNqjn-H4jC0kLQO": {"${GoalKind.HEALTH.key}": true}},
            "tasks": [{"id": "s1", "title": "Walk 20 minutes"}]}}},
          "goals": {"$user": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": 1700000000000,
            "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": 1700000000000}}, "taskOrder": ["t1"]}}}
        }""")
        // The sign-in comes before the launch, so the app starts already signed in and loads this
        // user's data.
        FirebaseAuth.getInstance().signInForStart(user, "$user@example.com")
        val context = RuntimeEnvironment.getApplication()
        // With no path, the launcher intent is used; `!!` throws if the package has no launcher
        // activity. Otherwise the path is wrapped in the `link` query parameter of an outer VIEW
        // URL, and setPackage limits resolution to this app.
        val intent = if (path == null) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            else Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=https://mindapp.example/$path")).setPackage(context.packageName)
        // The cast throws if the intent starts any activity other than MainActivity.
        activity = Launch.start(intent) as MainActivity
    }

    /**
     * Reads the backstack again on every call, so it always gives the controller of the last,
     * topmost entry.
     */
    private fun top() = activity.build().backstack.last().controller

    /**
     * Waits for every given text to appear anywhere in the view tree, in any order.
     */
    private fun waitFor(vararg texts: String) {
        Launch.runUntil({ Launch.texts(root).containsAll(texts.toList()) }, Duration.ofSeconds(30))
        // The message lists every text that was on screen, so a timeout shows what appeared
        // instead.
        assertTrue(Launch.texts(root).toString(), Launch.texts(root).containsAll(texts.toList()))
    }

    /** The value at [path] once [until] holds, giving the app's background work up to 30 s. */
    private fun read(path: String, until: (Any?) -> Boolean = { it != null }): Any? {
        // Each emission of the test observer is a snapshot, and `.value` is the data at `path`.
        val values = FirebaseDatabase.getInstance().getReference(path).observe().test()
        // Needs at least one emission before checking the condition. The default only waits for a
        // non-null value, so callers waiting for a new value or a deletion pass a condition such
        // as `it == null`.
        Launch.runUntil({ values.values().isNotEmpty() && until(values.values().last().value) }, Duration.ofSeconds(30))
        // Returns the last value even if the condition never held, which lets the caller's
        // assertion report the mismatch. If nothing was ever emitted, `last()` throws.
        return values.values().last().value
    }

    /** Starts the app from the icon and closes the premium offer that may cover the home screen. */
    private fun startHome(user: String) {
        start(user)
        // Gives the Analytics screen time to be pushed over home.
        Launch.runUntil({ top() is Analytics }, Duration.ofSeconds(30))
        // A back press is sent only when something other than HomeController is on top. The
        // one-second run lets the pop finish.
        if (top() !is HomeController) { activity.onBackPressed(); Launch.run(Duration.ofSeconds(1)) }
    }

    /** Opens the goal from the Goals tab, as Dora's fingers do. */
    private fun openGoal(user: String): GoalDetailsController {
        startHome(user)
        // Opens the Goals tab by its label, then the seeded goal by its title.
        Launch.tap(root, "Goals")
        waitFor("Run a marathon")
        Launch.tap(root, "Run a marathon")
        Launch.runUntil({ top() is GoalDetailsController }, Duration.ofSeconds(30))
        // "Goal created" is the journey's first entry, so its presence means the screen has loaded
        // its history as well as its tasks.
        waitFor("Run a marathon", "Buy shoes", "Goal created")
        return top() as GoalDetailsController
    }

    /**
     * Runs with Robolectric's native graphics, under which this test's readability and on-screen
     * position checks are made.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theGoalFromTheGoalsTabShowsItsTasksAndJourney_itsMenuRenamesIt_andTheJourneysButtonAddsAnEntry() {
        // The journey entry is written only after the screen is open, so it must reach the screen
        // through the live listener.
        val details = openGoal("goalstart1")
        // A check-in with a photo and notes joins the journey; its notes show under the photo.
        FirebaseDatabase.getInstance().getReference("goal-journey-entries/goalstart1/g1/e1").setValue(mapOf("id" to "e1", "loggedAt" to 1700100000000L,
            "taskId" to "t1", "attachments" to mapOf("notes" to "Light ones", "images" to mapOf("featured" to mapOf("servingUrl" to "file:///tmp/shoes.png")))))
        // The notes text is the sign that the new entry has been bound into the list.
        waitFor("Light ones")
        Launch.assertReadable(details.view!!, "Run a marathon")
        // Finds the attachment image by id, within the details view only.
        val photo = details.view!!.findViewById<View>(R.id.imageAttachment)
        val notes = Launch.views(details.view!!).filterIsInstance<TextView>().single { it.text.toString() == "Light ones" }
        // Index 1 of the location array is the y coordinate on screen.
        val (photoY, notesY) = listOf(photo, notes).map { view -> IntArray(2).also { view.getLocationOnScreen(it) }[1] }
        // The notes must start at or below the photo's bottom edge. For example, a photo at y 300
        // that is 200 high needs the notes at y 500 or lower.
        assertTrue("photo at $photoY, notes at $notesY", notesY >= photoY + photo.height)

        // This toolbar item opens an input dialog filled with the current title; the next lines
        // check the prefill, replace it and confirm.
        details.view!!.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.change_photo, 0)
        Launch.run(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Run a marathon", dialog.getInputField().text.toString())
        dialog.getInputField().setText("Run two marathons")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // The condition waits for the new title, because the default would return the old title
        // from the first snapshot.
        assertEquals("Run two marathons", read("goals/goalstart1/g1/title") { it == "Run two marathons" })
        waitFor("Run two marathons")

        // The row under the journey's header says that it starts a journal entry for the goal, and does.
        val list = details.view!!.findViewById<RecyclerView>(R.id.list)
        // RecyclerView only lays out rows near the visible area, so the list is scrolled to its
        // last item before the row is looked up by text.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launch.run(Duration.ofMillis(500))
        // The row is found by its string resource, so the tap follows the app's wording.
        Launch.tap(list, activity.getString(R.string.goal_journey_add_entry))
        Launch.runUntil({ top() is JournalEntryController }, Duration.ofSeconds(30))
        assertTrue(top().toString(), top() is JournalEntryController)
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aTaskOfTheGoalOpensItsDetails_whereEditedNotesAndAPickedDateAreSaved_andItsCloseButtonReturnsToTheGoal() {
        // Opens the seeded task by tapping its title on the goal's screen.
        openGoal("goalstart2")
        Launch.tap(root, "Buy shoes")
        Launch.runUntil({ top() is TaskDetailsController }, Duration.ofSeconds(30))
        val task = top() as TaskDetailsController
        // Its journal lists the task's creation, beside the event's icon.
        waitFor("Task created")
        // Launch.overlaps must report no overlapping views in the first list of the task screen.
        assertEquals(emptyList<String>(), Launch.overlaps(Launch.views(task.view!!).filterIsInstance<RecyclerView>().first()))
        val icon = task.view!!.findViewById<View>(R.id.eventIcon)
        val created = Launch.views(task.view!!).filterIsInstance<TextView>().single { it.text == "Task created" }
        // Index 0 of the location array is the x coordinate on screen.
        val (iconX, createdX) = listOf(icon, created).map { view -> IntArray(2).also { view.getLocationOnScreen(it) }[0] }
        // The title must start at or right of the icon's right edge. For example, an icon at x 16
        // that is 24 wide needs the title at x 40 or more.
        assertTrue("icon at $iconX, title at $createdX", createdX >= iconX + icon.width)
        // The notes field comes from the `R$id` class imported from the goal module, not from the
        // app's R.
        task.view!!.findViewById<EditText>(`R$id`.notesItem).setText("Size 43, light")
        // The notes are saved half a second after the last edit, off the main thread.
        assertEquals("Size 43, light", read("goals/goalstart2/g1/tasks/t1/description"))
        // The date control shows its word in a colour that can be seen, and sets the task's date.
        val date = task.view!!.findViewById<TextView>(R.id.startDate)
        // Before any date is set, the control shows the set-date prompt.
        assertEquals(activity.getString(R.string.task_details_period_picker_set_date), date.text.toString())
        // An alpha of 255 means a fully opaque text colour. The hex value is the failure message.
        assertTrue(Integer.toHexString(date.currentTextColor), Color.alpha(date.currentTextColor) == 255)
        // The click opens the LocalDatePickerDialog that the next line drives.
        date.performClick()
        (ShadowDialog.getLatestDialog() as LocalDatePickerDialog).apply { datePicker.updateDate(2027, 2, 5); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // DatePicker months are zero-based, so month index 2 is Joda month 3. The stored value is
        // the start of that day in milliseconds, in the default time zone.
        assertEquals(LocalDate(2027, 3, 5).toDateTimeAtStartOfDay().millis, read("goals/goalstart2/g1/tasks/t1/startDate"))
        // A dated task without a target is planned daily, so its plan switch shows on.
        assertTrue(task.view!!.findViewById<android.widget.Switch>(R.id.alnoTecSwitch).isChecked)
        // Past the task's onboarding (a tap beside it), the toolbar's close X shows, says so, and closes the task, back to its goal.
        Launch.views(task.view!!).filterIsInstance<app.ui2.DialogOverlay>().single().performClick()
        // Waits until no DialogOverlay is still shown, so that the close button is reachable.
        Launch.runUntil({ Launch.views(task.view!!).none { it is app.ui2.DialogOverlay && it.isShown } }, Duration.ofSeconds(10))
        // The toolbar's navigation button acts as the close X.
        val close = Launch.navigationButton(task.view!!)
        Launch.assertIconButton(close)
        close.performClick()
        // Closing pops the task, leaving the goal's details on top.
        Launch.runUntil({ top() is GoalDetailsController }, Duration.ofSeconds(10))
        assertTrue(top().toString(), top() is GoalDetailsController)
    }

    @Test
    fun checkingATaskOnTheGoalCompletesIt() {
        // `openGoal` returns the details controller, whose view holds the single task row.
        val details = openGoal("goalstart3")
        // `single` fails if the goal shows any number of task rows other than one.
        val row = Launch.views(details.view!!).single { it is GoalTaskView }
        // The task row's header, reached through FormItemBinding, is the tap target that checks
        // the task.
        FormItemBinding.bind(row).headerView.performClick()
        // The timestamp may come back as any Number type, so it is widened to Long; any positive
        // value counts as completed.
        assertTrue((read("goals/goalstart3/g1/tasks/t1/completedAt") as Number).toLong() > 0)
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theTemplateLinkShowsTheTemplate_whoseAcceptCreatesTheGoal_shownInTheGoalsTab() {
        // The link's path gives the language and the template id, both matching the seed.
        start("goalstart4", "goal-template/en/t1")
        // The template's link puts IxdaLorController on top.
        Launch.runUntil({ top() is IxdaLorController }, Duration.ofSeconds(30))
        waitFor("Run a 5k", "From the couch to 5 km", "Walk 20 minutes")
        // Checks that the template's title is readable within its screen.
        Launch.assertReadable(top().view!!, "Run a 5k")
        // The template's accept button is found by the free_trial_button string.
        Launch.tap(root, activity.getString(R.string.free_trial_button))
        // The new goal's screen takes the template's place, over the home screen.
        Launch.runUntil({ top() is GoalDetailsController }, Duration.ofSeconds(30))
        // Exactly two entries, with home under the new goal, show that the template screen was
        // replaced rather than stacked on.
        assertEquals(listOf(HomeController::class, GoalDetailsController::class), activity.build().backstack.map { it.controller::class })
        // The new goal carries the template's title and its task.
        waitFor("Run a 5k", "Walk 20 minutes")

        // The first back press leaves the new goal's screen.
        activity.onBackPressed()
        // Home offers premium when it first shows; Dora closes it.
        Launch.runUntil({ top() is Analytics }, Duration.ofSeconds(10))
        // This back press closes the Analytics screen.
        activity.onBackPressed()
        Launch.runUntil({ top() is HomeController }, Duration.ofSeconds(30))
        Launch.tap(root, "Goals")
        // The tab lists both the seeded goal and the one made from the template.
        waitFor("Run a marathon", "Run a 5k")
    }

    @Test
    fun aFreeUserAtTheGoalLimitGetsTheLimitDialog_whoseActionOpensThePaywall() {
        // The server allows a free user one goal, and Dora has one.
        FirebaseRemoteConfig.publish(mapOf("maximum_free_goals" to "1"))
        // The create link opens the gallery, where the template is tapped.
        start("goalstart6", "goals/create")
        waitFor("Run a 5k")
        Launch.tap(root, "Run a 5k")
        Launch.runUntil({ top() is IxdaLorController }, Duration.ofSeconds(30))
        waitFor("Walk 20 minutes")
        Launch.tap(root, activity.getString(R.string.free_trial_button))
        // Waits for the limit dialog, a MaterialDialog, to replace any earlier dialog as the
        // latest.
        Launch.runUntil({ ShadowDialog.getLatestDialog() is MaterialDialog }, Duration.ofSeconds(30))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        // The dialog's positive button is the action that should lead to the Analytics screen.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        Launch.runUntil({ top() is Analytics }, Duration.ofSeconds(30))
        assertTrue(top().toString(), top() is Analytics)
        // The stored goals are only g1, so reaching the limit created nothing.
        assertEquals(listOf("g1"), (read("goals/goalstart6") as Map<*, *>).keys.toList())
    }

    @Test
    fun theGalleryLinkListsTheTemplates_andItsButtonStartsTheGoalSettingFlow_whoseEndCreatesTheGoal() {
        // Creating a goal from the gallery adds a second goal beside the seeded g1.
        start("goalstart5", "goals/create")
        // Checked right after `start`, with no wait, so the gallery must already be on top when
        // the launch returns.
        assertTrue(top().toString(), top() is GoalGalleryController)
        waitFor("Run a 5k")
        // The gallery's button is found by the R.string.what text and opens GoalSettingFlow.
        Launch.tap(root, activity.getString(R.string.what))
        Launch.runUntil({ top() is GoalSettingFlow }, Duration.ofSeconds(30))
        // `single` fails unless the flow shows exactly one text field.
        val name = Launch.views(root).filterIsInstance<EditText>().single()
        val create = Launch.views(root).filterIsInstance<Button>().single { it.text == "Create goal" }
        // The create button stays disabled while the name is empty.
        assertTrue(!create.isEnabled)
        name.setText("Learn to juggle")
        // Gives the text change a second to update the button's enabled state.
        Launch.run(Duration.ofSeconds(1))
        assertTrue(create.isEnabled)
        create.performClick()
        // When the flow ends, the gallery is back on top.
        Launch.runUntil({ top() is GoalGalleryController }, Duration.ofSeconds(30))
        // Waits for two goals, the seeded one and the new one, whose generated key is not known
        // beforehand.
        val goals = read("goals/goalstart5") { (it as? Map<*, *>)?.size == 2 } as Map<*, *>
        assertTrue(goals.toString(), goals.values.any { (it as Map<*, *>)["title"] == "Learn to juggle" })
    }

    /** Checks the goal's only task on [details]; the app then asks whether the goal, all of whose tasks are done, is completed. */
    private fun checkInTheOnlyTask(details: GoalDetailsController): MaterialDialog {
        // Only one task row may be shown.
        val row = Launch.views(details.view!!).single { it is GoalTaskView }
        // The row's header is tapped, as in the single-task test.
        FormItemBinding.bind(row).headerView.performClick()
        // Waits until a MaterialDialog is actually showing, not merely created.
        Launch.runUntil({ (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }, Duration.ofSeconds(30))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // The dialog's first text is its title.
        assertEquals("Goal completed?", Launch.texts(dialog.window!!.decorView).first())
        return dialog
    }

    @Test
    fun aCheckInCountsInTheMeTabsTaskStatistics_andNotYetInTheAllDoneDialogKeepsTheGoalActive() {
        // The negative button keeps the goal active.
        checkInTheOnlyTask(openGoal("goalstart7")).getActionButton(WhichButton.NEGATIVE).performClick()
        // The back press leaves the goal's details for home.
        activity.onBackPressed()
        Launch.runUntil({ top() is HomeController }, Duration.ofSeconds(30))
        val home = top() as HomeController
        // The Me tab holds the task statistics read below.
        Launch.tap(root, "Me")
        // The check-in's journey entry is today's one completed task; the week's graph replaces the placeholder.
        val today = LocalDate.now()
        // Gives null until the state is Loaded, so the waits below never cast a loading state.
        val statistics = { (home.meViewModel.uiState.value as? HomeState.Loaded)?.taskStatistics }
        // Entries are keyed by LocalDate; the check-in made in this test is today's only completed
        // task.
        Launch.runUntil({ statistics()?.entries?.get(today) == 1 }, Duration.ofSeconds(30))
        assertEquals(1, statistics()!!.entries[today])
        // The placeholder is hidden once there is data for the week.
        assertFalse(statistics()!!.isPlaceholderVisible)
        assertFalse(Launch.texts(root).toString(), "No completed tasks this week yet" in Launch.texts(root))
        // The title is read to confirm the goal is still stored under the same key.
        assertEquals("Run a marathon", read("goals/goalstart7/g1/title"))
        // Uses Launch.read because the local `read` waits by default for a non-null value and
        // would use its whole 30 s on a missing field.
        assertNull(Launch.read("goals/goalstart7/g1/completedAt"))
    }

    @Test
    fun completeInTheAllDoneDialogCompletesTheGoal_andClosesItsScreen() {
        // The positive button completes the goal.
        checkInTheOnlyTask(openGoal("goalstart8")).getActionButton(WhichButton.POSITIVE).performClick()
        // A positive completedAt means the goal was stored as completed.
        assertTrue((read("goals/goalstart8/g1/completedAt") as Number).toLong() > 0)
        assertEquals("Run a marathon", read("goals/goalstart8/g1/title"))
        // Completing the goal closes its screen and returns to home.
        Launch.runUntil({ top() is HomeController }, Duration.ofSeconds(30))
        assertTrue(top().toString(), top() is HomeController)
    }

    @Test
    fun checkingTheFirstOfTwoTasksLeavesNoDialog_itsLineSaysDone_andABackPressOnTheLastsGoalCompletedKeepsTheGoalOpen() {
        // Starts from the single seeded task; a second one is added next.
        val details = openGoal("goalstart21")
        // The second task is written after the screen is open. Its later createdAt places it after
        // t1.
        FirebaseDatabase.getInstance().getReference("goals/goalstart21/g1/tasks/t2").setValue(mapOf("id" to "t2", "title" to "Run 5 km", "createdAt" to 1700000001000L))
        waitFor("Buy shoes", "Run 5 km")
        // Finds the task row that contains the given title, then taps its header. `single` fails
        // if no row or more than one row matches.
        val check = { title: String -> FormItemBinding.bind(Launch.views(details.view!!).single { it is GoalTaskView && title in Launch.texts(it) }).headerView.performClick() }
        check("Buy shoes")
        // The dialog that follows the check-in closes by itself; the checked task's line says it is done.
        val done = { "Done" in Launch.texts(Launch.views(details.view!!).single { it is GoalTaskView && "Buy shoes" in Launch.texts(it) }) }
        // Waits until the row says done and at least one dialog has been shown, all of which have
        // since closed.
        Launch.runUntil({ done() && ShadowDialog.getShownDialogs().isNotEmpty() && ShadowDialog.getShownDialogs().none { it.isShowing } }, Duration.ofSeconds(30))
        assertTrue(done())
        // No dialog may still be showing after the first check-in.
        assertEquals(emptyList<Any>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
        // A check-in within a second of the last one is dropped, so Dora taps until the app asks about the goal.
        Launch.runUntil({ check("Run 5 km"); (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }, Duration.ofSeconds(30))
        // The latest dialog is the one asking about the whole goal.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Goal completed?", Launch.texts(dialog.window!!.decorView).first())
        // A back press dismisses the dialog without choosing either button.
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
        // Launch.read is used because the expected value is null.
        assertNull(Launch.read("goals/goalstart21/g1/completedAt"))
        // Dismissing the dialog leaves the goal's screen open.
        assertTrue(top().toString(), top() is GoalDetailsController)
    }

    @Test
    fun theGoalMenusCompleteItemCompletesTheGoal_andItsMarkAsActiveItemOpensItAgain() {
        val details = openGoal("goalstart9")
        // The toolbar's menu holds the complete, mark-active and delete items used below.
        val toolbar = details.view!!.findViewById<Toolbar>(R.id.toolbar)
        // On an active goal, this menu item completes it.
        toolbar.menu.performIdentifierAction(R.id.delete_photo, 0)
        assertTrue((read("goals/goalstart9/g1/completedAt") as Number).toLong() > 0)
        // The completed goal's screen closes; the Goals tab lists it among the completed ones.
        Launch.runUntil({ top() is HomeController }, Duration.ofSeconds(30))
        // Completed goals are listed under the Completed tab.
        Launch.tap(root, "Completed")
        waitFor("Run a marathon")

        Launch.tap(root, "Run a marathon")
        // The controller can be on top before its view exists, so the wait also needs a non-null
        // view.
        Launch.runUntil({ top() is GoalDetailsController && (top() as GoalDetailsController).view != null }, Duration.ofSeconds(30))
        val reopened = (top() as GoalDetailsController).view!!.findViewById<Toolbar>(R.id.toolbar)
        // A completed goal's menu offers to mark it active instead of completing it.
        Launch.runUntil({ reopened.menu.findItem(R.id.delete_photo) == null }, Duration.ofSeconds(30))
        // This item marks the goal active again, and the next line waits for completedAt to be
        // removed.
        reopened.menu.performIdentifierAction(R.id.nav_gallery, 0)
        assertNull(read("goals/goalstart9/g1/completedAt") { it == null })

        // The menu's delete item asks first; its OK deletes the goal.
        reopened.menu.performIdentifierAction(R.id.action_delete, 0)
        // The confirmation dialog's first text is its question.
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals("Delete this goal and its journey?", Launch.texts(confirm).first())
        // OK is found by its text in the dialog.
        Launch.tap(confirm, "OK")
        // The whole goal node must be removed, not only emptied.
        assertNull(read("goals/goalstart9/g1") { it == null })
    }

    @Test
    fun aTasksDeleteItemDeletesIt_andClosesItsScreen() {
        // Opens the goal; the seeded task is then tapped from its screen.
        openGoal("goalstart10")
        Launch.tap(root, "Buy shoes")
        Launch.runUntil({ top() is TaskDetailsController }, Duration.ofSeconds(30))
        // The first Toolbar in the task screen holds the delete item.
        val toolbar = Launch.views(top().view!!).filterIsInstance<Toolbar>().first()
        // Waits until the delete item exists, since the menu may still be filling.
        Launch.runUntil({ toolbar.menu.findItem(R.id.action_delete) != null }, Duration.ofSeconds(30))
        toolbar.menu.performIdentifierAction(R.id.action_delete, 0)
        // Deleting removes the task's whole node.
        assertNull(read("goals/goalstart10/g1/tasks/t1") { it == null })
        // Waits until the goal's screen is back and no longer lists the task.
        Launch.runUntil({ top() is GoalDetailsController && "Buy shoes" !in Launch.texts(root) }, Duration.ofSeconds(30))
        assertFalse(Launch.texts(root).toString(), "Buy shoes" in Launch.texts(root))
    }

    /** Opens [user]'s goal, where the device's [app] answers [action], and taps [choice] in the goal's pick dialog: what the goal asks [app] for. */
    private fun pickImage(user: String, app: ComponentName, action: IntentFilter, choice: String): ShadowActivity.IntentForResult {
        // The goal is opened before the fake app is registered.
        val details = openGoal(user)
        shadowOf(activity.packageManager).apply {
            // Registers the fake app with the package manager, so the goal's request can resolve
            // to it.
            addActivityIfNotPresent(app)
            // Implicit intents sent to startActivity only match filters that have
            // CATEGORY_DEFAULT, so the category is added to the caller's filter.
            addIntentFilterForActivity(app, action.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        // This toolbar item opens the PickImageDialog.
        details.view!!.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.mark_as_done, 0)
        Launch.runUntil({ ShadowDialog.getLatestDialog() is PickImageDialog }, Duration.ofSeconds(30))
        Launch.tap(ShadowDialog.getLatestDialog().window!!.decorView, choice)
        // Returns the request the goal sent to the fake app, which the tests answer with
        // receiveResult.
        return shadowOf(activity).nextStartedActivityForResult
    }

    /** The goal's picture is in the storage stand-in, and its upload job is queued for the server. */
    private fun assertImageStoredAndUploaded(user: String) {
        // The stored path is relative, so it is matched by suffix.
        val path = read("goals/$user/g1/images/featured/storagePath") as String
        // Walks every file under the storage folder in the temp directory and looks for one ending
        // with that path.
        assertTrue(path, File(System.getProperty("java.io.tmpdir"), "firebase-storage").walk().any { it.isFile && it.path.endsWith(path) })
        // Waits until a job for this user is queued, since other jobs may already be there.
        val jobs = read("jobs/goals/image-uploaded/tasks") { (it as? Map<*, *>)?.values?.any { job -> (job as Map<*, *>)["userId"] == user } == true } as Map<*, *>
        // The job must be exactly this user and goal g1, with no other fields.
        assertTrue(jobs.values.contains(mapOf("userId" to user, "goalId" to "g1")))
    }

    @Test
    fun aPictureChosenFromTheGalleryBecomesTheGoalsImage_storedAndUploaded() {
        // An app component made only for this test and registered by `pickImage`.
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        // The filter matches the gallery's content request for any image type.
        val request = pickImage("goalstart11", gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply { addDataType("image/*") }, "Choose from gallery")
        val picture = File.createTempFile("goal-picture", ".png")
        // Writes a real 40 by 30 PNG, so the app has a decodable image to store.
        ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture)
        // The goal's request must be a content request.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // The result's data is a file URI pointing at that picture.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertImageStoredAndUploaded("goalstart11")
    }

    @Test
    fun aPhotoTakenWithTheCameraBecomesTheGoalsImage_storedAndUploaded() {
        // An app component made only for this test and registered by `pickImage`.
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        // The filter matches the camera's capture action.
        val request = pickImage("goalstart20", camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE), "Take a photo")
        // The camera app writes its photo where the goal's content uri points, and answers with no data.
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes a 40 by 30 JPEG through the content resolver to the URI the goal supplied.
        activity.contentResolver.openOutputStream(output)!!.use { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        // A null data intent is how the camera app answers here, so the app must read the photo
        // back from its own output URI.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertImageStoredAndUploaded("goalstart20")
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun anOrganizationMembersGoalsTabShowsTheOrganizationsGoalsAndTheirOwn() {
        // The organization data is written after home shows, so it reaches the app only through
        // live listeners.
        startHome("goalstart12")
        // Dora joins a running club that shares a goal with her.
        val database = FirebaseDatabase.getInstance()
        // The shared goal lives under the organization's id, not under the user's.
        database.getReference("goals/o12/g2").setValue(mapOf("id" to "g2", "title" to "Team relay", "createdAt" to 1700000000000L))
        // Links the shared goal to this user within the organization.
        database.getReference("organization-goals-by-user/o12/goalstart12").setValue(mapOf("g2" to true))
        database.getReference("organizations/o12").setValue(mapOf("id" to "o12", "name" to "Running Club"))
        // Registers the user's membership, and with it the organization's goals.
        database.getReference("organizations-by-user/goalstart12").setValue(mapOf("o12" to true))
        Launch.tap(root, "Goals")
        // The tab shows the organization's goal beside the user's own.
        waitFor("Team relay", "Run a marathon")
        // The slider shows one goal's card whole, and the next card's edge beside it.
        assertEquals(emptyList<String>(), Launch.overlaps(root.findViewById(`R$id`.goalsSliderView)))
        // The list view shows each collection under its title.
        root.findViewById<View>(`R$id`.toggleDisplayModeButton).performClick()
        // The list view shows the organization's name and the private-section title as headers.
        waitFor("Running Club", "Team relay", activity.getString(R.string.goals_private_section_title), "Run a marathon")
    }

    /** Dora holds [row] of [list], drags it down past [below] and lets go. */
    private fun dragDown(list: RecyclerView, row: View, below: View) {
        // One down time is used for every event of the gesture, which marks them as a single touch
        // sequence.
        val down = SystemClock.uptimeMillis()
        val x = row.width / 2f
        // The row's middle in the list's own coordinates, since `top` is relative to the parent
        // list.
        val y = row.top + row.height / 2f
        // The drag goes far enough that the held row's bottom passes the lower row's bottom by 2
        // px. For rows 100 high at tops 0 and 100, that is 200 - 100 + 2 = 102.
        val distance = below.bottom - row.bottom + 2f
        fun touch(action: Int, dy: Float) = list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        // Holding still for a second before moving lets a long press start the drag.
        Launch.run(Duration.ofSeconds(1))
        // Five moves of a quarter of the distance each end at 5/4 of it (127.5 px for 102),
        // overshooting before the release.
        for (step in 1..5) { touch(MotionEvent.ACTION_MOVE, distance * step / 4); Launch.run(Duration.ofMillis(200)) }
        // Releases at the target distance.
        touch(MotionEvent.ACTION_UP, distance)
    }

    @Test
    fun aGoalDraggedOntoTheNextInTheGoalsTabsListTakesItsPlace_andTheOrderIsStored() {
        startHome("goalstart13")
        // The second goal's later createdAt places it after g1.
        FirebaseDatabase.getInstance().getReference("goals/goalstart13/g2").setValue(mapOf("id" to "g2", "title" to "Learn to juggle", "createdAt" to 1700000001000L))
        Launch.tap(root, "Goals")
        waitFor("Run a marathon", "Learn to juggle")
        // Switches the tab from its slider to the list, whose rows can be dragged.
        root.findViewById<View>(`R$id`.toggleDisplayModeButton).performClick()
        Launch.run(Duration.ofSeconds(1))
        val list = root.findViewById<GoalsListView>(`R$id`.goalsListView)
        // Only rows showing one of the two titles count, which skips headers and other rows.
        val rows = { (0 until list.childCount).map { list.getChildAt(it) }.filter { Launch.texts(it).any { text -> text in setOf("Run a marathon", "Learn to juggle") } } }
        val before = rows().map { Launch.texts(it).first() }
        // Destructuring needs at least two rows; with fewer it throws.
        val (first, second) = rows()
        dragDown(list, first, second)
        // Success means the two titles have swapped places.
        Launch.runUntil({ rows().map { Launch.texts(it).first() } == before.reversed() }, Duration.ofSeconds(10))
        assertEquals(before.reversed(), rows().map { Launch.texts(it).first() })
        val ids = mapOf("Run a marathon" to "g1", "Learn to juggle" to "g2")
        // The stored active order must list the goal ids in the new order.
        assertEquals(before.reversed().map { ids[it] }, read("goal-order/goalstart13/active"))
    }

    @Test
    fun aGoalTasksRowOnTheDayPlanWidgetOpensTheTasksDetailsOverHome() {
        val today = LocalDate.now()
        // Seeds data without calling `start`, because the app is opened from the widget. The day
        // plan key uses today's date, with Joda's one-based month.
        FirebaseDatabase.getInstance().loadJson("""{"users": {"goalstart14": {"id": "goalstart14", "name": "Dora", "email": "goalstart14@example.com"}},
          "goals": {"goalstart14": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": 1700000000000,
            "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": 1700000000000}}}}},
          "user-dayplans2": {"goalstart14": {"year-${today.year}": {"month-${today.monthOfYear}": {"day-${today.dayOfMonth}":
            {"updatedAt": 1700000000000, "plannedTasks": {"t1": true}}}}}}}""")
        // The user is signed in before the widget fetches its rows.
        FirebaseAuth.getInstance().signInForStart("goalstart14", "goalstart14@example.com")
        // The home screen hands a tap on a row of the widget's list to the list's item click.
        val list = Launch.updateWidget(DayPlanWidget::class.java).findViewById<ListView>(R.id.widget_list)
        // Fills the widget's list through its service and returns the rows.
        val rows = Launch.fillWidgetList(list, DayPlanWidgetService::class.java)
        // indexOfFirst gives -1 if the task's row is missing, which makes the lookup below throw.
        val row = rows.indexOfFirst { "Buy shoes" in Launch.texts(it) }
        // Clicks the task's row at its position in the widget list.
        list.performItemClick(rows[row], row, 0)
        val android = shadowOf(RuntimeEnvironment.getApplication())
        // The widget's click starts an activity through the application, so the application's
        // shadow is the one watched.
        Launch.runUntil({ android.peekNextStartedActivity() != null }, Duration.ofSeconds(10))
        // Starts the activity the widget asked for and keeps it for `close` and `top`.
        activity = Launch.start(android.nextStartedActivity) as MainActivity
        Launch.runUntil({ top() is TaskDetailsController }, Duration.ofSeconds(30))
        // The task's details must open over home, with exactly these two entries in the backstack.
        assertEquals(listOf(HomeController::class, TaskDetailsController::class), activity.build().backstack.map { it.controller::class })
        waitFor("Buy shoes")
    }

    @Test
    fun aTodosViewItemInItsAgendaPopupOpensTheTodosDetails_whoseNotesAreStoredAsItsDescription() {
        // The agenda link opens the Analytics screen before the agenda itself.
        start("goalstart15", "agenda")
        val today = LocalDate.now()
        // The to-do and its day plan are written after the launch, so they reach the agenda
        // through live updates.
        FirebaseDatabase.getInstance().getReference("todo-tasks/goalstart15/todo1").setValue(mapOf("id" to "todo1", "createdAt" to 1700000000000L, "title" to "Buy milk"))
        FirebaseDatabase.getInstance().getReference("user-dayplans2/goalstart15/year-${today.year}/month-${today.monthOfYear}/day-${today.dayOfMonth}")
            .setValue(mapOf("updatedAt" to 1700000000000L, "plannedTasks" to mapOf("todo1" to true)))
        // The agenda's link opens premium's offer first; Dora closes it.
        Launch.runUntil({ top() is Analytics }, Duration.ofSeconds(30))
        // This back press closes the Analytics screen, showing the agenda.
        activity.onBackPressed()
        waitFor("Buy milk")
        // Tapping the to-do opens its popup.
        Launch.tap(root, "Buy milk")
        Launch.runUntil({ ShadowDialog.getShownDialogs().isNotEmpty() }, Duration.ofSeconds(30))
        // The popup is the last shown dialog; its "View goal" item opens the to-do's details.
        Launch.tap(ShadowDialog.getShownDialogs().last().window!!.decorView, "View goal")
        // Also waits for the title, so the screen has loaded the to-do and not just been pushed.
        Launch.runUntil({ top() is TaskDetailsController2 && top().view?.let { "Buy milk" in Launch.texts(it) } == true }, Duration.ofSeconds(30))
        assertTrue(top().toString(), top() is TaskDetailsController2)
        assertTrue(Launch.texts(top().view!!).toString(), "Buy milk" in Launch.texts(top().view!!))

        // The notes field is again from the goal module's `R$id`.
        top().view!!.findViewById<EditText>(`R$id`.notesItem).setText("Oat, 2 litres")
        // The condition waits for the saved notes, since the field is written after a delay.
        assertEquals("Oat, 2 litres", read("todo-tasks/goalstart15/todo1/description") { it == "Oat, 2 litres" })
        // Saving the notes leaves the title as it was.
        assertEquals("Buy milk", read("todo-tasks/goalstart15/todo1/title"))
    }

    @Test
    fun aTaskTypedUnderTheGoalsTasksIsAdded_andDraggedBelowItTheOrderIsStored() {
        val details = openGoal("goalstart16")
        val list = details.view!!.findViewById<RecyclerView>(R.id.list)
        // The add row's field is found inside the task list.
        val input = list.findViewById<EditText>(R.id.input)
        // The field's parent is bound as the add row to reach its button.
        val add = EditTextAddBinding.bind(input.parent as View).addButton
        // The row says what it is for: its field's hint, its button's description, side by side.
        assertEquals(listOf("New task", "Add task"), listOf(input.hint.toString(), add.contentDescription.toString()))
        // The button has a width and sits at or left of the field's start, so it is placed before
        // the field.
        assertTrue("button ${add.left}..${add.right}, field at ${input.left}", add.width > 0 && input.left >= add.right)
        input.setText("Run 5 km")
        add.performClick()
        // Waits for two tasks, the seeded t1 and the new one.
        val tasks = read("goals/goalstart16/g1/tasks") { (it as Map<*, *>).size == 2 } as Map<*, *>
        // The new task's key is generated, so it is whichever key is not t1.
        val added = tasks.keys.single { it != "t1" }
        assertEquals("Run 5 km", (tasks[added] as Map<*, *>)["title"])
        waitFor("Buy shoes", "Run 5 km")

        // Finds the list row that shows the given title; `single` fails unless exactly one does.
        val row = { title: String -> (0 until list.childCount).map { list.getChildAt(it) }.single { title in Launch.texts(it) } }
        // Drags the first task below the new one.
        dragDown(list, row("Buy shoes"), row("Run 5 km"))
        // The stored order must list the new task before t1.
        assertEquals(listOf(added, "t1"), read("goals/goalstart16/g1/taskOrder") { it == listOf(added, "t1") })
    }

    @Test
    fun aChecklistRowAddedToTheTaskIsSaved() {
        // Opens the goal; its task is tapped next.
        openGoal("goalstart17")
        Launch.tap(root, "Buy shoes")
        // Waits for the task's journal entry, so the screen is fully loaded.
        Launch.runUntil({ top() is TaskDetailsController && "Task created" in Launch.texts(top().view!!) }, Duration.ofSeconds(30))
        val screen = top().view!!
        // The add-child view must be the only one of its kind on the screen.
        Launch.views(screen).filterIsInstance<ChecklistAddChildItemView>().single().performClick()
        // Waits for the editable row the tap creates.
        Launch.runUntil({ Launch.views(screen).any { it is ChecklistEditableChildView } }, Duration.ofSeconds(10))
        // The title field of the new checklist row is typed into.
        Launch.views(screen).filterIsInstance<ChecklistEditableChildView>().single().findViewById<EditText>(`R$id`.titleView).setText("Laces")
        // Waits until the stored checklist contains the typed text anywhere in it.
        val stored = read("goals/goalstart17/g1/tasks/t1/checklists") { "Laces" in it.toString() }
        assertTrue(stored.toString(), "Laces" in stored.toString())
    }

    @Test
    fun aRecurringReminderAddedToTheTaskIsSaved() {
        // Opens the goal; its task is tapped next.
        openGoal("goalstart18")
        Launch.tap(root, "Buy shoes")
        // Waits for the reminder add button, which may appear after the screen.
        Launch.runUntil({ top() is TaskDetailsController && top().view?.findViewById<View>(R.id.reminderAddButton) != null }, Duration.ofSeconds(30))
        top().view!!.findViewById<View>(R.id.reminderAddButton).performClick()
        // Takes the second entry of the reminder types list, whatever its wording.
        val repeating = activity.resources.getStringArray(R.array.reminder_types)[1]
        // Waits for the dialog that lists that entry.
        Launch.runUntil({ (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { repeating in Launch.texts(it.window!!.decorView) } == true }, Duration.ofSeconds(10))
        // Taps the chosen reminder type in the dialog.
        Launch.tap(ShadowDialog.getLatestDialog().window!!.decorView, repeating)
        // The default condition returns as soon as any reminders are stored.
        val stored = read("goals/goalstart18/g1/tasks/t1/reminders")
        // The stored reminders must mention "recurring" in some letter case.
        assertTrue(stored.toString(), stored.toString().contains("recurring", ignoreCase = true))
    }
}
