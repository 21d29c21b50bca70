package journal3

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.common.presentation.view.BaseController
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import app.data.factory.FirebaseJournalEntryMapper
import app.deeplink.DeepLinkNavigator
import app.deeplink.DeepLinkParser
import app.image.mapper.FirebaseImageMapper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import app.R
import com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository
import journal2.JournalEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost
import java.util.concurrent.TimeUnit

/** Creating a journal entry from the deep link journal/entries/create: the entry screen stores what is written. */
@RunWith(RobolectricTestRunner::class)
class JournalEntryControllerTest {

    /** The screen the user was on when the link came. */
    class Screen : BaseController() {
        override fun createView(inflater: LayoutInflater, container: ViewGroup): View = FrameLayout(container.context)
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** Lets the screen's state and the view's 100 ms notes debounce arrive. */
    private fun settle() {
        val end = System.currentTimeMillis() + 300
        idleUntil { System.currentTimeMillis() > end }
    }

    @Test
    fun deepLinkOpensTheEntryScreen_andSavingStoresTheEntry() {
        FirebaseAuth.getInstance().signInForStart("e1", "e1@example.com")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        host.router.setRoot(RouterTransaction.with(Screen()))
        DeepLinkNavigator(host).navigateTo(DeepLinkParser.parse("https://mindapp.example/journal/entries/create")!!)
        settle()
        val screen = host.router.backstack.last().controller as JournalEntryController
        val view = screen.view!!

        view.findViewById<EditText>(R.id.notesField).setText("Wrote from the link")
        settle()
        view.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.save, 0)

        val entries = JournalEntryFirebaseRepository(FirebaseDatabase.getInstance(), FirebaseJournalEntryMapper(FirebaseImageMapper())).observeItems("e1").test()
        idleUntil { (entries.values().lastOrNull() as List<*>?)?.isNotEmpty() == true && host.router.backstack.none { it.controller === screen } }
        assertEquals(listOf("Wrote from the link"), (entries.values().last() as List<*>).map { (it as JournalEntry).notes })
        assertTrue(host.router.backstack.last().controller is Screen)
    }
}
