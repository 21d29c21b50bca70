package app.content.ui

import android.os.Looper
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

    private fun show(controller: Controller): Controller {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        // The remote config defaults, as MainActivity's start applies them (the course, lesson and boost screens read the audio config).
        kotlinx.coroutines.runBlocking { host.activityComponent.coreRepository.initialize() }
        host.router.setRoot(RouterTransaction.with(controller))
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return controller
    }

    @Test
    fun categoryScreenShowsTheCategoryFromTheDatabase() {
        val controller = show(CourseCategoryController.newInstance("cat1", "en"))
        assertNotNull(controller.view)
        assertEquals("Focus", (controller.activity as RouterHost).supportActionBar?.title)
    }

    /** The texts the screen shows (a list laid out first, as the screen would be). */
    private fun texts(view: android.view.View?): List<String> = when (view) {
        is android.widget.TextView -> if (view.visibility == android.view.View.VISIBLE) listOf(view.text.toString()) else emptyList()
        is androidx.recyclerview.widget.RecyclerView -> {
            view.measure(android.view.View.MeasureSpec.makeMeasureSpec(view.width, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(view.height, android.view.View.MeasureSpec.EXACTLY))
            view.layout(view.left, view.top, view.right, view.bottom)
            (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun courseScreenListsTheCourseLessons() {
        val controller = show(CourseDetailController.newInstanceFromIds("c1", "en"))
        assertTrue(texts(controller.view).contains("Start"))
    }

    @Test
    fun lessonScreenShowsTheLesson() {
        val controller = show(LessonController.newInstanceFromIds("c1", "en", "l1"))
        assertTrue(texts(controller.view).contains("Start"))
    }

    @Test
    fun boostScreenShowsTheBoost() {
        val controller = show(BoostController.newInstance("b1", "en"))
        assertTrue(texts(controller.view).contains("Calm"))
    }
}
