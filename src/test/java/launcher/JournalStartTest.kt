/*
 * Drives the launched app through its journal with Robolectric: a shared link that opens the entry
 * screen, editing and deleting an entry from the Journal tab, a day's rows with life statistics,
 * and a goal's journey. Each test seeds the in-memory database and signs in before launching,
 * because the app reads them as it starts. It then waits on what the screen shows through
 * `Launch`, and may check the stored result with `read`. The one launched activity is kept in
 * `started` so the `@After` hook can close it, and each test launches exactly once.
 */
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
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The journal from the start: a shared link opens the entry screen, and what is saved shows in the Journal tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class JournalStartTest {

    private fun start(path: String): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        // The app path travels inside the `link` query parameter of an outer URL, and is sent to
        // this package as an ACTION_VIEW intent.
        val link = "https://mindapp.example/?link=https://mindapp.example/$path"
        // The activity is recorded in `started` before it is returned, so `close` can shut it down
        // even if an assertion fails later.
        return (Launch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)) as MainActivity).also { started = it }
    }

    /**
     * This stays null when a test fails before launching, and then `close` does nothing.
     */
    private var started: MainActivity? = null

    @After fun close() { started?.let { Launch.close(it) } }

    /** Signs in with the data loaded and opens the Journal tab from the launcher icon, once [shown] shows there. */
    private fun journalTab(uid: String, data: String, shown: String): MainActivity {
        // The data load and the sign-in must come before the launch, so the app's first reads and
        // its signed-in state already see them.
        FirebaseDatabase.getInstance().loadJson(data)
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        val context = RuntimeEnvironment.getApplication()
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity).also { started = it }
        // `Launch.tap` finds its target by text, so this waits until the bottom bar's "Journal"
        // label exists before tapping it.
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Journal") }, Duration.ofSeconds(30))
        Launch.tap(activity.window.decorView, "Journal")
        // The tab's rows load in the background, so the caller's `shown` text marks the moment the
        // seeded data is on screen.
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains(shown) }, Duration.ofSeconds(30))
        return activity
    }

    private fun top(activity: MainActivity) = activity.build().backstack.last().controller

    /** Writes [notes] on the entry screen on top and taps its save action once the screen offers it. */
    private fun writeAndSave(activity: MainActivity, notes: String) {
        // The controller on top must already have a view: this runs only after the caller waited
        // for the entry screen.
        val view = top(activity).view!!
        view.findViewById<EditText>(R.id.notesField).setText(notes)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        // The save item is added to the toolbar only once the screen's state offers it, so the tap
        // waits for the item.
        Launch.runUntil({ toolbar.menu.findItem(R.id.save) != null }, Duration.ofSeconds(30))
        Thread.sleep(300)
        Launch.run(Duration.ofMillis(200))
        toolbar.menu.performIdentifierAction(R.id.save, 0)
    }

    /**
     * Builds JSON for one entry `e1`, logged now so it falls on today. The notes are spliced in as
     * they are, so they must not contain quotes or backslashes.
     */
    private fun entry(uid: String, notes: String) = """{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}},
        "journal-entries": {"$uid": {"e1": {"id": "e1", "createdAt": ${System.currentTimeMillis()}, "loggedAt": ${System.currentTimeMillis()}, "attachments": {"notes": "$notes"}}}}}"""

    /**
     * Reads a database value once. If no snapshot arrives during the 200 ms run, the string
     * "unread" comes back instead, so null means the path holds nothing.
     */
    private fun read(path: String): Any? {
        var value: Any? = "unread"
        // Only the override `b` does anything: it stores the snapshot's value.
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(object : eg.h_2 {
            override fun a(error: eg.a_2) {}
            override fun b(snapshot: com.google.firebase.database.DataSnapshot) { value = snapshot.value }
        })
        // Running the app's loop lets the listener deliver the current value before it is
        // returned.
        Launch.run(Duration.ofMillis(200))
        return value
    }

    @Test
    fun anEntryWrittenFromTheLinkIsSaved_andShowsInTheJournalTab() {
        // Only the language is seeded, so the journal starts empty and the saved entry is the only
        // one.
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}}}""")
        FirebaseAuth.getInstance().signInForStart("jstart1", "jstart1@example.com")
        // The deep link path leads straight to the entry screen, and the cast on the next line
        // fails if any other screen is on top.
        val activity = start("journal/entries/create")
        val screen = activity.build().backstack.last().controller as JournalEntryController

        screen.view!!.findViewById<EditText>(R.id.notesField).setText("Wrote from the link")
        val toolbar = screen.view!!.findViewById<Toolbar>(R.id.toolbar)
        // The notes reach the screen's state after the view's debounce; then the save action is offered.
        Launch.runUntil({ toolbar.menu.findItem(R.id.save) != null }, Duration.ofSeconds(30))
        // A real 300 ms pause and a 200 ms run of the loop both pass before the tap, so the
        // debounced notes are in the state when saving.
        Thread.sleep(300)
        Launch.run(Duration.ofMillis(200))
        toolbar.menu.performIdentifierAction(R.id.save, 0)
        // Saving closes the entry screen, leaving the home screen on top.
        Launch.runUntil({ activity.build().backstack.last().controller is HomeController }, Duration.ofSeconds(30))
        assertTrue(activity.build().backstack.last().controller is HomeController)

        // The journal tab is opened only after saving, so the new row comes from the stored entry.
        Launch.tap(activity.window.decorView, "Journal")
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Wrote from the link") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).contains("Wrote from the link"))
    }

    @Test
    fun anEntryOpenedFromTheJournalTabIsEdited_andTheChangedTextShows() {
        val activity = journalTab("jedit1", entry("jedit1", "First words"), "First words")
        // The row opens the entry (its notes are a Markdown text of their own that takes the taps on it).
        Launch.tap(activity.window.decorView, "Wrote a note")
        // The notes field must hold the seeded text, which proves the row opened this very entry
        // and not a new one.
        Launch.runUntil({ top(activity) is JournalEntryController && top(activity).view!!.findViewById<EditText>(R.id.notesField).text.toString() == "First words" }, Duration.ofSeconds(30))
        writeAndSave(activity, "Changed words")
        // The wait has two parts: the screen went back home, and the list then shows the changed
        // text.
        Launch.runUntil({ top(activity) is HomeController && Launch.texts(activity.window.decorView).contains("Changed words") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).toString(), Launch.texts(activity.window.decorView).contains("Changed words"))
    }

    @Test
    fun anOpenedEntryIsDeletedFromItsMenu() {
        val activity = journalTab("jdelete1", entry("jdelete1", "Words to drop"), "Words to drop")
        Launch.tap(activity.window.decorView, "Wrote a note")
        Launch.runUntil({ top(activity) is JournalEntryController }, Duration.ofSeconds(30))
        val toolbar = top(activity).view!!.findViewById<Toolbar>(R.id.toolbar)
        // The remove item, like save, appears only once the loaded entry has reached the toolbar.
        Launch.runUntil({ toolbar.menu.findItem(R.id.remove) != null }, Duration.ofSeconds(30))
        toolbar.menu.performIdentifierAction(R.id.remove, 0)
        Launch.runUntil({ top(activity) is HomeController }, Duration.ofSeconds(30))
        // A null read shows the entry was removed from the database, not only hidden from the
        // list.
        assertEquals(null, read("/journal-entries/jdelete1/e1"))
        Launch.runUntil({ !Launch.texts(activity.window.decorView).contains("Words to drop") }, Duration.ofSeconds(30))
        assertTrue(!Launch.texts(activity.window.decorView).contains("Words to drop"))
    }

    /** A day of the Journal tab under its header: the goal made and checked in on (with its photo), the to-do checked off and the
     *  life assessment with each area's change since the last; the goal's check-in opens for editing with its photo, and is saved. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aDayOfTheJournalTabShowsItsCheckInsAndLifeStatistics_andTheGoalsCheckInIsEditedWithItsPhoto() {
        val now = System.currentTimeMillis()
        // Writes a 40×30 RGB PNG to a temporary file, whose URI serves as the photo's serving URL
        // so the image loads locally.
        val photo = java.io.File.createTempFile("journey", ".png").also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 30, 1), "png", it) }
        // Gives each area key the value `index + plus`. For example, the first kind gets 1 in `a1`
        // and 2 in `a2`, so every area rises by exactly 1.
        fun ratings(plus: Int) = app.ixtavio.wheel.GoalKind.values().mapIndexed { index, kind -> "\"${kind.key}\": ${index + plus}" }.joinToString()
        // `a1` is dated a day before `a2`, so `a2` is the latest assessment and its statistics
        // compare against `a1`.
        val activity = journalTab("jday1", """{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}},
            "goals": {"jday1": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": ${now - 60000},
              "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": ${now - 60000}}}, "taskOrder": ["t1"]}}},
            "goal-journey-entries": {"jday1": {"g1": {"j1": {"id": "j1", "createdAt": $now, "loggedAt": $now, "taskId": "t1",
              "attachments": {"notes": "Ran five miles", "images": {"featured": {"storagePath": "p/j1.png", "servingUrl": "${photo.toURI()}"}}}}}}},
            "todo-tasks": {"jday1": {"todo1": {"id": "todo1", "createdAt": ${now - 60000}, "title": "Buy milk", "checkedInAt": $now}}},
            "wheel-assessments": {"jday1": {"-KRnSRNqjn-H4jC0kLQO": {"a1": {"id": "a1", "createdAt": ${now - 86_400_000}, "ratings": {${ratings(1)}}},
              "a2": {"id": "a2", "createdAt": $now, "ratings": {${ratings(2)}}}}}}}""", "Buy milk")
        val root = activity.window.decorView
        // The day's rows, and each life assessment's statistics (its ratings and their changes), seen while scrolling down the list.
        val list = Launch.views(root).filterIsInstance<com.torrono.journal.refactor.JournalView>().single()
        val texts = mutableSetOf<String>()
        val statistics = mutableSetOf<List<Set<Int>>>()
        // The tab's header (above the list: the day in view) and its rows, each text in its own place.
        val header = Launch.views(root).filterIsInstance<com.torrono.app.home.tabs.journal.JournalTabView>().single().findViewById<android.view.View>(R.id.app_bar)
        val headerTexts = mutableSetOf<String>()
        val overlaps = mutableSetOf<String>()
        // Up to 20 passes, each scrolling a third of the list's height. Every pass collects all
        // shown texts, header texts, reported overlaps and statistics, and the loop stops early
        // once the list can't scroll further down.
        for (step in 0 until 20) {
            texts += Launch.texts(root)
            headerTexts += Launch.texts(header)
            overlaps += Launch.overlaps(list) + Launch.overlaps(header)
            // Each shown statistics view is reduced to a pair: the set of its ratings and the set
            // of its changes.
            statistics += Launch.views(root).filterIsInstance<com.torrono.journal.IxtaVioStatisticsView>().filter { it.isShown }
                .map { view -> listOf(view.models.map { it.rating }.toSet(), view.models.map { it.delta }.toSet()) }
            if (!list.canScrollVertically(1)) break
            list.scrollBy(0, list.height / 3)
            Launch.run(Duration.ofMillis(300))
        }
        assertTrue(texts.toString(), texts.containsAll(listOf(org.joda.time.LocalDate.now().dayOfWeek().asText, "Created a goal", "Checked in on a goal",
            "Buy shoes", "Ran five miles", "Checked off a to-do", "Buy milk", "Life balance assessment")))
        // The newest assessment's ratings run from 2 to 9, with every change equal to 1. The range
        // 2..9 means the test expects eight kinds.
        assertTrue(statistics.toString(), listOf((2..9).toSet(), setOf(1)) in statistics)
        assertEquals(emptySet<String>(), overlaps)
        assertTrue(headerTexts.toString(), org.joda.time.LocalDate.now().dayOfWeek().asText in headerTexts)
        // Scrolls back to the top so the check-in row is on screen for the text tap.
        list.scrollToPosition(0)
        Launch.run(Duration.ofMillis(500))
        Launch.tap(root, "Checked in on a goal")
        Launch.runUntil({ top(activity) is JournalEntryController && top(activity).view!!.findViewById<EditText>(R.id.notesField).text.toString() == "Ran five miles" }, Duration.ofSeconds(30))
        // The edit screen must show the check-in's photo.
        assertEquals(android.view.View.VISIBLE, top(activity).view!!.findViewById<android.view.View>(R.id.imageAttachment).visibility)
        writeAndSave(activity, "Ran six miles")
        Launch.runUntil({ top(activity) is HomeController && Launch.texts(root).contains("Ran six miles") }, Duration.ofSeconds(30))
        // The database write finishes after the screen returns, so this waits for the stored
        // notes.
        Launch.runUntil({ read("/goal-journey-entries/jday1/g1/j1/attachments/notes") == "Ran six miles" }, Duration.ofSeconds(30))
        // Saving the edited notes must keep the photo's storage path unchanged.
        assertEquals(listOf("Ran six miles", "p/j1.png"), listOf(read("/goal-journey-entries/jday1/g1/j1/attachments/notes"),
            read("/goal-journey-entries/jday1/g1/j1/attachments/images/featured/storagePath")))
    }

    /** The goal's journey (the timeline in its details) opened from the Goals tab; an entry written from its button joins it. */
    @Test
    fun theGoalsJourneyShowsItsEntries_andAnEntryWrittenForTheGoalJoinsIt() {
        val now = System.currentTimeMillis()
        FirebaseDatabase.getInstance().loadJson("""{"goals": {"jgoal1": {"g1": {"id": "g1", "title": "Run a marathon", "createdAt": ${now - 60000},
              "tasks": {"t1": {"id": "t1", "title": "Buy shoes", "createdAt": ${now - 60000}}}, "taskOrder": ["t1"]}}},
            "goal-journey-entries": {"jgoal1": {"g1": {"j1": {"id": "j1", "createdAt": $now, "loggedAt": $now, "attachments": {"notes": "Ran five miles",
              "images": {"featured": {"storagePath": "p/j1.png", "servingUrl": "file:///tmp/j1.png"}}}}}}}}""")
        FirebaseAuth.getInstance().signInForStart("jgoal1", "jgoal1@example.com")
        val context = RuntimeEnvironment.getApplication()
        // Unlike the other tests, this launch comes from the launcher icon and goes through the
        // Goals tab instead of the Journal tab.
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity).also { started = it }
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Goals") }, Duration.ofSeconds(30))
        Launch.tap(activity.window.decorView, "Goals")
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Run a marathon") }, Duration.ofSeconds(30))
        Launch.tap(activity.window.decorView, "Run a marathon")
        Launch.runUntil({ top(activity) is GoalDetailsController && Launch.texts(activity.window.decorView).contains("Ran five miles") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).toString(), Launch.texts(activity.window.decorView).containsAll(listOf("Goal created", "Ran five miles")))
        // The entry's card shows its photo.
        assertTrue(Launch.views(top(activity).view!!).any { it.id == R.id.imageAttachment && it.isShown })

        // The last item is scrolled into view, and then the single child of the
        // `content_with_include` type is clicked. `single` fails if no such child, or more than
        // one, is attached.
        val list = top(activity).view!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Launch.run(Duration.ofMillis(500))
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { list.getChildViewHolder(it).itemViewType == R.layout.content_with_include }.performClick()
        Launch.runUntil({ top(activity) is JournalEntryController }, Duration.ofSeconds(30))
        writeAndSave(activity, "Bought the shoes")
        Launch.runUntil({ top(activity) is GoalDetailsController && Launch.texts(activity.window.decorView).contains("Bought the shoes") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).contains("Bought the shoes"))
        // Exactly one stored entry may hold the new text, so a save that wrote twice fails here.
        assertEquals(1, (read("/goal-journey-entries/jgoal1/g1") as Map<*, *>).values.count { it.toString().contains("Bought the shoes") })
    }
}
