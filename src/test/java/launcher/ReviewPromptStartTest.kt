package launcher

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.test.platform.app.InstrumentationRegistry
import app.home3.HomeSection
import app.picker.CalraLiaController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.`R$id`
import com.torrono.app.main.MainActivity
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.LaunchPromptAction
import com.torrono.app.route.launch.LaunchRoute
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The in-app review prompt from the start: after a mood is saved, the app asks for a review when the user's two first
 * moods, as the app holds them at that moment (the save is not awaited, so not yet the new one), are both good (4 or
 * more). A launched review is stored in the app's database (`in_app_review`).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReviewPromptStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private var started: MainActivity? = null

    @After fun close() { started?.let { Launch.close(it) } }

    private fun reviewsShown(): Long = SQLiteDatabase.openDatabase(context.getDatabasePath("app_database").path, null,
        SQLiteDatabase.OPEN_READONLY).use { it.compileStatement("SELECT count(*) FROM in_app_review").simpleQueryForLong() }

    /** The evening notification's intent, with the rating tapped in it. */
    private fun moodIntent(rating: Int) = Intent(context, MainActivity::class.java).replaceExtras(MainActivity.createArguments(
        AppLaunchDescription(LaunchRoute.CreateCalraLia(rating), LaunchPromptAction.Widget(HomeSection.MOOD_TRACKER))))

    /** On the mood screen that the notification's route opened, saves the mood; the screen closes. */
    private fun saveGoodMood(activity: MainActivity) {
        Launch.runUntil({ activity.build().backstack.last().controller is CalraLiaController }, Duration.ofSeconds(30))
        val root = (activity.build().backstack.last().controller as CalraLiaController).view!!
        Launch.runUntil({ Launch.views(root).filterIsInstance<TextView>().any { it.text.toString() == "Calm" } }, Duration.ofSeconds(30))
        root.findViewById<Toolbar>(`R$id`.mood_assessment_toolbar).menu.performIdentifierAction(`R$id`.menu_mood_assessment_action_save, 0)
        Launch.runUntil({ activity.build().backstack.last().controller !is CalraLiaController }, Duration.ofSeconds(30))
    }

    @Test
    fun aSecondGoodMoodAsksNothing_theNextSaveAsksForAReview() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "localTitle": "English", "translations": {"mood-tags": true}}},
            "mood-tags": {"en": {"calm": {"id": "calm", "title": "Calm", "isPositive": true}}},
            "mood-assessments": {"review1": {"m1": {"id": "m1", "rating": 5, "createdAt": ${System.currentTimeMillis() - 86_400_000}}}}}""")
        FirebaseAuth.getInstance().signInForStart("review1", "review1@example.com")

        val activity = (Launch.start(moodIntent(4)) as MainActivity).also { started = it }
        saveGoodMood(activity)
        Launch.runUntil({ (Launch.read("/mood-assessments/review1") as Map<*, *>).size == 2 }, Duration.ofSeconds(30))
        assertEquals(2, (Launch.read("/mood-assessments/review1") as Map<*, *>).size)
        assertEquals(0L, reviewsShown())

        // The next evening's notification tapped while the app is open: Android hands its intent to the running activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, moodIntent(5))
        saveGoodMood(activity)
        Launch.runUntil({ reviewsShown() == 1L && (Launch.read("/mood-assessments/review1") as Map<*, *>).size == 3 }, Duration.ofSeconds(30))
        assertEquals(3, (Launch.read("/mood-assessments/review1") as Map<*, *>).size)
        assertEquals(1L, reviewsShown())
    }
}
