package launcher

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.R
import app.home2.HomeController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import journal3.JournalEntryController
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
        return Launch.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.packageName)) as MainActivity
    }

    /** Lets the app run until the condition holds (the database stand-in and the use cases answer on other threads). */
    private fun runUntil(done: () -> Boolean) {
        repeat(200) {
            if (done()) return
            Launch.run(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Clicks the view that shows the text, as a finger on it does: the nearest clickable view holding it. */
    private fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view: View? = find(root)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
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
        runUntil { toolbar.menu.findItem(R.id.save) != null }
        Thread.sleep(300)
        Launch.run(Duration.ofMillis(200))
        toolbar.menu.performIdentifierAction(R.id.save, 0)
        runUntil { activity.build().backstack.last().controller is HomeController }
        assertTrue(activity.build().backstack.last().controller is HomeController)

        click(activity.window.decorView, "Journal")
        runUntil { Launch.texts(activity.window.decorView).contains("Wrote from the link") }
        assertTrue(Launch.texts(activity.window.decorView).contains("Wrote from the link"))
    }
}
