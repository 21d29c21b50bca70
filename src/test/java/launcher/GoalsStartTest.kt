package launcher

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.goal.gallery.GoalGalleryController
import app.goal.task.TaskDetailsController
import app.ixtavio.wheel.GoalKind
import app.obnevan.IxdaLorController
import app.renvonor.GoalSettingFlow
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import com.torrono.app.util.extensions.observe
import dialogs.GoalDetailsController
import journal3.JournalEntryController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The goal screens from the start: the Goals tab's goal, its tasks and journey, the template and gallery links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoalsStartTest {

    private lateinit var activity: MainActivity
    private val root get() = activity.window.decorView

    /** Closes the app, so its live streams stop before the next test. */
    @After
    fun close() {
        if (::activity.isInitialized) Launch.close(activity)
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.publish(emptyMap())
    }

    /** Signs [user] in with a goal and the server's templates, and starts the app from the icon or from a shared link to [path]. */
    private fun start(user: String, path: String? = null) {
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
        FirebaseAuth.getInstance().signInForStart(user, "$user@example.com")
        val context = RuntimeEnvironment.getApplication()
        val intent = if (path == null) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            else Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=https://mindapp.example/$path")).setPackage(context.packageName)
        activity = Launch.start(intent) as MainActivity
    }

    private fun top() = activity.build().backstack.last().controller

    private fun waitFor(vararg texts: String) {
        Launch.runUntil({ Launch.texts(root).containsAll(texts.toList()) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(root).toString(), Launch.texts(root).containsAll(texts.toList()))
    }

    /** The value at [path] once [until] holds, giving the app's background work up to 30 s. */
    private fun read(path: String, until: (Any?) -> Boolean = { it != null }): Any? {
        val values = FirebaseDatabase.getInstance().getReference(path).observe().test()
        Launch.runUntil({ until(values.values().lastOrNull()?.value) }, Duration.ofSeconds(30))
        return values.values().last().value
    }

    /** Opens the goal from the Goals tab, as Dora's fingers do. */
    private fun openGoal(user: String): GoalDetailsController {
        start(user)
        if (top() !is app.home2.HomeController) { activity.onBackPressed(); Launch.run(Duration.ofSeconds(1)) }
        Launch.tap(root, "Goals")
        waitFor("Run a marathon")
        Launch.tap(root, "Run a marathon")
        Launch.runUntil({ top() is GoalDetailsController }, Duration.ofSeconds(30))
        waitFor("Run a marathon", "Buy shoes", "Goal created")
        return top() as GoalDetailsController
    }

    @Test
    fun theGoalFromTheGoalsTabShowsItsTasksAndJourney_itsMenuRenamesIt_andTheJourneysButtonAddsAnEntry() {
        val details = openGoal("goalstart1")

        details.view!!.findViewById<Toolbar>(app.R.id.toolbar).menu.performIdentifierAction(app.R.id.change_photo, 0)
        Launch.run(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Run a marathon", dialog.getInputField().text.toString())
        dialog.getInputField().setText("Run two marathons")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals("Run two marathons", read("goals/goalstart1/g1/title") { it == "Run two marathons" })
        waitFor("Run two marathons")

        // The button under the journey's header starts a journal entry for the goal.
        val list = details.view!!.findViewById<RecyclerView>(app.R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launch.run(Duration.ofMillis(500))
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { list.getChildViewHolder(it).itemViewType == app.R.layout.content_with_include }.performClick()
        Launch.runUntil({ top() is JournalEntryController }, Duration.ofSeconds(30))
        assertTrue(top().toString(), top() is JournalEntryController)
    }

    @Test
    fun aTaskOfTheGoalOpensItsDetails_andEditedNotesAreSaved() {
        openGoal("goalstart2")
        Launch.tap(root, "Buy shoes")
        Launch.runUntil({ top() is TaskDetailsController }, Duration.ofSeconds(30))
        val task = top() as TaskDetailsController
        task.view!!.findViewById<EditText>(com.torrono.goal.`R$id`.notesItem).setText("Size 43, light")
        // The notes are saved half a second after the last edit, off the main thread.
        assertEquals("Size 43, light", read("goals/goalstart2/g1/tasks/t1/description"))
    }

    @Test
    fun checkingATaskOnTheGoalCompletesIt() {
        val details = openGoal("goalstart3")
        val row = Launch.views(details.view!!).single { it is com.torrono.app.goal.details.presentation.view.GoalTaskView }
        app.ui.binding.FormItemBinding.bind(row).headerView.performClick()
        assertTrue((read("goals/goalstart3/g1/tasks/t1/completedAt") as Number).toLong() > 0)
    }

    @Test
    fun theTemplateLinkShowsTheTemplate_whoseAcceptCreatesTheGoal_shownInTheGoalsTab() {
        start("goalstart4", "goal-template/en/t1")
        Launch.runUntil({ top() is IxdaLorController }, Duration.ofSeconds(30))
        waitFor("Run a 5k", "From the couch to 5 km", "Walk 20 minutes")
        Launch.tap(root, activity.getString(app.R.string.free_trial_button))
        // The new goal's screen takes the template's place, over the home screen.
        Launch.runUntil({ top() is GoalDetailsController }, Duration.ofSeconds(30))
        assertEquals(listOf(app.home2.HomeController::class, GoalDetailsController::class), activity.build().backstack.map { it.controller::class })
        waitFor("Run a 5k", "Walk 20 minutes")

        activity.onBackPressed()
        // Home offers premium when it first shows; Dora closes it.
        Launch.runUntil({ top() is paywall2.Analytics }, Duration.ofSeconds(10))
        activity.onBackPressed()
        Launch.runUntil({ top() is app.home2.HomeController }, Duration.ofSeconds(30))
        Launch.tap(root, "Goals")
        waitFor("Run a marathon", "Run a 5k")
    }

    @Test
    fun aFreeUserAtTheGoalLimitGetsTheLimitDialog_whoseActionOpensThePaywall() {
        // The server allows a free user one goal, and Dora has one.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.publish(mapOf("maximum_free_goals" to "1"))
        start("goalstart6", "goals/create")
        waitFor("Run a 5k")
        Launch.tap(root, "Run a 5k")
        Launch.runUntil({ top() is IxdaLorController }, Duration.ofSeconds(30))
        waitFor("Walk 20 minutes")
        Launch.tap(root, activity.getString(app.R.string.free_trial_button))
        Launch.runUntil({ ShadowDialog.getLatestDialog() is MaterialDialog }, Duration.ofSeconds(30))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        Launch.runUntil({ top() is paywall2.Analytics }, Duration.ofSeconds(30))
        assertTrue(top().toString(), top() is paywall2.Analytics)
        assertEquals(listOf("g1"), (read("goals/goalstart6") as Map<*, *>).keys.toList())
    }

    @Test
    fun theGalleryLinkListsTheTemplates_andItsButtonStartsTheGoalSettingFlow_whoseEndCreatesTheGoal() {
        start("goalstart5", "goals/create")
        assertTrue(top().toString(), top() is GoalGalleryController)
        waitFor("Run a 5k")
        Launch.tap(root, activity.getString(app.R.string.what))
        Launch.runUntil({ top() is GoalSettingFlow }, Duration.ofSeconds(30))
        val name = Launch.views(root).filterIsInstance<EditText>().single()
        val create = Launch.views(root).filterIsInstance<android.widget.Button>().single { it.text == "Create goal" }
        assertTrue(!create.isEnabled)
        name.setText("Learn to juggle")
        Launch.run(Duration.ofSeconds(1))
        assertTrue(create.isEnabled)
        create.performClick()
        Launch.runUntil({ top() is GoalGalleryController }, Duration.ofSeconds(30))
        val goals = read("goals/goalstart5") { (it as? Map<*, *>)?.size == 2 } as Map<*, *>
        assertTrue(goals.toString(), goals.values.any { (it as Map<*, *>)["title"] == "Learn to juggle" })
    }
}
