/*
 * Shows one boost's content screen as a Conductor controller that wires ContentView callbacks to
 * BoostPresenter and implements ContentScreenView, the interface the presenter calls back into.
 * After injection the presenter holds this controller. createView then stores the boost and
 * language ids from the arguments on the presenter. onAttach asks for the boost details, and a
 * PUSH_ENTER change start triggers loadScreen. contentView is a lateinit assigned in createView,
 * so any view-facing method called before inflation throws. onDestroyView releases subscriptions,
 * web views, the audio player and the goal-limit dialog; onDetach submits feedback.
 */
package app.content.ui

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.audio2.AudioLauncher
import app.boost.presenter.BoostPresenter
import app.content.audio.AudioConfig
import app.deeplink.DeepLinkNavigator
import app.deeplink.NavigationTarget
import app.di.AppComponent2
import app.goal.factories.GoalLimitDialogController
import goal.Goal
import app.paywall.PaywallSource
import app.transition.FadeSlideTransition
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.content.domain.model.Boost
import com.torrono.app.content.domain.model.ContentItem
import com.torrono.app.content.domain.model.ContentFeedback
import com.torrono.app.content.presentation.view.ContentView
import dialogs.GoalDetailsController
import favorites.showFavoriteToast
import javax.inject.Inject

class BoostController(bundle: Bundle): BaseController(bundle), ContentScreenView {

    @Inject lateinit var presenter: BoostPresenter
    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject lateinit var audioContentConfiguration: AudioConfig
    @Inject lateinit var audioPlayerRouter: AudioLauncher
    @Inject lateinit var goalLimitCoordinator: GoalLimitDialogController

    /**
     * Assigned in createView and read by nearly every override, so those overrides depend on the
     * view having been inflated first.
     */
    private lateinit var contentView: ContentView

    override fun showBoost(boost: Boost) {
        // Previous content is cleared before this boost's title and image are set.
        contentView.clearContent()
        contentView.title = boost.name
        contentView.imageUrl = boost.imageUrl
        // Visible only when both checks pass: a boost with audio under AudioConfig.NONE keeps the
        // button hidden.
        contentView.isAudioPlayButtonVisible = (boost.hasAudioContent() && audioContentConfiguration != AudioConfig.NONE)
    }

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
        // The presenter gets its controller straight after injection, so it already holds it when
        // createView assigns the ids and when callbacks fire.
        presenter.setController(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        setStatusBarTransparent()
        // Runs on every attach, so details are requested again whenever the view reattaches.
        presenter.showBoostDetails()
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Only a push entering this screen loads it; returning by a pop (POP_ENTER) does not
        // reload.
        if (changeType == ControllerChangeType.PUSH_ENTER) {
            presenter.loadScreen()
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // The flag drives the premium button's visibility.
        contentView.premiumButtonVisible = visible
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        // Releases everything tied to this view instance: presenter subscriptions, web views, the
        // audio player and any goal-limit dialog.
        presenter.clearSubscriptions()
        contentView.destroyWebViews()
        audioPlayerRouter.close()
        goalLimitCoordinator.dismissDialog()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Called on every detach, which can happen more than once for one view.
        presenter.submitFeedback()
    }

    override fun setNavigationEnabled(enabled: Boolean) {
        // The flag becomes the favorite state shown by the content view.
        contentView.favorited = enabled
    }

    override fun setRefreshing(refreshing: Boolean) {
        // Skipped when the controller has no activity.
        activity?.showFavoriteToast(refreshing)
    }

    override fun showEmptyState() {
        // Opens the paywall with BOOST as its source.
        deepLinkNavigator.navigateTo(NavigationTarget.Paywall(PaywallSource.BOOST))
    }

    override fun showMedia(exerciseId: String, goal: Goal) {
        contentView.updateExerciseGoal(exerciseId, goal)
    }

    override fun showDialog(goal: Goal) {
        // Goal details are pushed with FadeSlideTransition in both directions.
        router.pushController(
                RouterTransaction.with(
                        GoalDetailsController.newInstanceForGoal(goal))
                        .pushChangeHandler(FadeSlideTransition())
                        .popChangeHandler(FadeSlideTransition()))
    }

    override fun showContent(feedback: ContentFeedback?) {
        // A null feedback is passed through unchanged.
        contentView.setRatingFeedback(feedback)
    }

    override fun showLoading() {
        goalLimitCoordinator.showDialog()
    }

    override fun showTitle(url: String) {
        deepLinkNavigator.openUrl(url)
    }

    override fun showItems(content: List<ContentItem>) {
        contentView.setContent(content)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.boost_screen, container, false)
        val fullscreenContainer = view.findViewById<ViewGroup>(`R$id`.video_fullscreen_container)
        contentView = view.findViewById(`R$id`.boost_screen_content_view)
        // Each ContentView callback forwards to the presenter, which answers through the overrides
        // above.
        contentView.onNavigateToUrl = { url -> presenter.openUrl(url) }
        contentView.onAddExerciseToGoal = { exerciseId, template -> presenter.createGoalFromExercise(exerciseId, template) }
        contentView.onViewGoal = { goal -> presenter.showGoal(goal) }
        contentView.onFavoriteCallback = { presenter.observeFavorited() }
        contentView.favoriteButtonVisible = true
        contentView.onBuyPremiumCallback = { presenter.closeView() }
        contentView.onCompletedCallback = { presenter.markBoostCompleted() }
        contentView.ratingViewTitle = view.resources.getString(R.string.rating_boost_title)
        contentView.setRatingViewVisible(false)
        contentView.onFeedbackChange = { feedback -> presenter.updateFeedback(feedback) }
        // Closing pops this controller off the router.
        contentView.onClose = { router.popController(this) }
        contentView.onPlayAudio = { presenter.playAudio() }
        // Fullscreen video is shown in a separate container with the screen forced to landscape
        contentView.onShowFullscreen = { newView ->
            activity?.let { activity ->
                with(fullscreenContainer) {
                    visibility = View.VISIBLE
                    // Clearing first keeps at most one child in the container when fullscreen is
                    // requested repeatedly.
                    removeAllViews()
                    addView(newView)
                }
                // With no activity, neither the container nor the orientation changes.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        contentView.onHideFullscreen = {
            activity?.let { activity ->
                with(fullscreenContainer) {
                    visibility = View.GONE
                    removeAllViews()
                }
                // Hiding restores portrait and leaves the container empty and gone.
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        // The !! throws if the arguments lack the id; newInstance always stores both ids.
        presenter.boostId = args.getString(ARGUMENT_BOOST_ID)!!
        presenter.languageId = args.getString(ARGUMENT_LANGUAGE_ID)!!
        return view
    }

    companion object {
        private const val ARGUMENT_BOOST_ID = "extras_key_boost_id"
        private const val ARGUMENT_LANGUAGE_ID = "extras_key_language_id"

        /**
         * Packs both ids into the argument bundle that createView reads back.
         */
        fun newInstance(boostId: String, languageId: String): BoostController {
            val bundle = Bundle()
            bundle.putString(ARGUMENT_BOOST_ID, boostId)
            bundle.putString(ARGUMENT_LANGUAGE_ID, languageId)
            return BoostController(bundle)
        }
    }
}
