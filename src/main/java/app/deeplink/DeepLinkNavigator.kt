/*
 * Turns navigation targets into a Conductor backstack and applies it to the activity's router.
 * resolveBackstack maps a target either to a fresh stack holding one Home screen or to the given
 * stack with one controller pushed on top. navigateTo resolves against the router's stack, then
 * puts the Home screen already on the router back in place of a newly built one, switching its tab
 * if needed, and applies the result with a fade-slide transition. openUrl sends parsed URLs to
 * navigateTo and others to the system, and navigateLinks folds several targets over the stack.
 */
package app.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.actions.DailyTorronoController
import app.content.ui.BoostController
import app.content.ui.CourseCategoryController
import app.content.ui.CourseDetailController
import app.content.ui.LessonController
import app.flow2.FlowScreenController
import app.goal.gallery.GoalGalleryController
import app.goal.task.TaskDetailsController
import app.goal.task.TaskDetailsController2
import app.obnevan.IxdaLorController
import app.home2.HomeController
import app.home2.HomeDestination
import app.belrodor.wheel.LifeWheelController
import app.mood.filter.MoodStatisticsController
import app.belvomex.EveningController
import app.settings.SettingsController
import app.transition.FadeSlideTransition
import az.s_2
import dialogs.GoalDetailsController
import insights.weekly.screen.WeeklyInsightsController
import journal3.JournalEntryController
import journal3.JournalEntryMode
import belrodor.BelroDorFlowController
import paywall2.Analytics
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction

class DeepLinkNavigator(private val activity: Activity) {

    init {
        // require throws IllegalArgumentException at construction, which is what lets routingState
        // cast the activity without a check.
        require(activity is DeepLinkSource) { "DeepLinkNavigator only works with activities implementing DeepLinkSource." }
    }

    /**
     * A getter, not a stored field: every read calls build() again, and navigateTo reads it up to
     * three times.
     */
    private val routingState: Router get() = (activity as DeepLinkSource).build()

    /**
     * Tab targets and ConsumeToken replace the whole stack with one new Home screen; most other
     * targets keep the given stack and push one controller, e.g. Course on [Home] gives [Home,
     * CourseDetail]. Feed pushes another Home at Agenda(true) instead of resetting.
     */
    fun resolveBackstack(link: NavigationTarget, currentBackstack: List<RouterTransaction>): List<RouterTransaction> = when (link) {
        is NavigationTarget.Agenda -> DeepLinkItems.asList(
            HomeController.newInstance(HomeDestination.Agenda()))
        is NavigationTarget.Me -> DeepLinkItems.asList(
            HomeController.newInstance(HomeDestination.Me))
        is NavigationTarget.ResourcesTab -> DeepLinkItems.asList(
            HomeController.newInstance(HomeDestination.Resources(link.tag)))
        is NavigationTarget.Journal -> DeepLinkItems.asList(
            HomeController.newInstance(HomeDestination.Journal))

        is NavigationTarget.Paywall -> currentBackstack + Analytics.create(link.launchSource)
        is NavigationTarget.Feed -> currentBackstack + HomeController.newInstance(HomeDestination.Agenda(true))
        is NavigationTarget.NewGoalGallery -> currentBackstack + GoalGalleryController()
        is NavigationTarget.Evening -> currentBackstack + EveningController()
        is NavigationTarget.BelroDor -> currentBackstack + BelroDorFlowController()
        is NavigationTarget.LifeWheel -> currentBackstack + LifeWheelController()
        is NavigationTarget.MoodPatterns -> currentBackstack + MoodStatisticsController()
        is NavigationTarget.WeeklyInsights -> currentBackstack + WeeklyInsightsController.create(link.report)

        is NavigationTarget.NewJournalEntry -> currentBackstack + JournalEntryController.create()
        is NavigationTarget.CourseCategory -> currentBackstack + CourseCategoryController.newInstance(
            link.categoryId, link.languageId)
        is NavigationTarget.Course -> currentBackstack + CourseDetailController.newInstanceFromIds(
            link.courseId, link.languageId)
        is NavigationTarget.CourseLesson -> currentBackstack + LessonController.newInstanceFromIds(
            link.courseId, link.languageId, link.lessonId)
        is NavigationTarget.Boost -> currentBackstack + BoostController.newInstance(
            link.boostId, link.languageId)
        is NavigationTarget.IxdaLor -> currentBackstack + IxdaLorController.newInstance(
            link.templateId, link.languageId)
        is NavigationTarget.Flow -> currentBackstack + FlowScreenController.create(link.flowUrl,
            link.context)
        is NavigationTarget.ConsumeToken -> DeepLinkItems.asList(HomeController.newInstance())

        is NavigationTarget.Settings -> currentBackstack + SettingsController()
        is NavigationTarget.DailyCourse -> currentBackstack + DailyTorronoController()
        is NavigationTarget.TodoTask -> currentBackstack + TaskDetailsController2.newInstance(link.taskId)
        is NavigationTarget.Goal -> currentBackstack + GoalDetailsController.newInstance(link.ownerId, link.goalId)
        is NavigationTarget.GoalTask -> currentBackstack + TaskDetailsController.create(link.ownerId,
            link.goalId, link.taskId)
        is NavigationTarget.EditJournalEntry -> currentBackstack + JournalEntryController.create(
            mode = JournalEntryMode.EditGoalEntry(link.entryId, link.goalId, link.ownerId,
                link.taskId))
        // Targets with no screen of their own in the tree leave the backstack as it is; a launch link, with none yet,
        // opens Home.
        else -> currentBackstack.ifEmpty { DeepLinkItems.asList(HomeController.newInstance()) }
    }

    /**
     * Makes backstack + controller in resolveBackstack go through DeepLinkItems.appendTo, since
     * the stack holds RouterTransaction values and the standard plus would not take a Controller.
     */
    private operator fun List<RouterTransaction>.plus(controller: Controller): List<RouterTransaction> =
        DeepLinkItems.appendTo(this, controller)

    /**
     * Navigate to a [NavigationTarget].
     */
    fun navigateTo(link: NavigationTarget, dropCurrent: Boolean = false) {
        // dropCurrent removes the current (top) entry; an empty backstack stays empty.
        val currentBackstack: List<RouterTransaction> = if (dropCurrent) {
            // Dropping before resolving lets the target's screen take the top one's place, e.g.
            // [Home, A] with Settings becomes [Home, Settings].
            routingState.backstack.dropLast(1)
        } else {
            routingState.backstack
        }
        // Mutable so the Home entry can be swapped below.
        val newBackstack: MutableList<RouterTransaction> = resolveBackstack(link,
            currentBackstack).toMutableList()
        // Searches the resolved stack, so for a tab target this is the freshly built Home.
        val currentHomeControllerIndex = newBackstack.indexOfFirst {
            val item = it.controller
            item is HomeController
        }
        val currentHomeController: HomeController? = if (currentHomeControllerIndex >= 0) {
            val anyController = newBackstack[currentHomeControllerIndex].controller
            anyController as HomeController
        } else null
        // Searches the stack as it was before resolving, that is the Home screen already on the
        // router.
        val newHomeControllerIndex = currentBackstack.indexOfFirst {
            val item = it.controller
            item is HomeController
        }
        val newHomeController: HomeController? = if (newHomeControllerIndex >= 0) {
            val anyController = currentBackstack[newHomeControllerIndex].controller
            anyController as HomeController
        } else null
        // Only when both stacks hold a Home: e.g. the Me target on [Home, X] resolves to [new
        // Home], and the live Home, switched to the tab in the new one's screenExtra, goes back in
        // at index 0, so X is still dropped.
        if (currentHomeController != null && newHomeController != null) {
            // A destroyed old Home is not reused; the freshly built one stays in the stack.
            if (!newHomeController.isDestroyed
            ) {
                // Reuse the existing home controller in place of the newly created one.
                if (currentHomeController.currentTab != newHomeController.currentTab) {
                    // Apply backstack extra into the home controller.
                    when (val dest = currentHomeController.screenExtra) {
                        is HomeDestination.Me -> newHomeController.showMeTab()
                        is HomeDestination.Agenda -> newHomeController.showAgendaTab()
                        is HomeDestination.Journal -> newHomeController.showJournalTab()
                        is HomeDestination.Resources -> newHomeController.showResourcesTab(
                            dest.selectedTab)
                    }
                }
                // Runs even when the tabs already match, so a live Home always replaces the new
                // one at the resolved index.
                newBackstack[currentHomeControllerIndex] = DeepLinkItems.toItem(newHomeController)
            }
        }
        routingState.setBackstack(newBackstack, FadeSlideTransition())
    }

    fun openUrl(url: String) {
        // A null spec means the parser maps this URL to no target.
        val spec = DeepLinkParser.parse(url)
        if (spec == null) {
            // Such URLs go to the system as an ACTION_VIEW intent started from the activity.
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(url)
            }.also(activity::startActivity)
        } else {
            // Uses navigateTo's default, so the current top screen is kept.
            navigateTo(spec)
        }
    }

    fun navigateLinks(links: List<NavigationTarget>) {
        // The fold threads each resolved stack into the next target from s_2.M0(links); e.g.
        // targets Course then Settings on [Home] give [Home, CourseDetail, Settings], while a tab
        // target resets all before it. Nothing is dropped and no Home is reused here.
        val newBackstack: List<RouterTransaction> = s_2.M0(links).fold(routingState.backstack) { acc, next ->
            resolveBackstack(next, acc)
        }
        // Only the final stack is applied, in a single transition.
        routingState.setBackstack(newBackstack, FadeSlideTransition())
    }
}
