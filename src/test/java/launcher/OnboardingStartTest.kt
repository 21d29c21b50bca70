package launcher

import android.view.InputDevice
import android.view.MotionEvent
import app.home2.HomeController
import app.ixtavio.wheel.GoalKind
import app.ixtavio.wheel.LifeWheelCatalog
import app.onboarding.OnboardingController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.android.material.slider.Slider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrono.app.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A new account's onboarding from the start, to its end: the ratings and the focus are stored and home opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OnboardingStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private var started: MainActivity? = null

    /** Closes the app and lets Compose finish its queued work, so none is left for the next test. */
    @After
    fun close() {
        started?.let { Launch.close(it) }
        FirebaseRemoteConfig.publish(emptyMap())
    }

    @Test
    fun theOnboardingStoresTheRatingsAndTheFocus_thenHomeOpens() {
        // As sign-up leaves a new account: the app intro on; the server's config shows the focus page.
        FirebaseDatabase.getInstance().loadJson("""{"user-appstate": {"onb1": {"onboarding": {"isAppIntroEnabled": true}}}}""")
        FirebaseRemoteConfig.publish(mapOf("onboarding_focus_enabled" to "true"))
        FirebaseAuth.getInstance().signInForStart("onb1", "onb1@example.com")
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity)
            .also { started = it }
        val root = activity.window.decorView
        fun screen() = activity.build().backstack.last().controller
        assertTrue(screen() is OnboardingController)
        // The splash leaves on its own (Compose's delay runs on real time) for the intro.
        val intro = context.getString(app.R.string.onboarding_intro_title_1)
        Launch.runUntil({ intro in Launch.texts(root) }, Duration.ofSeconds(30))
        // Intro (4 pages), life-balance intro (3) and the life assessment's start page: then its first area, rated with
        // the slider's thumb taken to the right end (10), as a finger does; the other areas keep the app's 6.
        repeat(4 + 3 + 1) { Launch.tap(root, "Next") }
        val slider = Launch.views(root).filterIsInstance<Slider>().single { it.isShown }
        fun touch(action: Int) = slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, slider.width - 1f, slider.height / 2f, 0)
            .also { it.source = InputDevice.SOURCE_TOUCHSCREEN })
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP)
        Launch.run(Duration.ofMillis(300))
        // Eight areas and the assessment's end page.
        repeat(9) { Launch.tap(root, "Next") }
        val health = context.getString(LifeWheelCatalog.getCategoryTitles()[GoalKind.HEALTH.key]!!)
        Launch.tap(root, health)
        repeat(2) { Launch.tap(root, "Next") }
        Launch.tap(root, context.getString(com.torrono.app.R.string.next))

        Launch.runUntil({ screen() is HomeController }, Duration.ofSeconds(30))
        assertTrue(screen() is HomeController)
        assertEquals(false, Launch.read("/user-appstate/onb1/onboarding/isAppIntroEnabled"))
        // One assessment of the user's wheel, with the eight areas by key; the focus on the same wheel.
        @Suppress("UNCHECKED_CAST") val wheels = Launch.read("/wheel-assessments/onb1") as Map<String, Map<String, Map<String, Any>>>
        val (wheelId, assessments) = wheels.entries.single()
        val expected = GoalKind.values().associate { it.key to if (it == GoalKind.values()[0]) 10 else 6 }
        assertEquals(expected, (assessments.values.single()["ratings"] as Map<*, *>).mapValues { (it.value as Number).toInt() })
        assertEquals(mapOf(GoalKind.HEALTH.key to true), Launch.read("/focus-categories/onb1/$wheelId/categories"))
    }
}
