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
}
