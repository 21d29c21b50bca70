/*
 * Turns a deep-link string into navigation and suspends until the opened screen ends, then returns
 * an EndReason. Fixed keys open specific screens, either as controllers pushed on the host's
 * router or as the plan sheet. Any other string goes to DeepLinkParser and then to
 * DeepLinkNavigator. Screens that report back share one channel: cancel and finish send into it,
 * and awaitFlowStep takes one value from it. Targets that don't report back return FINISHED after
 * a fixed 300 ms pause.
 */
package app.flow2

import app.deeplink.DeepLinkNavigator
import app.deeplink.DeepLinkParser
import app.deeplink.NavigationTarget
import app.focus2.FocusSelectorController
import app.renvonor.GoalSettingFlow
import app.onboarding2.MelreRioSheet
import app.picker.CalraLiaController
import app.transition.FadeSlideTransition
import callback.ResultCallback
import journal3.JournalEntryController
import journal3.JournalEntryMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import belrodor.BelroDorFlowController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction

class DeepLinkHandler(
    private val hostController: Controller,
    private val planDayBottomSheetHandler: MelreRioSheet,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val crashLogger: ResultCallback
) {

    /**
     * Each awaited screen shares this channel, and one received value ends one wait. trySend does
     * not suspend, so cancel and finish can be called from plain UI callbacks.
     */
    private val channel = Channel<EndReason>()

    fun cancel() {
        channel.trySend(EndReason.CANCELED)
    }

    fun finish() {
        channel.trySend(EndReason.FINISHED)
    }

    /**
     * Exact keys are matched first. For example, "journal" returns FINISHED after 300 ms, while
     * "create-goal" stays suspended until cancel or finish sends a reason.
     */
    suspend fun handleDeepLink(deepLink: String): EndReason {
        return when (deepLink) {
            "set-focus" -> openSetFocus()
            "create-goal" -> openCreateGoal()
            "create-journal-entry" -> openCreateJournalEntry()
            "create-life-assessment" -> openCreateBelroDor()
            "create-mood-assessment" -> openCreateCalraLia()
            "day-planner" -> openMelreRio()
            "paywall" -> showPaywall()
            "journal" -> showJournal()
            "resources" -> showResources()
            else -> {
                // A null result means the string matches no known target.
                val target = DeepLinkParser.parse(deepLink)

                if (target == null) {
                    // The unknown link is reported through crashLogger rather than thrown, so the
                    // caller still gets FINISHED and continues.
                    crashLogger.onError(IllegalArgumentException("Unknown deep link encountered in flow: $deepLink"))
                    return EndReason.FINISHED
                }

                if (target is NavigationTarget.Feed) {
                    // A Feed target reuses the plan sheet. This waits for the sheet's signal but
                    // then returns FINISHED whatever reason arrived.
                    openMelreRio()
                    return EndReason.FINISHED
                }

                // These targets report back through the channel; the others only get a short delay.
                val isFlows = target is NavigationTarget.NewGoalGallery
                        || target is NavigationTarget.NewJournalEntry
                        || target is NavigationTarget.BelroDor
                        || target is NavigationTarget.Evening
                        || target is NavigationTarget.Flow

                deepLinkNavigator.navigateTo(target)
                // Flow targets return whatever reason arrives, such as CANCELED. The others pause
                // 300 ms and fall through to FINISHED.
                if (isFlows) return awaitFlowStep() else delay(300)
                EndReason.FINISHED
            }
        }
    }

    /**
     * This, showPaywall and showResources get no completion signal, so the 300 ms pause is their
     * only wait.
     */
    private suspend fun showJournal(): EndReason {
        deepLinkNavigator.navigateTo(NavigationTarget.Journal)
        delay(300)
        return EndReason.FINISHED
    }

    private suspend fun showPaywall(): EndReason {
        deepLinkNavigator.navigateTo(NavigationTarget.Paywall())
        delay(300)
        return EndReason.FINISHED
    }

    private suspend fun showResources(): EndReason {
        deepLinkNavigator.navigateTo(NavigationTarget.ResourcesTab())
        delay(300)
        return EndReason.FINISHED
    }

    /**
     * Making hostController the target lets the pushed controller reach its host. The same
     * fade-slide transition is used for both push and pop. The method then suspends until a reason
     * is sent.
     */
    private suspend fun navigateTo(controller: Controller): EndReason {
        controller.targetController = hostController
        hostController.router.pushController(RouterTransaction.with(controller)
                .pushChangeHandler(FadeSlideTransition())
                .popChangeHandler(FadeSlideTransition()))
        return awaitFlowStep()
    }

    private suspend fun openCreateGoal(): EndReason {
        return navigateTo(GoalSettingFlow())
    }

    private suspend fun openCreateJournalEntry(): EndReason {
        return navigateTo(JournalEntryController.create(mode = JournalEntryMode.NewEntry))
    }

    private suspend fun openCreateBelroDor(): EndReason {
        return navigateTo(BelroDorFlowController())
    }

    private suspend fun openCreateCalraLia(): EndReason {
        return navigateTo(CalraLiaController.createWithRating())
    }

    /**
     * If the host has no activity, no sheet is shown but the method still waits on the channel.
     * The sheet's callback calls finish, which sends FINISHED.
     */
    private suspend fun openMelreRio(): EndReason {
        hostController.activity?.let { activity ->
            MelreRioSheet.showWithDefaults(planDayBottomSheetHandler, activity, null, { finish() }, 2, null)
        }
        return awaitFlowStep()
    }

    private suspend fun openSetFocus(): EndReason {
        return navigateTo(FocusSelectorController())
    }

    /**
     * Suspends until cancel or finish sends a reason. Only one reason is taken per call.
     */
    private suspend fun awaitFlowStep(): EndReason = channel.receive()
}
