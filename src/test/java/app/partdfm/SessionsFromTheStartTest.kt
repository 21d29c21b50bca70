/*
 * Starts MainActivity from the entry points of the daily and evening sessions. It checks the first
 * step each entry opens and the step that follows an answer. signIn loads a user with English, two
 * mood tags of opposite sign and one life wheel, then signs in. start points an intent at
 * MainActivity and keeps the activity for close, while the notification test builds its intent
 * through the app's own pending-intent path. Texts, overlaps and the router backstack are then
 * polled and asserted.
 */
package app.partdfm

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import launcher.Launch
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

/** The daily and evening sessions from the start: the morning notification's extras and the evening's deep link. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SessionsFromTheStartTest {
    /**
     * Read on each use, so it always returns the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Typed as Activity because the notification test stores the result of Launch.start directly.
     */
    private var started: android.app.Activity? = null

    private fun start(intent: Intent): View =
        Launch.start(intent.setClass(context, MainActivity::class.java)).also { started = it }.window.decorView

    @After fun close() { started?.let { Launch.close(it) } }

    /**
     * Calm is positive and Tired is not, so the tags step has both kinds to show.
     */
    private fun signIn(uid: String) {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"$uid":{"id":"$uid","createdAt":1000,"name":"Eve","email":"$uid@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English","translations":{"mood-tags":true,"wheels":true}}},
            "mood-tags":{"en":{"calm":{"id":"calm","title":"Calm","isPositive":true},"tired":{"id":"tired","title":"Tired","isPositive":false}}},
            "wheels":{"en":{"-KRnSRNqjn-H4jC0kLQO":{"title":"Life","wheelCategories":{"health":{"title":"Health"}}}}}}""")
        FirebaseAuth.getInstance().signInForStart(uid, "$uid@example.org")
    }


    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theEveningDeepLinkOpensItsMoodStep_andAnAnswerLeadsToItsTags() {
        signIn("eve1")
        // The mood-assessment create link, wrapped as the link parameter, opens the evening mood
        // step.
        val screen = start(Intent(Intent.ACTION_VIEW, Uri.parse("https://mindapp.example/?link=https://mindapp.example/mood-assessments/create")))
        Launch.runUntil({ "How are you feeling?" in Launch.texts(screen) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen).toString(), "How are you feeling?" in Launch.texts(screen))
        // No two visible views on the mood step may cover each other.
        assertEquals(emptyList<String>(), Launch.overlaps(screen))
        // The rating is answered as it stands (Good); next leads to the mood tags of the user's language.
        Launch.views(screen).filterIsInstance<com.google.android.material.floatingactionbutton.FloatingActionButton>().first { it.isShown }.performClick()
        Launch.runUntil({ "Calm" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // Both tags of the user's language show under the cause question.
        assertTrue(Launch.texts(screen).toString(), Launch.texts(screen).containsAll(listOf("What makes you feel this way?", "Calm", "Tired")))
        assertEquals(emptyList<String>(), Launch.overlaps(screen))
    }

    @Test
    fun theEveningReflectionNotificationsTapOpensTheEveningSessionOverTheJournalTab() {
        signIn("eve2")
        // As ScheduledNotificationReceiver builds the tap of a periodic notification whose link is EveningReflection.
        val route = com.torrono.app.notification.common.NotificationLinkRouter().routeFor(com.torrono.app.notification.common.NotificationLink.EveningReflection)
        val description = com.torrono.app.route.launch.AppLaunchDescription(route,
            com.torrono.app.route.launch.LaunchPromptAction.Notification("e1", com.torrono.app.notification.common.EveningNotification()))
        // buildPendingIntent with request code 1 wraps the launch, and its saved intent is the one
        // a tap would send.
        val intent = org.robolectric.Shadows.shadowOf(com.torrono.app.route.launch.AppLaunchIntentsKt.buildPendingIntent(description, context, 1)).savedIntent
        // The intent already names its target, so it is launched as it is rather than through
        // start.
        val screen = Launch.start(intent).also { started = it }.window.decorView
        Launch.runUntil({ "How are you feeling?" in Launch.texts(screen) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen).toString(), "How are you feeling?" in Launch.texts(screen))
        // The backstack must be exactly the home screen with the evening session on top, in that
        // order.
        assertTrue((started as MainActivity).build().backstack.map { it.controller.javaClass } ==
            listOf(app.home2.HomeController::class.java, app.belvomex.EveningController::class.java))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun theMorningNotificationOpensTheDailySession_andAnAnswerLeadsToTheNextStep() {
        signIn("day1")
        // The morning extra opens the daily session at its area question.
        val screen = start(Intent(Intent.ACTION_MAIN).putExtra("type", "morning"))
        Launch.runUntil({ "Career" in Launch.texts(screen) }, Duration.ofSeconds(30))
        assertTrue(Launch.texts(screen).toString(), Launch.texts(screen).containsAll(listOf("Which part of your life needs you most today?", "Career")))
        // The step has no video: the question and its choices show, the video player stays hidden until a video comes.
        assertEquals(emptyList<String>(), Launch.overlaps(screen))
        // A VideoPlayerView may exist, but none may be shown while the step has no video.
        assertTrue(Launch.views(screen).none { it is com.torrono.app.content.video.VideoPlayerView && it.isShown })
        // Career is picked and next pressed: the session goes on to the first day's session.
        Launch.tap(screen, "Career")
        Launch.views(screen).filterIsInstance<com.google.android.material.floatingactionbutton.FloatingActionButton>().first { it.isShown }.performClick()
        Launch.runUntil({ "Start your journey" in Launch.texts(screen) }, Duration.ofSeconds(30))
        // Career being gone shows that the area question has left the screen.
        assertTrue(Launch.texts(screen).toString(), "Start your journey" in Launch.texts(screen) && "Career" !in Launch.texts(screen))
        assertEquals(emptyList<String>(), Launch.overlaps(screen))
    }
}
