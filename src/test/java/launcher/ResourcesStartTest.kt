package launcher

import android.content.Intent
import android.net.Uri
import app.content.ui.CourseCategoryController
import app.content.ui.CourseDetailController
import app.content.ui.LessonController
import app.home2.HomeController
import app.home2.Tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The resources tab, course categories, courses and lessons from the app's start, over content in the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ResourcesStartTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private var activity: MainActivity? = null

    @Before
    fun content() {
        FirebaseDatabase.getInstance().loadJson("""{
          "user-settings": {"reader": {"language": "en"}},
          "course-categories": {"en": {"cat1": {"id": "cat1", "title": "Focus", "courses": ["c1"]}}},
          "courses": {"en": {
            "c1": {"id": "c1", "title": "Deep work", "subTitle": "Ten days", "isPublic": true,
              "lessons": [{"lessonId": "l1", "title": "Start here", "content": [{"contentId": "x1", "contentType": "html", "html": "<p>Hello</p>"}]}]}}}
        }""")
        FirebaseAuth.getInstance().signInForStart("reader", "reader@example.com")
    }

    @After
    fun close() {
        // Closes the screens, as leaving the app does, so that their work stops before the next test.
        activity?.let { Launch.close(it) }
    }

    private fun start(link: String): MainActivity {
        val url = "https://mindapp.example/?link=" + Uri.encode("https://mindapp.example/$link")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        return (Launch.start(intent) as MainActivity).also { activity = it }
    }

    private fun top(activity: MainActivity) = activity.build().backstack.last().controller

    private fun texts() = Launch.texts(activity!!.window.decorView)

    @Test
    fun aTagLinkOpensTheResourcesTab() {
        assertEquals(Tab.RESOURCES, (top(start("resources?tag=sleep")) as HomeController).currentTab)
    }

    @Test
    fun aCourseLinkShowsItsLessons() {
        assertTrue(top(start("course/en/c1")) is CourseDetailController)
        assertTrue(texts().toString(), texts().contains("Start here"))
    }

    @Test
    fun aLessonLinkOpensTheLesson() {
        assertTrue(top(start("course/en/c1/lessons/l1")) is LessonController)
        assertTrue(texts().toString(), texts().contains("Start here"))
    }

    @Test
    fun aCategoryLinkListsItsCourses() {
        assertTrue(top(start("course-category/en/cat1")) is CourseCategoryController)
        assertTrue(texts().toString(), texts().contains("Focus"))
    }
}
