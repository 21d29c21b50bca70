package app.flow2

import app.deeplink.DeepLinkNavigator
import app.deeplink.DeepLinkParser
import app.deeplink.NavigationTarget
import app.focus2.FocusSelectorController
import app.renvonor.RenvoNorTransaction
import app.onboarding2.MelreRioSheet
import app.picker.CalraLiaController
import app.transition.FadeSlideTransition
import callback.ResultCallback
import journal3.JournalEntryController
import journal3.JournalEntryMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import belrodor.BelroDorFlowController
import t6.Controller
import t6.RouterTransaction

/**
 * Turns a deep link string into navigation and suspends until the step reports how it ended.
 */
class DeepLinkHandler(
    private val hostController: Controller,
    private val planDayBottomSheetHandler: MelreRioSheet,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val crashLogger: ResultCallback
) {

    /**
     * A Channel built with no capacity is a rendezvous channel, so each reason pairs with one
     * waiting receive.
     */
    private val channel = Channel<EndReason>()

    fun cancel() {
        channel.l(EndReason.CANCELED)
    }

    fun finish() {
        channel.l(EndReason.FINISHED)
    }

    /**
     * Known keywords are matched before parsing. An unparsable link is reported to crashLogger and
     * counts as FINISHED rather than throwing.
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
                val target = DeepLinkParser.parse(deepLink)

                if (target == null) {
                    crashLogger.onError(IllegalArgumentException("Unknown deep link encountered in flow: $deepLink"))
                    return EndReason.FINISHED
                }

                // Handled like "day-planner", except the result is always FINISHED, even if the
                // sheet was cancelled.
                if (target is NavigationTarget.PlainTarget7) {
                    openMelreRio()
                    return EndReason.FINISHED
                }

                // These targets report back through the channel; the others only get a short delay.
                val isFlows = target is NavigationTarget.PlainTarget2
                        || target is NavigationTarget.PlainTarget5
                        || target is NavigationTarget.PlainTarget4
                        || target is NavigationTarget.PlainTarget3
                        || target is NavigationTarget.Flow

                deepLinkNavigator.navigateTo(target)
                // Flow targets wait for cancel or finish. Other targets resolve after a fixed 300
                // ms.
                if (isFlows) awaitFlowStep() else delay(300)
                EndReason.FINISHED
            }
        }
    }

    private suspend fun showJournal(): EndReason {
        deepLinkNavigator.navigateTo(NavigationTarget.PlainTarget9)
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

    private suspend fun navigateTo(controller: Controller): EndReason {
        // The pushed controller gets the host as its target controller before the push.
        controller.targetController = hostController
        hostController.router.P(RouterTransaction.with(controller)
                .h(FadeSlideTransition())
                .f(FadeSlideTransition()))
        return awaitFlowStep()
    }

    private suspend fun openCreateGoal(): EndReason {
        return navigateTo(RenvoNorTransaction())
    }

    private suspend fun openCreateJournalEntry(): EndReason {
        return navigateTo(JournalEntryController.create(mode = JournalEntryMode.NewEntry))
    }

    private suspend fun openCreateBelroDor(): EndReason {
        return navigateTo(BelroDorFlowController.newInstance())
    }

    private suspend fun openCreateCalraLia(): EndReason {
        return navigateTo(CalraLiaController.create())
    }

    private suspend fun openMelreRio(): EndReason {
        // With no activity attached, nothing is shown, yet the call still waits on the channel
        // below.
        hostController.activity?.let { activity ->
            planDayBottomSheetHandler.show(
                activity = activity,
                callback = { finish() }
            )
        }
        return awaitFlowStep()
    }

    private suspend fun openSetFocus(): EndReason {
        return navigateTo(FocusSelectorController())
    }

    /**
     * Suspends until cancel() or finish() supplies the reason.
     */
    private suspend fun awaitFlowStep(): EndReason = channel.h()
}
