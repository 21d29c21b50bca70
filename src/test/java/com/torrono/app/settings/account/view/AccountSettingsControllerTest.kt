/*
 * Drives AccountSettingsController inside a RouterHost activity against a Firebase database seeded
 * in memory with a user record and its settings. Each test signs in or not, sets the controller as
 * the router's root and waits for the screen. It then calls the presenter or confirms the sign-out
 * dialog, and waits for the dialog text or the auth and database state that follow. Deletion must
 * leave the user's settings node absent, sign-out must leave it in place, and deleting with no
 * user must end in the error dialog.
 */
package com.torrono.app.settings.account.view

import java.time.Duration
import launcher.Launch
import android.os.Looper
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testhost.RouterHost

/** Account settings hosted by a router over the app's own graph, deciding through AccountSettingsPresenter over the Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsControllerTest {


    /**
     * Runs pending work with a five-second bound and no stop condition.
     */
    private fun idle() = Launch.run(Duration.ofSeconds(5))

    /**
     * Collects every text on the newest dialog's window, or an empty list when no dialog has been
     * shown yet.
     */
    private fun latestDialogTexts() = ShadowDialog.getLatestDialog()?.let { Launch.texts(it.window!!.decorView) }.orEmpty()

    /**
     * Runs pending work until done returns true, bounded by twenty seconds. The outcome is not
     * checked here, so each caller asserts the condition again afterwards.
     */
    private fun idleUntil(done: () -> Boolean) = Launch.runUntil({ done() }, Duration.ofSeconds(20))

    /** Account settings on screen for user [uid] (with settings stored), once its email shows. */
    private fun showSignedIn(uid: String): Pair<RouterHost, AccountSettingsController> {
        // Seeds the user record and the settings node under the same uid, so a later test can see
        // whether the settings vanish or stay.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"$uid":{"id":"$uid","createdAt":1000,"name":"Dora","email":"$uid@example.org"}},
            "user-settings":{"$uid":{"language":"en"}}}""")
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.org")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = AccountSettingsController()
        host.router.setRoot(RouterTransaction.with(controller))
        // The email appearing in the view shows that the account has loaded; the controller's view
        // must exist by then.
        idleUntil { Launch.texts(controller.view!!).contains("$uid@example.org") }
        return host to controller
    }

    @Test
    fun theAccountShows_confirmedDeletionRemovesItsData() {
        val (host, controller) = showSignedIn("acc")
        assertTrue(Launch.texts(controller.view!!).contains("acc@example.org"))

        controller.presenter.deleteAccount(true)
        idleUntil { latestDialogTexts().contains(host.getString(app.R.string.account_deleted_message)) }
        assertTrue(latestDialogTexts().contains(host.getString(app.R.string.account_deleted_message)))
        // A fresh observer on the settings node reads its state after the deletion. The test waits
        // for the first snapshot before checking it.
        val settings = FirebaseDatabase.getInstance().getReference("user-settings/acc").observe().test()
        idleUntil { settings.values().isNotEmpty() }
        // A snapshot that does not exist means the node was removed.
        assertFalse((settings.values().last() as DataSnapshot).exists())

    }

    @Test
    fun confirmedSignOutSignsOutAndKeepsTheAccount() {
        val (_, controller) = showSignedIn("out")

        // Opens the sign-out dialog and presses its positive button, the same path a user's
        // confirmation takes.
        controller.showSignOutConfirmation()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil { FirebaseAuth.getInstance().currentUser == null }
        assertTrue(FirebaseAuth.getInstance().currentUser == null)
        val settings = FirebaseDatabase.getInstance().getReference("user-settings/out").observe().test()
        idleUntil { settings.values().isNotEmpty() }
        // The settings node must still exist, because signing out does not remove stored data.
        assertTrue((settings.values().last() as DataSnapshot).exists())
    }

    @Test
    fun deletingWithoutASignedInUserShowsTheErrorDialog() {
        FirebaseAuth.getInstance().q()
        // No account data is seeded here, and the screen is idled for a fixed time instead of
        // waiting for an email to show.
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = AccountSettingsController()
        host.router.setRoot(RouterTransaction.with(controller))
        idle()

        controller.presenter.deleteAccount(true)
        // The failure surfaces as the error dialog, which is found by its title text.
        idleUntil { latestDialogTexts().contains(host.getString(app.R.string.account_error_title)) }
        assertTrue(latestDialogTexts().contains(host.getString(app.R.string.account_error_title)))
    }
}
