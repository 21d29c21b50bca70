/*
 * Drives the app from a launcher start into the settings list and on to its screens, checking
 * their layout, their navigation and what each action writes to the database or hands to another
 * activity. Each test first seeds database state such as roles, user records or settings, then
 * calls openSettings, which signs in, starts MainActivity and stores it in the activity field.
 * top(), screen() and close all read that field, so openSettings must run before any of them.
 * top() reads the last controller on the activity's backstack, and each step uses it to tell which
 * screen is showing. Conditions are awaited before they are asserted because loading and
 * animations finish asynchronously.
 */
package launcher

import app.auth.ui.AuthController
import app.helpcenter.HelpCenterController
import app.home2.HomeController
import app.home2.Tab
import app.settings.SettingsController
import com.google.firebase.auth.FirebaseAuth
import com.torrono.app.main.MainActivity
import com.torrono.app.home.presentation.view.HomeScreenView
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import app.dailyreminder.DailyNotificationSetting
import app.dailyreminder.UserNotificationSettings
import app.firebase.FirebaseTimeMapper
import app.notifications2.ReminderSettingsController
import app.settings.firebase.NotificationsSettingMapper
import app.settings.firebase2.FirebaseUserSettingsRepository
import com.torrono.app.settings.account.view.AccountSettingsController
import org.joda.time.LocalTime
import java.io.File
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.sun.net.httpserver.HttpServer
import com.torrono.app.util.extensions.observe
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.net.InetSocketAddress
import java.util.Collections
import java.time.Duration

/** Settings from the app's start: the Me tab's settings button opens the settings list; sign-out, language, data export, account deletion, rating and reminders from there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsStartTest {

    /**
     * Set only by openSettings and left null until then; top() and screen() throw through their !!
     * if a test calls them first.
     */
    private var activity: MainActivity? = null

    /**
     * The safe call skips closing when a test failed before openSettings assigned the activity.
     */
    @After
    fun close() {
        // Closes the screens, as leaving the app does, so that their work stops before the next test.
        activity?.let { Launch.close(it) }
    }

    /**
     * The controller of the last backstack entry, the screen on top; every navigation check in
     * this class goes through it.
     */
    private fun top() = activity!!.build().backstack.last().controller

    /** Starts signed in as [uid] and opens the settings list through the Me tab's settings button. */
    private fun openSettings(uid: String) {
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        val context = RuntimeEnvironment.getApplication()
        // Starts from the intent the package manager gives for the app's own package, the same
        // intent a launcher icon tap sends; the !! fails the test if there is none.
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity

        // The settings button of the Me tab (Compose): an icon button that says "Settings". Once a new user's data is in,
        // the tab scrolls down to the daily reflection's tap target; then the user scrolls back to the top.
        val meTab = Launch.views(activity!!.window.decorView).filterIsInstance<HomeScreenView>().single().meTab
        // A lambda rather than a value, so each call reads the Compose semantics nodes afresh
        // while the tab's content loads. A node matches when any of its content descriptions
        // contains "Settings"; a node without one gives an empty list and does not match.
        val settings = { Launch.nodes(meTab).any { "Settings" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } } }
        // Waits for either outcome: the button is reachable, or the tab has scrolled to the
        // reflection prompt and the button may be out of view.
        Launch.runUntil({ settings() || "Tap here to start your daily reflection" in Launch.texts(meTab) }, Duration.ofSeconds(30))
        // Only in the scrolled case, the first node that offers ScrollToIndex is asked to scroll
        // to index 0, its top; the action is nullable in the semantics API, hence the !!.
        if (!settings()) Launch.nodes(meTab).first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!(0)
        Launch.tap(activity!!.window.decorView, "Settings")
        // The tap's effect arrives later, so the wait comes first and the assertion repeats the
        // same check.
        Launch.runUntil({ top() is SettingsController }, Duration.ofSeconds(30))
        assertTrue(top() is SettingsController)
    }

    @Test
    fun theMeTabsSettingsButtonOpensTheSettingsList() {
        openSettings("settler")
        // Waits for "About" to appear before checking all five labels together in the next step.
        Launch.runUntil({ Launch.texts(activity!!.window.decorView).contains("About") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(activity!!.window.decorView).containsAll(listOf("Account", "Sign out", "Privacy", "Notifications", "About")))
    }

    private fun screen() = activity!!.window.decorView

    /**
     * Always the most recently shown dialog, so after a dialog gives way to another, the next tap
     * reaches the new one; the !! fails when no dialog has a window.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /** Each row shows its icon beside its label; the toolbar's close X shows and says so; Account's and Notifications' back buttons show, say so and go back. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theSettingsRowsShowTheirIconsBesideTheirLabels_andEachScreensNavigationButtonShows() {
        openSettings("navigator")
        // The settings list's own toolbar button is checked first, before the loop opens other
        // screens.
        Launch.assertIconButton(Launch.navigationButton(top().view!!))
        for (label in listOf("Account", "Notifications", "Privacy", "Send feedback", "About", "Sign out")) {
            // Buttons are excluded so that a button carrying the same label cannot make single()
            // find two matches; the view must also be shown.
            val text = Launch.views(screen()).filterIsInstance<TextView>().single { it.isShown && it.text == label && it !is android.widget.Button }
            // The icon must be the only ImageView under the label's parent; none or several fails
            // single().
            val icon = Launch.views(text.parent as View).filterIsInstance<ImageView>().single()
            // Screen coordinates as [x, y] for the label and for its icon.
            val (textAt, iconAt) = listOf(text, icon).map { view -> IntArray(2).also { view.getLocationOnScreen(it) } }
            // The icon must end at or left of where the text starts, and their vertical ranges
            // must overlap. Example: an icon at x 16 with width 24 ends at 40 and passes against
            // text at x 72; icon rows 100 to 124 and text rows 104 to 124 overlap.
            assertTrue("$label at ${textAt.toList()}, its icon at ${iconAt.toList()}", iconAt[0] + icon.width <= textAt[0] &&
                iconAt[1] < textAt[1] + text.height && textAt[1] < iconAt[1] + icon.height)
        }
        // Pairs each row's label with the controller class it must open; each pass opens the
        // screen, checks its back button and returns.
        for ((row, opened) in listOf("Account" to AccountSettingsController::class, "Notifications" to ReminderSettingsController::class)) {
            // After returning from the previous pass the list is drawn again, so the row's label
            // is awaited before the tap.
            Launch.runUntil({ row in Launch.texts(screen()) }, Duration.ofSeconds(10))
            Launch.tap(screen(), row)
            Launch.runUntil({ opened.isInstance(top()) }, Duration.ofSeconds(10))
            val back = Launch.navigationButton(top().view!!)
            Launch.assertIconButton(back)
            back.performClick()
            Launch.runUntil({ top() is SettingsController }, Duration.ofSeconds(10))
            // The message is the top controller's toString, so a failure names the screen that was
            // showing instead.
            assertTrue(top().toString(), top() is SettingsController)
        }
    }

    /** The toolbar's close X closes the settings list and shows the Me tab again. */
    @Test
    fun theToolbarsCloseXReturnsToTheMeTab() {
        openSettings("closer")
        // On the settings list, the toolbar's navigation button is the close X.
        Launch.navigationButton(top().view!!).performClick()
        // The list leaves with the change's animation.
        Launch.runUntil({ top() is HomeController && !Launch.texts(screen()).contains("Sign out") }, Duration.ofSeconds(10))
        // Closing returns to the home controller with the Me tab still selected, not some other
        // tab.
        assertEquals(Tab.ME, (top() as HomeController).currentTab)
        assertTrue((top().view as HomeScreenView).meTab.isShown)
        assertFalse(Launch.texts(screen()).contains("Sign out"))
    }

    @Test
    fun signingOutInSettingsReturnsToTheWelcomeScreen() {
        openSettings("leaver")
        Launch.tap(activity!!.window.decorView, "Sign out")
        Launch.runUntil({ Launch.texts(screen()).contains("Already have an account? Log in") }, Duration.ofSeconds(30))
        assertTrue(top() is AuthController && Launch.texts(screen()).contains("Already have an account? Log in"))
        assertTrue(FirebaseAuth.getInstance().f() == null)
    }

    @Test
    fun exportingTheDataSharesTheFilesTheServerSent() {
        // The maker's export functions, played by a server on this machine that answers each with its own name.
        val asked = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system pick a free port, read back through server.address.port below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.toString()
            // The body is a JSON array holding the request path without its leading slash: a
            // request for /exportUserGoals?format=json answers with ["exportUserGoals"], since the
            // query is not part of the path.
            val body = "[\"${exchange.requestURI.path.substring(1)}\"]".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Set before the app starts and cleared in the finally block, so the property cannot reach
        // later tests.
        System.setProperty("functions.url", "http://127.0.0.1:${server.address.port}")
        try {
            // Export is for premium accounts: the server's role for this user.
            FirebaseDatabase.getInstance().getReference("roles/premium/exporter").setValue(true)
            openSettings("exporter")
            Launch.tap(screen(), "Account")
            Launch.tap(screen(), "Export my data")
            // The format dialog comes first (JSON, then OK), then the dialog choosing data kinds,
            // where two are picked before Export.
            Launch.tap(dialog(), "JSON")
            Launch.tap(dialog(), "OK")
            Launch.tap(dialog(), "Goals")
            Launch.tap(dialog(), "Moods")
            Launch.tap(dialog(), "Export")
            // peek leaves the started intent in place; nextStartedActivity below consumes it.
            Launch.runUntil({ shadowOf(activity).peekNextStartedActivity() != null }, Duration.ofSeconds(30))

            // The started intent wraps the share intent in EXTRA_INTENT, the way a chooser intent
            // carries its target.
            val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND_MULTIPLE, share.action)
            // Each file as the FileProvider shares it: content://<authority>/exports/<name>, under the app's files/exports.
            val files = share.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.map { uri ->
                assertEquals(listOf("com.torrono.app.fileprovider", "exports"), listOf(uri.authority, uri.pathSegments[0]))
                // Reads each shared file back from the app's files/exports folder by the URI's
                // last segment, so the test compares what was saved on disk.
                File(activity!!.filesDir, "exports/" + uri.lastPathSegment).readText()
            }
            // Compared as a set because the order of the shared files is not fixed.
            assertEquals(setOf("[\"exportUserGoals\"]", "[\"exportUserMoodAssessments\"]"), files.toSet())
            // Exactly two requests, one per picked data kind, and each carried the JSON format in
            // its query.
            assertTrue(asked.all { it.endsWith("&format=json") } && asked.size == 2)
        } finally {
            // Runs even when an assertion fails, so neither the property nor the server outlives
            // the test.
            System.clearProperty("functions.url")
            server.stop(0)
        }
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun thePrivacyRowOpensTheHelpCenter() {
        openSettings("private")
        Launch.tap(screen(), "Privacy")
        Launch.runUntil({ top() is HelpCenterController }, Duration.ofSeconds(30))
        assertTrue(top() is HelpCenterController)
        assertTrue(Launch.texts(top().view!!).contains("Help center"))
        // The sheet opens whole, its title above its question and its pages.
        Launch.run(Duration.ofSeconds(1))
        val sheet = top().view!!.findViewById<android.view.View>(app.R.id.bottom_sheet_container)
        val at = IntArray(2).also { sheet.getLocationOnScreen(it) }
        // The sheet's top is at or below the screen's top and its bottom within the screen's
        // height.
        assertTrue(at[1] >= 0 && at[1] + sheet.height <= screen().height)
        // An empty list means no two views on the help screen overlap.
        assertEquals(emptyList<String>(), Launch.overlaps(top().view!!))
        // Back closes it.
        activity!!.onBackPressed()
        Launch.run(Duration.ofSeconds(1))
        // A single back press leaves the help center and shows the settings list again.
        assertTrue(top() is SettingsController)
    }

    @Test
    fun theFeedbackRowWritesToSupportWithTheAccountAndVersion() {
        openSettings("writer")
        Launch.tap(screen(), "Send feedback")
        Launch.runUntil({ shadowOf(activity).peekNextStartedActivity() != null }, Duration.ofSeconds(30))
        // The started intent's data is a mailto URI; its body is percent-encoded, so it is decoded
        // before checking for the user id and the version.
        val mail = shadowOf(activity).nextStartedActivity.dataString!!
        assertTrue(mail, mail.startsWith("mailto:support@app.example?subject=App%20Android%20Support&body=") &&
            Uri.decode(mail.substringAfter("&body=")).contains("Information: writer | Version 1.0 | "))
    }

    @Test
    fun theAccountShowsItsEmail_aPremiumAccountsCancelRowOpensTheHelpOnAccountPurchases() {
        // The row shows for premium accounts alone: the server's role for this user.
        FirebaseDatabase.getInstance().getReference("roles/premium/canceller").setValue(true)
        // The user record supplies the e-mail that the account screen must show.
        FirebaseDatabase.getInstance().getReference("users/canceller").setValue(mapOf("id" to "canceller", "createdAt" to 1000L, "email" to "canceller@example.com"))
        openSettings("canceller")
        Launch.tap(screen(), "Account")
        Launch.runUntil({ Launch.texts(screen()).containsAll(listOf("Premium account", "canceller@example.com")) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen()).contains("canceller@example.com"))
        Launch.tap(screen(), "Cancel")
        Launch.runUntil({ top() is HelpCenterController && Launch.texts(top().view!!).contains("Account purchases") }, Duration.ofSeconds(30))
        assertTrue(top() is HelpCenterController)
        assertTrue(Launch.texts(top().view!!).contains("Account purchases"))
    }

    @Test
    fun aFreeAccountsExportOpensThePaywall() {
        openSettings("freeloader")
        Launch.tap(screen(), "Account")
        Launch.tap(screen(), "Export my data")
        // With no premium role seeded, unlike the export test, Export my data opens
        // paywall2.Analytics instead of the format dialog.
        Launch.runUntil({ top() is paywall2.Analytics }, Duration.ofSeconds(30))
        assertTrue(top().toString(), top() is paywall2.Analytics)
    }

    @Test
    fun aLanguagePickedInAccountSettingsIsStored() {
        FirebaseDatabase.getInstance().getReference("languages").setValue(mapOf("en" to mapOf("id" to "en", "title" to "English", "localTitle" to "English"),
            "sv" to mapOf("id" to "sv", "title" to "Swedish", "localTitle" to "Svenska")))
        // The stored language starts as en, so a later stored sv can only come from the pick.
        FirebaseDatabase.getInstance().getReference("user-settings/linguist").setValue(mapOf("language" to "en"))
        openSettings("linguist")
        Launch.tap(screen(), "Account")
        // The tap sits inside the condition, so it is tried again on each check until a dialog
        // shows, even if the row was not yet there on the first try.
        Launch.runUntil({ Launch.tap(screen(), "Language"); ShadowDialog.getLatestDialog()?.isShowing == true }, Duration.ofSeconds(30))
        Launch.tap(dialog(), "Svenska")
        Launch.tap(dialog(), "Done")
        Launch.runUntil({ Launch.read("/user-settings/linguist/language") == "sv" }, Duration.ofSeconds(30))
        assertEquals("sv", Launch.read("/user-settings/linguist/language"))
    }

    @Test
    fun resettingTheAccountRemovesItsDataAndKeepsItsSettings() {
        // One kind of data and one setting are seeded: the reset must clear the former and leave
        // the latter.
        FirebaseDatabase.getInstance().getReference("wheel-assessments/resetter").setValue(mapOf("w1" to mapOf("score" to 7L)))
        FirebaseDatabase.getInstance().getReference("user-settings/resetter").setValue(mapOf("language" to "en"))
        openSettings("resetter")
        Launch.tap(screen(), "Account")
        Launch.tap(screen(), "Reset settings")
        Launch.tap(dialog(), "Reset")
        Launch.runUntil({ Launch.read("/wheel-assessments/resetter") == null }, Duration.ofSeconds(30))
        assertEquals(null, Launch.read("/wheel-assessments/resetter"))
        assertEquals("en", Launch.read("/user-settings/resetter/language"))
    }

    @Test
    fun deletingTheAccountFromSettingsRemovesItsData() {
        FirebaseDatabase.getInstance().getReference("user-settings/remover").setValue(mapOf("language" to "en"))
        openSettings("remover")
        Launch.tap(screen(), "Account")
        Launch.tap(screen(), "Delete account")
        Launch.tap(dialog(), "Delete")
        Launch.runUntil({ Launch.texts(dialog()).contains("Your account has been deleted.") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(dialog()).toString(), Launch.texts(dialog()).contains("Your account has been deleted."))
        // Subscribes to the deleted user's settings node and records each snapshot; the last one
        // must not exist.
        val settings = FirebaseDatabase.getInstance().getReference("user-settings/remover").observe().test()
        Launch.runUntil({ settings.values().isNotEmpty() }, Duration.ofSeconds(30))
        assertFalse((settings.values().last() as DataSnapshot).exists())
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theSettingsCardsRateAnswerOpensTheStoreListing() {
        openSettings("rater")
        Launch.runUntil({ Launch.texts(screen()).contains("Rate the app") }, Duration.ofSeconds(30))
        // The card's title, text and buttons each have their own place.
        assertEquals(emptyList<String>(), Launch.overlaps(screen()))
        Launch.tap(screen(), "Rate the app")
        Launch.runUntil({ shadowOf(activity).peekNextStartedActivity() != null }, Duration.ofSeconds(30))
        val opened = shadowOf(activity).nextStartedActivity
        // The store listing for the app's own package id, opened as a market URI.
        assertEquals("market://details?id=com.torrono.app", opened.dataString)
    }

    @Test
    fun theRemindersShowTheStoredTimesAndATurnedOffReminderOrAPickedTimeIsStored() {
        // The user's stored reminders, written as the app writes them: 7:15 AM and 9:30 PM, both on.
        FirebaseUserSettingsRepository(FirebaseDatabase.getInstance(), NotificationsSettingMapper(FirebaseTimeMapper())).saveTimeZone("dozer",
            UserNotificationSettings(DailyNotificationSetting(LocalTime(7, 15), true), DailyNotificationSetting(LocalTime(21, 30), true))).await()
        // A stored premium account (a free one is offered premium first at the start).
        FirebaseDatabase.getInstance().getReference("roles/premium/dozer").setValue(true)
        FirebaseDatabase.getInstance().getReference("users/dozer").setValue(mapOf("id" to "dozer", "createdAt" to 1000L, "email" to "dozer@example.com"))
        openSettings("dozer")
        Launch.tap(screen(), "Notifications")
        Launch.runUntil({ top() is ReminderSettingsController }, Duration.ofSeconds(30))
        assertTrue(top() is ReminderSettingsController)
        Launch.runUntil({ Launch.texts(screen()).contains("9:30 PM") }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen()).containsAll(listOf("Morning reminder", "7:15 AM", "Evening reminder", "9:30 PM")))

        // The evening row's switch (the second on screen) turns that reminder off; its time hides.
        Launch.views(screen()).filterIsInstance<Switch>()[1].performClick()
        Launch.runUntil({ (Launch.read("user-settings/dozer/notifications/evening") as Map<*, *>)["isIsDisabled"] == true }, Duration.ofSeconds(30))
        // Turning a reminder off keeps its stored time (21:30) and only sets isIsDisabled; the
        // database reads numbers back as Long.
        assertEquals(mapOf("time" to mapOf("hour" to 21L, "minute" to 30L), "isIsDisabled" to true), Launch.read("user-settings/dozer/notifications/evening"))
        // The list's change animation lets the old row fade out first.
        Launch.runUntil({ !Launch.texts(screen()).contains("9:30 PM") }, Duration.ofSeconds(30))
        assertFalse(Launch.texts(screen()).contains("9:30 PM"))

        // The morning row opens the time picker; the picked time is stored and shown.
        Launch.tap(screen(), "Morning reminder")
        // The picker's hour and minute are set directly, then OK confirms them.
        Launch.views(dialog()).filterIsInstance<TimePicker>().single().apply { hour = 6; minute = 45 }
        Launch.tap(dialog(), "OK")
        Launch.runUntil({ Launch.texts(screen()).contains("6:45 AM") }, Duration.ofSeconds(30))
        // The picked morning time is stored with isIsDisabled false, so the reminder stays on.
        assertEquals(mapOf("time" to mapOf("hour" to 6L, "minute" to 45L), "isIsDisabled" to false), Launch.read("user-settings/dozer/notifications/morning"))
        assertTrue(Launch.texts(screen()).contains("6:45 AM"))

        // While the app runs, the alarms follow at once: the morning one at the picked time, the evening one gone.
        val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager::class.java))
        val now = org.joda.time.DateTime.now()
        // Today's date at the given time, moved to tomorrow if that is not after now. Example: at
        // 22:00, 6:45 today has passed, so the alarm is due tomorrow at 6:45.
        fun next(hour: Int, minute: Int) = now.withTimeAtStartOfDay().withTime(hour, minute, 0, 0).let { if (it.isAfter(now)) it else it.plusDays(1) }.millis
        // Exactly one alarm is expected: the morning one at 6:45, with the evening alarm removed.
        Launch.runUntil({ alarms.scheduledAlarms.map { it.triggerAtMs } == listOf(next(6, 45)) }, Duration.ofSeconds(30))
        assertEquals(listOf(next(6, 45)), alarms.scheduledAlarms.map { it.triggerAtMs })
    }
}
