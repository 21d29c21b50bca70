/*
 * Sets each content controller as the root of a router in a Robolectric activity and waits until
 * the screen shows text from the database. Before each test a user is signed in and the database
 * gets one category, one course with one lesson, and one boost, all in "en". The show helper
 * initializes the core repository, mounts the controller and runs queued work briefly so the first
 * render happens.
 */
package app.content.ui

import android.os.Looper
import java.time.Duration
import launcher.Launch
import testhost.RouterHost
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Bundle
import android.widget.FrameLayout
import app.deeplink.DeepLinkSource
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.torrono.app.common.presentation.view.BaseActivity

/** The course category, course, lesson and boost screens on a Conductor router in the app's own activity base, over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentControllersTest {

    /**
     * Runs before each test, so every screen starts from the same signed-in user and content.
     */
    @Before
    fun content() {
        FirebaseAuth.getInstance().signInForStart("u1", "dora@example.com")
        FirebaseDatabase.getInstance().loadJson("""{
          "course-categories": {"en": {"cat1": {"id": "cat1", "title": "Focus", "courses": ["c1"]}}},
          "courses": {"en": {"c1": {"id": "c1", "title": "Deep work", "subTitle": "Ten days", "isPublic": true,
              "lessons": [{"lessonId": "l1", "title": "Start", "content": [{"contentId": "x1", "contentType": "html", "html": "<p>Hello</p>"}]}]}}},
          "boosts": {"en": {"b1": {"id": "b1", "title": "Calm", "subTitle": "Breathe", "isPublic": true}}}
        }""")
    }

    /**
     * Builds a new host activity for each call; setup takes it through create, start and resume,
     * so its router exists before the controller is set.
     */
    private fun show(controller: Controller): Controller {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        // The remote config defaults, as MainActivity's start applies them (the course, lesson and boost screens read the audio config).
        kotlinx.coroutines.runBlocking { host.activityComponent.coreRepository.initialize() }
        // The controller becomes root only after the config is initialized, so its first reads
        // find the default values.
        host.router.setRoot(RouterTransaction.with(controller))
        // Runs queued work for two seconds so the controller's view exists before the tests read
        // controller.view.
        Launch.run(Duration.ofSeconds(2))
        return controller
    }

    @Test
    fun categoryScreenShowsTheCategoryFromTheDatabase() {
        val controller = show(CourseCategoryController.newInstance("cat1", "en"))
        assertNotNull(controller.view)
        // The title arrives from the database asynchronously, so runUntil polls for up to 20
        // seconds; the assert then reports clearly if it never came.
        Launch.runUntil({ (controller.activity as RouterHost).supportActionBar?.title == "Focus" }, Duration.ofSeconds(20))
        assertEquals("Focus", (controller.activity as RouterHost).supportActionBar?.title)
    }

    @Test
    fun courseScreenListsTheCourseLessons() {
        val controller = show(CourseDetailController.newInstanceFromIds("c1", "en"))
        // "Start" is the lesson title, so finding it shows the course's lesson list was rendered.
        Launch.runUntil({ Launch.texts(controller.view!!).contains("Start") }, Duration.ofSeconds(20))
        assertTrue(launcher.Launch.texts(controller.view!!).contains("Start"))
    }

    @Test
    fun lessonScreenShowsTheLesson() {
        // The ids are the course, the language and then the lesson.
        val controller = show(LessonController.newInstanceFromIds("c1", "en", "l1"))
        Launch.runUntil({ Launch.texts(controller.view!!).contains("Start") }, Duration.ofSeconds(20))
        assertTrue(launcher.Launch.texts(controller.view!!).contains("Start"))
    }

    @Test
    fun boostScreenShowsTheBoost() {
        val controller = show(BoostController.newInstance("b1", "en"))
        // "Calm" is the boost's title in the loaded content.
        Launch.runUntil({ Launch.texts(controller.view!!).contains("Calm") }, Duration.ofSeconds(20))
        assertTrue(launcher.Launch.texts(controller.view!!).contains("Calm"))
    }
}
