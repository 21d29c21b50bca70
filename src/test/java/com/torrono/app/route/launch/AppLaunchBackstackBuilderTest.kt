/*
 * Checks which controller stack AppLaunchBackstackBuilder builds for web links and for launch
 * routes, reducing each RouterTransaction to its controller and comparing classes. Link stacks
 * come from buildBackstackForUrl, which goes through a DeepLinkNavigator bound to a RouterHost
 * activity. Route stacks come from buildBackstack with an AppLaunchDescription. Every success
 * result and every error reported to the ResultCallback is gathered in errors, and the link tests
 * require that list to stay empty.
 */
package com.torrono.app.route.launch

import app.actions.DailyTorronoController
import app.audio2.AudioPlayerController
import app.belrodor.wheel.LifeWheelController
import app.belvomex.EveningController
import app.content.ui.BoostController
import app.content.ui.CourseCategoryController
import app.content.ui.CourseDetailController
import app.content.ui.LessonController
import app.deeplink.DeepLinkNavigator
import app.flow2.FlowScreenController
import app.goal.gallery.GoalGalleryController
import app.goal.task.TaskDetailsController
import app.home2.HomeController
import app.home2.Tab
import app.home2.toHomeTab
import app.mood.filter.MoodStatisticsController
import app.obnevan.IxdaLorController
import app.util.time.LocalDateRange
import belrodor.BelroDorFlowController
import callback.ResultCallback
import insights.weekly.screen.WeeklyInsightsController
import journal3.JournalEntryController
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import paywall2.Analytics
import stats.InsightsReport
import testhost.RouterHost

/** The backstack a link or a launch route opens at launch: its screen over Home, a tab's Home, and Home for a link without a screen. */
@RunWith(RobolectricTestRunner::class)
class AppLaunchBackstackBuilderTest {

    /**
     * Both onSuccess results and error strings land here, so an empty list means the builder
     * reported nothing at all through its callback.
     */
    private val errors = mutableListOf<String>()

    private val builder = AppLaunchBackstackBuilder(
        DeepLinkNavigator(Robolectric.buildActivity(RouterHost::class.java).setup().get()),
        object : ResultCallback {
            override fun onSuccess(result: String) { errors += result }
            override fun onError(throwable: Throwable) { errors += throwable.toString() }
        },
    )

    /**
     * Only the controllers matter, so each transaction of the built stack is reduced to its
     * controller, in stack order with the bottom entry first.
     */
    private fun controllers(url: String) = builder.buildBackstackForUrl(url).map { it.controller }

    @Test
    fun eachLinkOpensABackstack_noneIsLeftEmpty() {
        // The journal link yields a single Home whose screen extra selects the journal tab, not a
        // separate journal screen.
        val journal = controllers("https://mindapp.example/journal").single() as HomeController
        assertEquals(Tab.JOURNAL, journal.screenExtra.toHomeTab())
        // The goals link names a target that no screen stands for: Home opens rather than nothing.
        assertEquals(HomeController::class.java, controllers("https://mindapp.example/goals").single().javaClass)
        // A link that does not parse opens Home as well.
        assertEquals(HomeController::class.java, controllers("https://mindcoach.example/agenda").single().javaClass)
        assertEquals(emptyList<String>(), errors)
    }

    /** Every path of the app's links (JOBS.md 2.3) reaches its screen through the navigator. */
    @Test
    fun everyLinkReachesItsScreen() {
        // Each path is appended to the app's web host. Several paths land on Home itself and the
        // rest map to a screen of their own. Query parameters such as tag, token and the
        // URL-encoded flow url and context are part of the path string.
        val screens = mapOf(
            "agenda" to HomeController::class, "statistics" to HomeController::class, "resources?tag=sleep" to HomeController::class,
            "plan-your-day" to HomeController::class, "consume?token=abc" to HomeController::class,
            "weekly-insights" to WeeklyInsightsController::class, "journal/entries/create" to JournalEntryController::class,
            "get-premium" to Analytics::class, "goals/create" to GoalGalleryController::class,
            "goal-template/en/t1" to IxdaLorController::class, "mood-assessments/create" to EveningController::class,
            "life-assessments/create" to BelroDorFlowController::class, "life-assessments" to LifeWheelController::class,
            "statistics/mood" to MoodStatisticsController::class, "course-category/en/c1" to CourseCategoryController::class,
            "course/en/c2" to CourseDetailController::class, "course/en/c2/lessons/l3" to LessonController::class,
            "boost/de/b4" to BoostController::class, "resources/courses/en/c5" to CourseDetailController::class,
            "flow?url=https%3A%2F%2Fmedia.example%2Ff.json&context=%7B%7D" to FlowScreenController::class,
        )
        // Only the top of each stack is checked, so a link may push Home below its screen. The
        // path is passed as the assertion message, so a failure names the link.
        screens.forEach { (path, screen) -> assertEquals(path, screen.java, controllers("https://mindapp.example/$path").last().javaClass) }
        assertEquals(emptyList<String>(), errors)
    }

    /** Every launch route (JOBS.md 1.5) opens its screen over Home; one without a screen opens Home alone. */
    @Test
    fun everyLaunchRouteOpensItsScreenOverHome() {
        // The description carries no deep link, so only the route decides the stack. The stack is
        // reduced to Kotlin classes so it can be compared as a list.
        fun screens(route: LaunchRoute?) = builder.buildBackstack(AppLaunchDescription(route, null)).map { it.controller.javaClass.kotlin }
        val overHome = mapOf(
            LaunchRoute.Splash() to DailyTorronoController::class, LaunchRoute.Welcome() to EveningController::class,
            LaunchRoute.Tutorial() to GoalGalleryController::class, LaunchRoute.ViewIxdaLor("t1", "en") to IxdaLorController::class,
            LaunchRoute.ViewGoalTask("u1", "g1", "t1") to TaskDetailsController::class,
            LaunchRoute.ViewUserReport(InsightsReport(LocalDateRange(LocalDate(2024, 3, 4), LocalDate(2024, 3, 10)))) to WeeklyInsightsController::class,
            LaunchRoute.ViewLifeWheel() to LifeWheelController::class, LaunchRoute.ViewMoodStatistics() to MoodStatisticsController::class,
            LaunchRoute.Paywall() to AudioPlayerController::class, LaunchRoute.FollowDeepLink("https://mindapp.example/goals/create") to GoalGalleryController::class,
        )
        // Each of these routes must give exactly two entries: Home at the bottom and the route's
        // screen above it. FollowDeepLink goes through the same navigator as the link tests, so
        // its goals/create link also ends on GoalGalleryController.
        overHome.forEach { (route, screen) -> assertEquals(route.toString(), listOf(HomeController::class, screen), screens(route)) }
        // Main opens Home alone on the agenda tab; single() fails if anything is pushed above it.
        val main = builder.buildBackstack(AppLaunchDescription(LaunchRoute.Main(), null)).single().controller as HomeController
        assertEquals(Tab.AGENDA, main.screenExtra.toHomeTab())
        // Login and a missing route both fall back to Home alone.
        assertEquals(listOf(HomeController::class), screens(LaunchRoute.Login()))
        assertEquals(listOf(HomeController::class), screens(null))
    }
}
