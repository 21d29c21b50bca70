package dialogs

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.deeplink.DeepLinkNavigator
import app.deeplink.DeepLinkParser
import app.deeplink.NavigationTarget
import app.goal.gallery.GoalGalleryController
import app.goal.task.TaskDetailsController
import app.ixtavio.wheel.GoalKind
import app.renvonor.GoalSettingFlow
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import java.time.Duration
import journal3.JournalEntryController
import launcher.Launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testhost.RouterHost

/**
 * The goal screens on a router host, reached by the app's routes and deep links (DeepLinkNavigator): goal details (rename,
 * the journey's button), task details, and the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GoalScreensTest {

    private var host: RouterHost? = null

    @After
    fun close() {
        host?.let { it.router.setBackstack(emptyList(), null); it.finish(); Launch.run(Duration.ofMillis(500)) }
    }

    private fun start(uid: String, target: NavigationTarget, data: String): RouterHost {
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        FirebaseDatabase.getInstance().loadJson(data)
        return Robolectric.buildActivity(RouterHost::class.java).setup().get().also {
            host = it
            DeepLinkNavigator(it).navigateTo(target)
            Launch.run(Duration.ofSeconds(2))
        }
    }

    private fun link(path: String) = DeepLinkParser.parse("https://mindapp.example/$path")

    private fun texts() = Launch.texts(host!!.window.decorView)

    /** Taps what shows the text, as a finger on it does, and lets the screen answer. */
    private fun tap(text: String) {
        Launch.tap(host!!.window.decorView, text)
        Launch.run(Duration.ofSeconds(1))
    }

    private fun top() = host!!.router.backstack.last().controller

    private fun goal(uid: String) = """{
      "users": {"$uid": {"id": "$uid", "email": "$uid@example.com"}},
      "goals": {"$uid": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": 1700000000000,
        "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": 1700000000000}}, "taskOrder": ["t1"]}}}
    }"""

    @Test
    fun goalDetailsShowTasksAndJourney_itsMenuRenamesIt_andTheJourneysButtonAddsAnEntry() {
        start("goalscreens1", NavigationTarget.Goal("goalscreens1", "g1"), goal("goalscreens1"))
        val details = top() as GoalDetailsController
        assertTrue(texts().toString(), texts().containsAll(listOf("Run a marathon", "Buy shoes", "Goal created")))

        details.view!!.findViewById<Toolbar>(app.R.id.toolbar).menu.performIdentifierAction(app.R.id.change_photo, 0)
        Launch.run(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Run a marathon", dialog.getInputField().text.toString())
        dialog.getInputField().setText("Run two marathons")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        Launch.run(Duration.ofSeconds(2))
        assertEquals("Run two marathons", read("goals/goalscreens1/g1/title"))
        assertTrue(texts().toString(), "Run two marathons" in texts())

        // The button under the journey's header starts a journal entry for the goal (it opened the rename dialog).
        val list = details.view!!.findViewById<RecyclerView>(app.R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launch.run(Duration.ofMillis(500))
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { list.getChildViewHolder(it).itemViewType == app.R.layout.content_with_include }.performClick()
        Launch.run(Duration.ofSeconds(2))
        assertTrue(top().toString(), top() is JournalEntryController)
    }

    @Test
    fun aTaskOfTheGoalOpensItsDetails_andEditedNotesAreSaved() {
        start("goalscreens2", NavigationTarget.Goal("goalscreens2", "g1"), goal("goalscreens2"))
        tap("Buy shoes")
        val task = top() as TaskDetailsController
        val notes = task.view!!.findViewById<EditText>(com.torrono.goal.`R$id`.notesItem)
        notes.setText("Size 43, light")
        Launch.run(Duration.ofSeconds(2))
        // The notes are saved half a second after the last edit, off the main thread.
        assertEquals("Size 43, light", read("goals/goalscreens2/g1/tasks/t1/description") { it != null })
    }

    private fun templates(uid: String) = """{
      "users": {"$uid": {"id": "$uid", "email": "$uid@example.com"}},
      "languages": {"en": {"id": "en", "title": "English", "translations": {"goal-templates": true, "wheels": true}}},
      "goal-templates": {"en": {"t1": {"id": "t1", "title": "Run a 5k", "description": "From the couch to 5 km", "isPublic": true,
        "wheelCategories": {"-KRnSRNqjn-H4jC0kLQO": {"${GoalKind.HEALTH.key}": true}},
        "tasks": [{"id": "s1", "title": "Walk 20 minutes"}]}}},
      "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life"}}}
    }"""

    @Test
    fun theGoalGalleryListsTheTemplates_andItsButtonStartsTheGoalSettingFlow() {
        start("goalscreens3", link("goals/create"), templates("goalscreens3"))
        assertTrue(top().toString(), top() is GoalGalleryController)
        Launch.runUntil({ "Run a 5k" in texts() }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), "Run a 5k" in texts())
        tap(host!!.getString(app.R.string.what))
        assertTrue(top().toString(), top() is GoalSettingFlow)
        assertTrue(texts().toString(), texts().isNotEmpty())
    }

    private fun read(path: String, until: (Any?) -> Boolean = { true }): Any? {
        val values = FirebaseDatabase.getInstance().getReference(path).observe().test()
        Launch.runUntil({ values.values().isNotEmpty() && until(values.values().last().value) }, Duration.ofSeconds(30))
        return values.values().last().value
    }
}
