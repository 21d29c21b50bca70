/*
 * Launches MainActivity from deep links and checks the resources tab, course categories, courses,
 * lessons and boosts against content loaded into FirebaseDatabase before each test. content loads
 * a single JSON tree of user, language, flavor, tags, boosts, courses and lesson content, then
 * signs the reader in. start wraps a path into a link query parameter and launches it as an
 * ACTION_VIEW intent for this package, keeping the activity for close. Links that land on the home
 * screen first pass a launch paywall, which closeLaunchPaywall backs out of. Assertions read the
 * texts in the window's decor view, and read database values through value, which listens briefly
 * and returns the last snapshot.
 */
package launcher

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import app.content.ui.BoostController
import app.content.ui.CourseCategoryController
import app.content.ui.CourseDetailController
import app.content.ui.LessonController
import app.content.ui.YoutubeVideoView
import app.home2.HomeController
import app.home2.Tab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.appcompat.widget.Toolbar
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.content.presentation.view.LinkedIcon
import com.torrono.app.content.view.ResourcesTabChipView
import com.torrono.app.content.view.ResourcesView
import java.time.Duration
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import org.junit.After
import android.content.ComponentName
import android.service.media.MediaBrowserService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrono.app.audio.presentation.TorronoContentMediaService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The resources tab, course categories, courses and lessons from the app's start, over content in the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ResourcesStartTest {

    private val context get() = RuntimeEnvironment.getApplication()
    /**
     * Null until start runs, so close skips Launch.close for a test that fails before launching.
     */
    private var activity: MainActivity? = null

    @Before
    fun content() {
        // Loaded before sign-in so the app reads this tree from its first launch; c2 alone has
        // enrollment enabled and two lessons, and the flavor lists course c1 but not c2.
        FirebaseDatabase.getInstance().loadJson("""{
          "users": {"reader": {"id": "reader", "createdAt": 1600000000000, "name": "Reader", "email": "reader@example.com"}},
          "user-settings": {"reader": {"language": "en"}},
          "languages": {"en": {"id": "en", "name": "English", "localName": "English", "translations": {"courses": true, "content-tags": true}}},
          "app-flavors": {"default": {"content": {"en": {"courses": {"c1": true}, "boosts": {"b1": true}, "obneVan": {"g1": true}}},
            "resources-tabs": {"en": {"t1": {"type": "tag-filter", "tag": "sleep"}}}}},
          "content-tags": {"en": {"sleep": {"title": "Sleep"}}},
          "featured-content": {"en": {"1": {"contentId": "b1", "contentType": "boost", "featureTitle": "Tonight"}}},
          "boosts": {"en": {"b1": {"id": "b1", "title": "Calm", "isPublic": true, "contentTags": {"sleep": true},
            "content": [{"id": "z1", "type": "html", "content": "Breathe in"}, {"id": "z2", "type": "exercise", "content": "e1"}]}}},
          "goal-templates": {"en": {"g1": {"id": "g1", "title": "Run a 5k"}}},
          "wheels": {"en": {"-KRnSRNqjn-H4jC0kLQO": {"title": "Life"}}},
          "course-content": {"en": {"c1": {"l1": {"x1": {"id": "x1", "type": "html", "content": "Hello"},
            "x2": {"id": "x2", "type": "exercise", "content": "e1"}, "x3": {"id": "x3", "type": "youtube-public", "content": "v1"}}}}},
          "exercises": {"en": {"e1": {"id": "e1", "title": "Breathe slowly"}}},
          "course-categories": {"en": {"cat1": {"id": "cat1", "title": "Focus", "courses": ["c1"]}}},
          "courses": {"en": {
            "c1": {"id": "c1", "title": "Deep work", "subTitle": "Ten days", "isPublic": true,
              "lessons": [{"lessonId": "l1", "title": "Start here", "content": [{"contentId": "x1", "contentType": "html", "html": "<p>Hello</p>"}]}]},
            "c2": {"id": "c2", "title": "Sleep well", "isPublic": true, "images": {"featured": {"servingUrl": "file:///tmp/course-c2.png"}}, "enrollment": {"isEnabled": true, "clientCanEnroll": true},
              "lessons": [{"lessonId": "w1", "title": "Week one", "content": [{"contentId": "y1", "contentType": "html", "html": "<p>Rest</p>"}]},
                {"lessonId": "w2", "title": "Week two", "content": [{"contentId": "y2", "contentType": "html", "html": "<p>More</p>"}]}]}}}
        }""")
        FirebaseAuth.getInstance().signInForStart("reader", "reader@example.com")
    }

    @After
    fun close() {
        // Closes the screens, as leaving the app does, so that their work stops before the next test.
        activity?.let { Launch.close(it) }
        // Publishes an empty map so the audio_configuration value set by the audio test does not
        // carry into the next test.
        FirebaseRemoteConfig.publish(emptyMap())
    }

    private fun start(link: String): MainActivity {
        // Uri.encode percent-encodes the whole inner URL, so its slashes, and any ? and = in the
        // path, stay inside the link parameter.
        val url = "https://mindapp.example/?link=" + Uri.encode("https://mindapp.example/$link")
        // setPackage limits the view intent to this app, so it cannot resolve to a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        return (Launch.start(intent) as MainActivity).also { activity = it }
    }

    /**
     * The controller on top of the backstack, read anew on each call.
     */
    private fun top(activity: MainActivity) = activity.build().backstack.last().controller

    /** A signed-in user's launch offers premium; the reader closes it. */
    private fun closeLaunchPaywall(activity: MainActivity) {
        // If no paywall controller reaches the top within 30 s, the if skips the back press and
        // the test goes on.
        Launch.runUntil({ top(activity) is paywall2.Analytics }, Duration.ofSeconds(30))
        if (top(activity) is paywall2.Analytics) @Suppress("DEPRECATION") activity.onBackPressed()
    }

    /**
     * Every text in the current activity's window; start must have set activity first.
     */
    private fun texts() = Launch.texts(activity!!.window.decorView)

    @Test
    fun aTagLinkOpensTheResourcesTab() {
        val activity = start("resources?tag=sleep").also(::closeLaunchPaywall)
        // The tag link lands on HomeController with its resources tab selected.
        assertEquals(Tab.RESOURCES, (top(activity) as HomeController).currentTab)
        // The link's tag tab lists the boost tagged sleep, not the other content.
        Launch.runUntil({ texts().contains("Calm") && !texts().contains("Deep work") }, Duration.ofSeconds(30))
        // Each assertTrue carries the full text list as its message, so a failure shows what was
        // on screen.
        assertTrue(texts().toString(), texts().containsAll(listOf("Sleep", "Calm", "Boost")))
        assertFalse(texts().toString(), texts().contains("Deep work"))
    }

    @Test
    fun aFlavorWithoutBoostsStillListsItsContent() {
        // Removing the flavor's boosts before launch leaves its courses and the obneVan entry,
        // whose goal template Run a 5k must still show under For you.
        FirebaseDatabase.getInstance().getReference("app-flavors/default/content/en/boosts").removeValue()
        val home = start("resources?tag=sleep").also(::closeLaunchPaywall)
        Launch.runUntil({ texts().contains("For you") }, Duration.ofSeconds(30))
        Launch.tap(home.window.decorView, "For you")
        Launch.runUntil({ texts().contains("Run a 5k") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Run a 5k"))
    }

    @Test
    fun aCourseLinkShowsItsLessons() {
        // The course link pushes CourseDetailController directly, so it is checked right after
        // launch; its lessons load later.
        assertTrue(top(start("course/en/c1")) is CourseDetailController)
        Launch.runUntil({ texts().contains("Start here") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Start here"))
    }

    @Test
    fun aResourcesCourseLinkShowsTheCourse() {
        // The resources/courses form of the link must reach the same course screen as the course/
        // form.
        assertTrue(top(start("resources/courses/en/c1")) is CourseDetailController)
        Launch.runUntil({ texts().contains("Start here") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Start here"))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aLessonLinkOpensTheLesson() {
        assertTrue(top(start("course/en/c1/lessons/l1")) is LessonController)
        Launch.runUntil({ texts().contains("Start here") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Start here"))
        // A lesson opened from a link shows Close as its toolbar's navigation description.
        assertEquals("Close", activity!!.findViewById<Toolbar>(`R$id`.toolbar).navigationContentDescription)
        // Its web text, its exercise and its video.
        Launch.runUntil({ texts().contains("Breathe slowly") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().containsAll(listOf("Hello", "Breathe slowly")))
        Launch.assertReadable(top(activity!!).view!!, "Start here")
        // The lesson's course-content holds x3, a youtube-public item with content v1, so exactly
        // one YoutubeVideoView must exist and the page it loads must embed v1.
        val video = Launch.views(activity!!.window.decorView).filterIsInstance<YoutubeVideoView>().single()
        assertTrue(shadowOf(video.webView).lastLoadData.data.contains("/embed/v1?"))
    }

    @Test
    fun aCategoryLinkListsItsCourses() {
        assertTrue(top(start("course-category/en/cat1")) is CourseCategoryController)
        Launch.runUntil({ texts().contains("Focus") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Focus"))
        // The category's course list loads after its title, so it gets its own wait.
        Launch.runUntil({ texts().contains("Deep work") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Deep work"))
    }

    @Test
    fun aFavouriteCourseShowsInTheSavedTab() {
        val course = start("course/en/c1")
        Launch.runUntil({ texts().contains("Start here") }, Duration.ofSeconds(30))
        // Runs the toolbar's favourite action by its id without opening the menu.
        course.findViewById<Toolbar>(`R$id`.toolbar).menu.performIdentifierAction(`R$id`.action_favourite, 0)
        // favourites() reads user-content-favorites/reader and stays null until the save lands.
        Launch.runUntil({ favourites() != null }, Duration.ofSeconds(30))
        // The single saved entry holds the course id under courseId.
        assertEquals("c1", (favourites()?.values?.single() as Map<*, *>)["courseId"])
        Launch.close(course)

        val home = start("resources?tag=sleep").also(::closeLaunchPaywall)
        Launch.runUntil({ texts().contains("For you") }, Duration.ofSeconds(30))
        // Deep work (c1) has no sleep tag, so it stays hidden until the saved chip is chosen.
        assertFalse(texts().toString(), texts().contains("Deep work"))
        // The saved chip shows its bookmark icon alone until it is selected.
        Launch.views(home.window.decorView).filterIsInstance<ResourcesTabChipView>()[1].performClick()
        Launch.runUntil({ texts().contains("Deep work") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Deep work"))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun searchingShowsTheMatchingCourseOnly() {
        val home = start("resources?tag=sleep").also(::closeLaunchPaywall)
        Launch.runUntil({ texts().contains("For you") }, Duration.ofSeconds(30))
        // For you lists the flavor's goal template, so Run a 5k marks its content as loaded.
        Launch.tap(home.window.decorView, "For you")
        Launch.runUntil({ texts().contains("Run a 5k") }, Duration.ofSeconds(30))
        // For you leads with the featured boost under its feature title.
        assertTrue(texts().toString(), texts().containsAll(listOf("Highlighted", "Tonight")))
        // The tab's chips show, and no card's title lies on its type label.
        val tab = Launch.views(home.window.decorView).filterIsInstance<ResourcesView>().single()
        // Every chip must be shown with a nonzero height; a chip collapsed to zero height would
        // still pass isShown alone.
        assertTrue(Launch.views(tab).filterIsInstance<ResourcesTabChipView>().all { it.isShown && it.height > 0 })
        assertEquals(emptyList<String>(), Launch.overlaps(tab))
        // Setting the search field's text runs the search without any submit.
        home.findViewById<EditText>(`R$id`.resourcesSearchInput).setText("Deep")
        Launch.runUntil({ !texts().contains("Run a 5k") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Deep work"))
        assertFalse(texts().toString(), texts().contains("Run a 5k"))
        // A search that matches nothing shows the empty state.
        home.findViewById<EditText>(`R$id`.resourcesSearchInput).setText("qwxz")
        // Both conditions must hold, so the wait ends only when the old result has gone and the
        // empty state is up.
        Launch.runUntil({ texts().contains("No results found") && !texts().contains("Deep work") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Please try with a different search"))
        assertEquals(emptyList<String>(), Launch.overlaps(tab))
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun enrollingOpensTheFirstLessonAndAReadLessonShowsCompleted() {
        val activity = start("course/en/c2")
        Launch.runUntil({ texts().contains("Enrol") }, Duration.ofSeconds(30))
        // The course's title and both lesson rows show below its header, each in its own place.
        val screen = top(activity).view!!
        Launch.assertReadable(screen, "Sleep well")
        // Screen y of a view: getLocationOnScreen fills x and then y, and [1] takes the y.
        fun y(view: android.view.View) = IntArray(2).also(view::getLocationOnScreen)[1]
        // Bottom edge of the app bar; for example, an app bar at y 200 that is 150 tall gives 350,
        // and each lesson row must start at or below that.
        val header = screen.findViewById<android.view.View>(`R$id`.appbar).let { y(it) + it.height }
        for (lesson in listOf("Week one", "Week two")) {
            val row = Launch.views(screen).single { it is android.widget.TextView && it.isShown && it.text == lesson }
            // Each row must also end inside the screen's view, so no row lies under the header or
            // past the bottom.
            assertTrue("$lesson at ${y(row)}, header to $header", y(row) >= header && y(row) + row.height <= y(screen) + screen.height)
        }
        Launch.tap(activity.window.decorView, "Enrol")
        Launch.runUntil({ texts().contains("Enrolled") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().contains("Enrolled"))

        fun lessonColors() = Launch.views(activity.window.decorView).filterIsInstance<LinkedIcon>().map { it.circleColor }
        val completed = context.getColor(R.color.lesson_completed)
        // No lesson icon has the completed colour before any lesson is read.
        assertFalse(lessonColors().contains(completed))
        Launch.tap(activity.window.decorView, "Week one")
        assertTrue(top(activity) is LessonController)
        // The lesson counts as read after a second on screen, its content shown.
        Launch.runUntil({ top(activity).view!!.findViewById<android.view.View>(`R$id`.overlay).visibility == android.view.View.INVISIBLE }, Duration.ofSeconds(30))
        Launch.run(Duration.ofSeconds(2))
        // handleBack returns to the course screen, where the icons are read again.
        activity.build().handleBack()
        Launch.runUntil({ lessonColors().firstOrNull() == completed }, Duration.ofSeconds(30))
        assertEquals(completed, lessonColors().first())
        // Only Week one was opened, so exactly one of the two icons has the completed colour.
        assertEquals(1, lessonColors().count { it == completed })
        // Each row shows its lesson's own icon: the read one a check, the other its type's (a reading lesson's page).
        val icons = Launch.views(activity.window.decorView).filterIsInstance<LinkedIcon>().map { org.robolectric.Shadows.shadowOf(it.drawable).createdFromResId }
        // The icons follow the row order: Week one completed, then Week two normal.
        assertEquals(listOf(R.drawable.lesson_icon_completed, R.drawable.lesson_icon_normal), icons)
    }

    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aBoostLinkShowsTheBoost() {
        assertTrue(top(start("boost/en/b1")) is BoostController)
        Launch.runUntil({ texts().contains("Breathe slowly") }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().containsAll(listOf("Calm", "Breathe in", "Breathe slowly")))
        Launch.assertReadable(top(activity!!).view!!, "Calm")
        // A boost on screen for a second counts as completed.
        Launch.runUntil({ value("user-progress/reader/en/boosts/b1") != null }, Duration.ofSeconds(30))
        assertTrue(value("user-progress/reader/en/boosts").toString(), value("user-progress/reader/en/boosts/b1") != null)
    }

    @Config(qualifiers = "w411dp-h891dp", shadows = [testhost.MediaSessionRelay::class, testhost.MediaSessionRelay.Controller::class])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun aBoostsAudioPlaysThroughTheMediaService_whenTheConfigServerOffersAudio() {
        // The config server offers audio; the boost's audio is a 2 s WAV file on this machine.
        FirebaseRemoteConfig.publish(mapOf("audio_configuration" to "free"))
        val wav = java.io.File.createTempFile("calm", ".wav").apply { deleteOnExit() }
        // Two seconds of audio, which the player shows as 00:02.
        Launch.writeWav(wav, 2)
        // An audio version pointing at the file is added to b1 before launch, so the boost screen
        // offers its play button.
        FirebaseDatabase.getInstance().getReference("boosts/en/b1/audioVersions/v1")
            .setValue(mapOf("type" to "tts", "mediaLink" to wav.toURI().toString(), "languageCode" to "en-US", "gender" to "FEMALE"))
        // The reader is not premium, so playback depends on the free audio_configuration published
        // above.
        FirebaseDatabase.getInstance().getReference("roles/premium/reader").setValue(false)
        val screen = start("boost/en/b1").window.decorView
        Launch.runUntil({ screen.findViewById<android.view.View>(`R$id`.audioPlayButton)?.isShown == true }, Duration.ofSeconds(30))
        // Android binds the manifest's media browser service for the player's MediaBrowser.
        val service = Robolectric.buildService(TorronoContentMediaService::class.java).create().get()
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, TorronoContentMediaService::class.java),
            service.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        screen.findViewById<android.view.View>(`R$id`.audioPlayButton).performClick()
        // 00:02 is the file's length, shown once the player has loaded it.
        Launch.runUntil({ "00:02" in texts() }, Duration.ofSeconds(30))
        assertTrue(texts().toString(), texts().containsAll(listOf("Calm", "00:00", "00:02")))

        // The player's button says what it does, and its image tells paused from playing.
        val play = screen.findViewById<android.widget.ImageView>(com.torrono.audio.`R$id`.playButton)
        assertEquals("Play or pause", play.contentDescription)
        // Copies every pixel of the button's bitmap into an array, so two images are compared by
        // content and not by identity.
        fun image() = (play.drawable as android.graphics.drawable.BitmapDrawable).bitmap.let { b -> IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) } }
        val paused = image()
        play.performClick()
        // The service posts a foreground notification once playback starts, so waiting for it
        // shows that the click took effect.
        Launch.runUntil({ shadowOf(service).lastForegroundNotification != null }, Duration.ofSeconds(30))
        // Playing: the media notification offers pause, and the player shows it.
        assertEquals("Pause", shadowOf(service).lastForegroundNotification.actions.single().title)
        Launch.runUntil({ !image().contentEquals(paused) }, Duration.ofSeconds(10))
        assertFalse(image().contentEquals(paused))

        // The player's close X shows on its bar, says so, and closes the player, back to the boost.
        val close = Launch.navigationButton(top(activity!!).view!!)
        Launch.assertIconButton(close)
        close.performClick()
        Launch.runUntil({ top(activity!!) is BoostController }, Duration.ofSeconds(10))
        assertTrue(top(activity!!).toString(), top(activity!!) is BoostController)
        // Destroyed by hand because the test built the service outside the activity.
        service.onDestroy()
    }

    @Test
    fun aRatingOnTheLastLessonIsSavedAsTheCourseFeedback() {
        val activity = start("course/en/c1/lessons/l1")
        Launch.runUntil({ texts().contains("Breathe slowly") }, Duration.ofSeconds(30))
        val stars = Launch.views(activity.window.decorView).filterIsInstance<MaterialRatingBar>().single()
        assertTrue(stars.isShown)
        // Sets four stars on the lesson's only rating bar, which this lesson shows as the course's
        // last.
        stars.rating = 4f
        // Leaving the lesson sends its course feedback.
        activity.build().handleBack()
        Launch.runUntil({ value("user-feedback/courses/en/c1/reader") != null }, Duration.ofSeconds(30))
        // The database returns the rating as a Long, hence 4L for the 4f set above.
        assertEquals(4L, (value("user-feedback/courses/en/c1/reader") as Map<*, *>)["rating"])
    }

    /**
     * Null until the reader has saved any favourite.
     */
    private fun favourites() = value("user-content-favorites/reader") as Map<*, *>?

    private fun value(path: String) = FirebaseDatabase.getInstance().getReference(path).let { ref ->
        var value: Any? = null
        // a does nothing and b keeps the snapshot's value, so value stays null unless a snapshot
        // arrives.
        val listener = object : eg.h_2 {
            override fun a(error: eg.a_2) {}
            override fun b(snapshot: com.google.firebase.database.DataSnapshot) { value = snapshot.value }
        }
        ref.addValueEventListener(listener)
        // Allows 100 ms for the first snapshot to arrive before the listener is removed; an answer
        // slower than that reads as null.
        Launch.run(Duration.ofMillis(100))
        ref.removeEventListener(listener)
        value
    }
}
