package launcher

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.R
import app.home2.HomeController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import journal3.JournalEntryController
import dialogs.GoalDetailsController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Duration

/** The journal from the start: a shared link opens the entry screen, and what is saved shows in the Journal tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JournalStartTest {

    private fun start(path: String): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val link = "https://mindapp.example/?link=https://mindapp.example/$path"
        return (Launch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)) as MainActivity).also { started = it }
    }

    private var started: MainActivity? = null

    @After fun close() { started?.let { Launch.close(it) } }

    /** Signs in with the data loaded and opens the Journal tab from the launcher icon, once [shown] shows there. */
    private fun journalTab(uid: String, data: String, shown: String): MainActivity {
        FirebaseDatabase.getInstance().loadJson(data)
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        val context = RuntimeEnvironment.getApplication()
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity).also { started = it }
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Journal") }, Duration.ofSeconds(30))
        Launch.tap(activity.window.decorView, "Journal")
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains(shown) }, Duration.ofSeconds(30))
        return activity
    }

    private fun top(activity: MainActivity) = activity.build().backstack.last().controller

    /** Writes [notes] on the entry screen on top and taps its save action once the screen offers it. */
    private fun writeAndSave(activity: MainActivity, notes: String) {
        val view = top(activity).view!!
        view.findViewById<EditText>(R.id.notesField).setText(notes)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        Launch.runUntil({ toolbar.menu.findItem(R.id.save) != null }, Duration.ofSeconds(30))
        Thread.sleep(300)
        Launch.run(Duration.ofMillis(200))
        toolbar.menu.performIdentifierAction(R.id.save, 0)
    }

    private fun entry(uid: String, notes: String) = """{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}},
        "journal-entries": {"$uid": {"e1": {"id": "e1", "createdAt": ${System.currentTimeMillis()}, "loggedAt": ${System.currentTimeMillis()}, "attachments": {"notes": "$notes"}}}}}"""

    private fun read(path: String): Any? {
        var value: Any? = "unread"
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(object : eg.h_2 {
            override fun a(error: eg.a_2) {}
            override fun b(snapshot: com.google.firebase.database.DataSnapshot) { value = snapshot.value }
        })
        Launch.run(Duration.ofMillis(200))
        return value
    }

    @Test
    fun anEntryWrittenFromTheLinkIsSaved_andShowsInTheJournalTab() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}}}""")
        FirebaseAuth.getInstance().signInForStart("jstart1", "jstart1@example.com")
        val activity = start("journal/entries/create")
        val screen = activity.build().backstack.last().controller as JournalEntryController

        screen.view!!.findViewById<EditText>(R.id.notesField).setText("Wrote from the link")
        val toolbar = screen.view!!.findViewById<Toolbar>(R.id.toolbar)
        // The notes reach the screen's state after the view's debounce; then the save action is offered.
        Launch.runUntil({ toolbar.menu.findItem(R.id.save) != null }, Duration.ofSeconds(30))
        Thread.sleep(300)
        Launch.run(Duration.ofMillis(200))
        toolbar.menu.performIdentifierAction(R.id.save, 0)
        Launch.runUntil({ activity.build().backstack.last().controller is HomeController }, Duration.ofSeconds(30))
        assertTrue(activity.build().backstack.last().controller is HomeController)

        Launch.tap(activity.window.decorView, "Journal")
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Wrote from the link") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).contains("Wrote from the link"))
    }

    @Test
    fun anEntryOpenedFromTheJournalTabIsEdited_andTheChangedTextShows() {
        val activity = journalTab("jedit1", entry("jedit1", "First words"), "First words")
        // The row opens the entry (its notes are a Markdown text of their own that takes the taps on it).
        Launch.tap(activity.window.decorView, "Wrote a note")
        Launch.runUntil({ top(activity) is JournalEntryController }, Duration.ofSeconds(30))
        writeAndSave(activity, "Changed words")
        Launch.runUntil({ top(activity) is HomeController && Launch.texts(activity.window.decorView).contains("Changed words") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).toString(), Launch.texts(activity.window.decorView).contains("Changed words"))
    }

    @Test
    fun anOpenedEntryIsDeletedFromItsMenu() {
        val activity = journalTab("jdelete1", entry("jdelete1", "Words to drop"), "Words to drop")
        Launch.tap(activity.window.decorView, "Wrote a note")
        Launch.runUntil({ top(activity) is JournalEntryController }, Duration.ofSeconds(30))
        val toolbar = top(activity).view!!.findViewById<Toolbar>(R.id.toolbar)
        Launch.runUntil({ toolbar.menu.findItem(R.id.remove) != null }, Duration.ofSeconds(30))
        toolbar.menu.performIdentifierAction(R.id.remove, 0)
        Launch.runUntil({ top(activity) is HomeController }, Duration.ofSeconds(30))
        assertEquals(null, read("/journal-entries/jdelete1/e1"))
        Launch.runUntil({ !Launch.texts(activity.window.decorView).contains("Words to drop") }, Duration.ofSeconds(30))
        assertTrue(!Launch.texts(activity.window.decorView).contains("Words to drop"))
    }

    /** The goal's journey (the timeline in its details) opened from the Goals tab; an entry written from its button joins it. */
    @Test
    fun theGoalsJourneyShowsItsEntries_andAnEntryWrittenForTheGoalJoinsIt() {
        val now = System.currentTimeMillis()
        FirebaseDatabase.getInstance().loadJson("""{"goals": {"jgoal1": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": ${now - 60000},
              "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": ${now - 60000}}}, "taskOrder": ["t1"]}}},
            "goal-journey-entries": {"jgoal1": {"g1": {"j1": {"id": "j1", "createdAt": $now, "loggedAt": $now, "attachments": {"notes": "Ran five miles"}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("jgoal1", "jgoal1@example.com")
        val context = RuntimeEnvironment.getApplication()
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity).also { started = it }
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Goals") }, Duration.ofSeconds(30))
        Launch.tap(activity.window.decorView, "Goals")
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Run a marathon") }, Duration.ofSeconds(30))
        Launch.tap(activity.window.decorView, "Run a marathon")
        Launch.runUntil({ top(activity) is GoalDetailsController && Launch.texts(activity.window.decorView).contains("Ran five miles") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).toString(), Launch.texts(activity.window.decorView).containsAll(listOf("Goal created", "Ran five miles")))

        val list = top(activity).view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launch.run(Duration.ofMillis(500))
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { list.getChildViewHolder(it).itemViewType == R.layout.content_with_include }.performClick()
        Launch.runUntil({ top(activity) is JournalEntryController }, Duration.ofSeconds(30))
        writeAndSave(activity, "Bought the shoes")
        Launch.runUntil({ top(activity) is GoalDetailsController && Launch.texts(activity.window.decorView).contains("Bought the shoes") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).contains("Bought the shoes"))
        assertEquals(1, (read("/goal-journey-entries/jgoal1/g1") as Map<*, *>).values.count { it.toString().contains("Bought the shoes") })
    }
}
