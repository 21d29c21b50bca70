/*
 * Launches MainActivity from the intent saved in the PendingIntent that AppLaunchIntentsKt builds
 * for a periodic notification's tap, and checks where each NotificationLink lands. tap signs a
 * user in and routes the link with NotificationLinkRouter. It wraps that route, together with a
 * notification prompt, into an AppLaunchDescription, then reads the built intent back through
 * Robolectric's shadow of the PendingIntent. The test runs the two links one after another and
 * closes the first activity before the second launch.
 */
package launcher

import app.goal.gallery.GoalGalleryController
import app.home2.HomeController
import app.home2.Tab
import com.google.firebase.auth.FirebaseAuth
import com.torrono.app.main.MainActivity
import com.torrono.app.notification.common.MorningNotification
import com.torrono.app.notification.common.NotificationLink
import com.torrono.app.notification.common.NotificationLinkRouter
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.AppLaunchIntentsKt
import com.torrono.app.route.launch.LaunchPromptAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A tap on a periodic notification whose link is CreateGoal or AgendaTab: the intent ScheduledNotificationReceiver hands on opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PeriodicLinkStartTest {

    private var started: MainActivity? = null

    @After fun close() { started?.let { Launch.close(it) } }

    /**
     * Each call takes its own uid, so the second launch in the test signs in a different user from
     * the first.
     */
    private fun tap(uid: String, link: NotificationLink): MainActivity {
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.com")
        val context = RuntimeEnvironment.getApplication()
        // As ScheduledNotificationReceiver.deliverNotification builds the notification's tap.
        val description = AppLaunchDescription(NotificationLinkRouter().routeFor(link), LaunchPromptAction.Notification("c1", MorningNotification()))
        val intent = shadowOf(AppLaunchIntentsKt.buildPendingIntent(description, context, 1)).savedIntent
        // Kept in started so close shuts the activity when an assertion fails before the test
        // closes it itself.
        return (Launch.start(intent) as MainActivity).also { started = it }
    }

    @Test
    fun theCreateGoalLinkOpensTheGoalGalleryOverHome_andTheAgendaLinkOpensTheAgendaTab() {
        val goal = tap("plink1", NotificationLink.CreateGoal)
        // The gallery is pushed after Home, so the stack is compared only once the gallery is on
        // top.
        Launch.runUntil({ goal.build().backstack.last().controller is GoalGalleryController }, Duration.ofSeconds(30))
        assertEquals(listOf(HomeController::class.java, GoalGalleryController::class.java), goal.build().backstack.map { it.controller.javaClass })
        Launch.close(goal)
        val agenda = tap("plink2", NotificationLink.AgendaTab)
        val home = agenda.build().backstack.single().controller as HomeController
        assertEquals(Tab.AGENDA, home.currentTab)
        assertTrue(Launch.texts(agenda.window.decorView).contains("Agenda"))
    }
}
