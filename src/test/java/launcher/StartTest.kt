/*
 * Starts MainActivity as a user would, from the launcher intent or a deep link, and checks where
 * signed-in and signed-out users land and what the start writes to the database. start() builds
 * the intent and records the activity in started, which close() shuts and clears after each test.
 * Database state and sign-in are set up before each start. One test drives the activity's
 * lifecycle by hand to leave and return twice before signing in.
 */
package launcher

import android.content.Intent
import android.net.Uri
import app.home2.HomeController
import app.home2.Tab
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app from its start, as the README's launcher starts it: the launcher icon or a deep link, signed in or not. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * With no URL it uses the launcher intent; otherwise a VIEW intent for the URL, limited to
     * this package so it resolves to the app itself.
     */
    private fun start(url: String? = null): MainActivity {
        val intent = if (url == null) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        return (Launch.start(intent) as MainActivity).also { started = it }
    }

    private var started: MainActivity? = null

    /**
     * Clears started after closing, so a test that calls close() itself is not closed a second
     * time by the runner.
     */
    @After fun close() { started?.let { Launch.close(it) }; started = null }

    /**
     * The cast fails the test if the top screen is not the home controller.
     */
    private fun home(activity: MainActivity) = activity.build().backstack.last().controller as HomeController

    @Test
    fun aSignedInUserStartsOnTheHomeScreensMeTab_withItsFiveTabs() {
        FirebaseDatabase.getInstance().getReference("user-integrations/start1/googleFit").setValue(mapOf("accountName" to "start1@example.com"))
        FirebaseAuth.getInstance().signInForStart("start1", "start1@example.com")
        val activity = start()
        assertEquals(Tab.ME, home(activity).currentTab)
        assertTrue(Launch.texts(activity.window.decorView).containsAll(listOf("Me", "Agenda", "Goals", "Journal", "Resources")))
        // Without Google Fit's permissions on the device, the start disconnects the signed-in user's Google Fit.
        Launch.runUntil({ Launch.read("user-integrations/start1/googleFit") == null }, java.time.Duration.ofSeconds(30))
        assertEquals(null, Launch.read("user-integrations/start1/googleFit"))
    }

    @Test
    fun aDeepLinkOpensItsTab() {
        FirebaseAuth.getInstance().signInForStart("start2", "start2@example.com")
        // A dynamic link that carries the app's deep link, as a shared link opens the app; `statistics` opens the journal too.
        for (path in listOf("journal", "statistics")) {
            // The path is the assertion message, so a failure names which link chose the wrong
            // tab.
            assertEquals(path, Tab.JOURNAL, home(start("https://mindapp.example/?link=https://mindapp.example/$path")).currentTab)
            // Closes each start before the next one in the loop.
            close()
        }
    }

    @Test
    fun aSignedInUserWithoutPremiumIsOfferedItOnTheFirstLaunch() {
        // The seeded user record has no premium role.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"start3":{"id":"start3","createdAt":1765000000000,"name":"Dora","email":"start3@example.com"}}}""")
        FirebaseAuth.getInstance().signInForStart("start3", "start3@example.com")
        val activity = start()
        Launch.runUntil({ Launch.texts(activity.window.decorView).contains("Live smarter with Premium") }, java.time.Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity.window.decorView).contains("Live smarter with Premium"))
    }

    @Test
    fun leavingAndReturningSignedOut_thenSigningIn_recordsOneConnection() {
        FirebaseAuth.getInstance().q() // signs out
        Launch.installPlayServices(context)
        Launch.createProviders(context)
        // Built through Robolectric directly so the test controls each lifecycle step itself.
        val app = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup()
        started = app.get()
        Launch.run(java.time.Duration.ofSeconds(5))
        // Leaves and returns twice, pausing and stopping, then restarting, starting and resuming,
        // with a second run after each.
        repeat(2) { app.pause().stop(); app.restart().start().resume(); Launch.run(java.time.Duration.ofSeconds(1)) }
        FirebaseAuth.getInstance().signInForStart("start5", "start5@example.com")
        Launch.runUntil({ Launch.read("connected-clients/start5") != null }, java.time.Duration.ofSeconds(30))
        // Runs two more seconds after the first entry appears, so any extra entry would be written
        // before the count.
        Launch.run(java.time.Duration.ofSeconds(2))
        // One connection entry despite the two returns.
        assertEquals(1, (Launch.read("connected-clients/start5") as Map<*, *>).size)
    }

    @Test
    fun nobodySignedIn_theWelcomeScreenShows() {
        FirebaseAuth.getInstance().q() // signs out
        assertTrue(Launch.texts(start().window.decorView).contains("Welcome to Torrono"))
    }
}
