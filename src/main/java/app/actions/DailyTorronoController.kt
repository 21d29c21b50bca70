/*
 * Runs a daily session screen in a Conductor controller, showing one of three child views in a
 * container according to the state emitted by the injected SessionViewModel. createView inflates
 * the layout, builds the view model and subscribes to its UI state, paywall signal and exit-dialog
 * signal. bindState picks a per-state binder, which reuses the container's first child when it
 * already has the wanted type or otherwise builds one, passes it the stored insets and animates it
 * in. Input from the video screen comes back through the two callback interfaces and is forwarded
 * to the view model. The paywall runs in a child router whose pop resumes the session.
 */
package app.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assessment.VideoContent
import app.common.DialogsKt.createExitDialog
import app.deeplink.DeepLinkNavigator
import app.deeplink.NavigationTarget
import app.di.AppComponent2
import app.download.VideoSourceFactory
import app.paywall.PaywallSource
import app.session3.ChoiceOption
import app.session3.SessionViewModel
import app.ui.extensions.addFullSizeViews
import app.ui.extensions.childViews
import app.ui.extensions.getThemeColor
import ui.flow.IntroView
import ui.flow.QuoteView
import app.ui2.createFadeTransition
import app.ui2.createSlideTransition
import app.ui4.configureToolbar
import callback.ResultCallback
import com.google.android.exoplayer2.upstream.cache.Cache
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.RootFrameLayout
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.createTransaction
import app.session3.SessionState as DailyTorronoViewState
import com.torrono.app.content.daily.ui.DailyTorronoScreenView
import app.share.InstagramLauncher
import androidx.transition.TransitionManager
import androidx.transition.Fade as g_2
import org.joda.time.LocalTime
import paywall2.Analytics
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.Router
import javax.inject.Provider

/**
 * Acts as the user-input and event callback for each DailyTorronoScreenView it creates, so every
 * screen interaction ends in a SessionViewModel call.
 */
class DailyTorronoController : BaseController(),
    DailyTorronoScreenView.UserInputCallback,
    DailyTorronoScreenView.EventCallback {

    /**
     * Filled by injector.inject in onComponentInjected, like the four lateinit fields below;
     * reading any of them before injection throws UninitializedPropertyAccessException.
     * ViewModelFactory reads this provider.
     */
    lateinit var viewModelProvider: Provider<SessionViewModel>
    lateinit var downloadCache: Cache
    lateinit var instagramLauncher: InstagramLauncher
    lateinit var navigator: DeepLinkNavigator
    lateinit var crashLogger: ResultCallback
    /**
     * Assigned in createView, so handleBack, the callbacks and transitionListener must not run
     * before the view exists.
     */
    lateinit var viewModel: SessionViewModel

    private lateinit var toolbar: Toolbar
    private lateinit var dailyTorronoContainer: RootFrameLayout

    private lateinit var paywallScreenContainer: RootFrameLayout

    /**
     * Last insets seen by the root view; null until the first dispatch. Each newly created child
     * receives them so it lays out like the one it replaces.
     */
    private var windowInsets: WindowInsets? = null

    // Once the paywall has been popped, restore the window and resume the session.
    private val transitionListener = object : ControllerChangeHandler.ControllerChangeListener {
        override fun onChangeStarted(
            to2: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler,
        ) {
            // A pop with no destination means the paywall router's last controller was removed,
            // which setPopsLastView(true) in findPaywallRouter allows. Removing the listener here
            // makes it fire once per showPaywall, which adds it again.
            if (!isPush && to2 == null) {
                configureWindow()
                findPaywallRouter()?.removeChangeListener(this)
                viewModel.resumeSession()
            }
        }

        // Intentionally empty; all work happens when the change starts.
        override fun onChangeCompleted(
            to2: Controller?,
            from: Controller?,
            isPush: Boolean,
            container: ViewGroup,
            handler: ControllerChangeHandler,
        ) {
        }
    }

    /**
     * super runs before inject so base-class setup precedes field injection.
     */
    override fun onComponentInjected(injector: AppComponent2) {
        super.onComponentInjected(injector)
        injector.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.daily_session_controller, container, false)!!
        toolbar = view.findViewById(`R$id`.toolbar)
        dailyTorronoContainer = view.findViewById(`R$id`.screen_container)
        paywallScreenContainer = view.findViewById(`R$id`.paywall_container)
        configureToolbar(toolbar,
            navigationIconTint = view.context.getThemeColor(R.attr.high_contrast_color),
            onNavigationClick = { onCloseClicked() })
        // Hidden at first; each binder shows it only when its state is closable.
        toolbar.visibility = View.GONE

        // The factory accepts only SessionViewModel and throws for any other class, so the
        // instance always comes from viewModelProvider.
        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                SessionViewModel::class.java, this
            )
        )[SessionViewModel::class.java]

        // Paywall content sits in a separate container, so insets are forwarded to it explicitly;
        // they are returned unconsumed so default dispatch continues.
        view.setOnApplyWindowInsetsListener { _, insets ->
            windowInsets = insets
            paywallScreenContainer.dispatchApplyWindowInsets(insets)
            insets
        }

        // Subscriptions are registered after viewModel is assigned, since each handler uses it.
        observeViewLifecycle(viewModel.uiState, ::bindState)
        observeViewLifecycle(viewModel.accessStateSignal) { showPaywall() }
        observeViewLifecycle(viewModel.refreshSignal) { showExitDialog() }

        return view
    }


    override fun onAttach(view: View) {
        super.onAttach(view)
        // Window settings are reapplied on every attach and again by transitionListener after the
        // paywall closes.
        configureWindow()
    }

    override fun onDestroyView(view: View) {
        super.onDestroyView(view)
        (dailyTorronoContainer.childViews.firstOrNull() as? DailyTorronoScreenView)?.release()
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        // Pauses every DailyTorronoScreenView child; the views stay in the container.
        removeScreenViews()
    }

    override fun handleBack(): Boolean {
        // The paywall router gets the first chance at back. Otherwise the view model handles it
        // and let discards its result, so back is always consumed here.
        if (findPaywallRouter()?.handleBack() == true) return true
        return viewModel.onBackPressed().let { true }
    }

    override fun onTextChanged(input: String) = viewModel.submitInput(input)
    /**
     * The cast is unchecked, so an element of another type fails only when the view model reads it
     * as ChoiceOption.
     */
    override fun onListSelected(selection: List<Any>) = viewModel.addItems(selection as List<ChoiceOption>)
    override fun onOptionSelected(option: ChoiceOption) = viewModel.addItem(option)
    override fun onListUpdated(items: List<Any>) = viewModel.updateItems(items as List<ChoiceOption>)
    override fun onTimeChanged(time: LocalTime) = viewModel.setStartTime(time)
    override fun onEndTimeChanged(time: LocalTime) = viewModel.setEndTime(time)
    override fun onScreenIndexChanged(page: Int) = viewModel.selectItem(page)
    /**
     * Unchecked as well; keys and values are trusted to be String and Int.
     */
    override fun onResultsReady(ratings: Map<Any, Any>) = viewModel.submitRatings(ratings as Map<String, Int>)
    override fun onRateIndex(min: Int, max: Int) = viewModel.logItemEvent(min, max)
    override fun onPlayerError(error: Exception) {
        // A fixed message is logged first so the following exception has context.
        crashLogger.onSuccess("Error in video player")
        crashLogger.onError(error)
    }

    override fun onPreviousClicked() = viewModel.onBackPressed()
    /**
     * Closing does not pop directly; the controller leaves only when the view model emits
     * EndState.
     */
    override fun onCloseClicked() = viewModel.refreshSummary()
    override fun onVideoFinished() = viewModel.reloadPresenterData()
    /**
     * Next and video end share one view-model call.
     */
    override fun onNextClicked() = viewModel.reloadPresenterData()

    private fun close() = router.popController(this)
    private fun showToolbar() {
        (view as? ViewGroup)?.let {
            // The fade targets only the toolbar, so other children of the root are not animated by
            // it.
            TransitionManager.beginDelayedTransition(it, g_2().addTarget(toolbar))
            toolbar.visibility = View.VISIBLE
        }
    }

    private fun hideToolbar() {
        (view as? ViewGroup)?.let {
            TransitionManager.beginDelayedTransition(it, g_2().addTarget(toolbar))
            toolbar.visibility = View.GONE
        }
    }

    /**
     * Called on attach and after the paywall; adjust-resize lets text inputs stay above the
     * keyboard.
     */
    private fun configureWindow() {
        setStatusBarTransparent()
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    private fun shareToInstagram() = view?.let { instagramLauncher.launch(it.context, "torrono") }
    private fun startSession() = viewModel.reloadSession()
    private fun finishSession() = viewModel.retrySession()
    private fun skipSession() = viewModel.saveAndComplete()
    /**
     * Video playback is paused before the dialog appears; confirming calls refreshSummary(true).
     */
    private fun showExitDialog() {
        removeScreenViews()
        view?.let {
            createExitDialog(it.context, R.string.exit_confirmation_dialog_description) { viewModel.refreshSummary(true) }
                .show()
        }
    }

    private fun removeScreenViews() {
        dailyTorronoContainer.childViews.filterIsInstance(DailyTorronoScreenView::class.java).forEach { it.pause() }
    }

    /**
     * EndState either navigates to the paywall with the session-end source or pops this
     * controller.
     */
    private fun handleExitState(state: DailyTorronoViewState.EndState) {
        if (state.showPaywall) {
            navigator.navigateTo(NavigationTarget.Paywall(launchSource = PaywallSource.DAILY_SESSION_END), true)
        } else {
            close()
        }
    }

    private fun bindSessionState(state: DailyTorronoViewState.SessionOverview) {
        // State arriving without a view is dropped.
        val view = view?: return
        getOrCreateSessionView(view).apply {
            onBeginClick = { startSession() }
            onSkipClick = { skipSession() }
            bindState(state)
        }

        if (state.isClosable) showToolbar() else hideToolbar()
    }

    private fun bindVideoState(state: DailyTorronoViewState.ActiveSessionState) {
        view?.apply {
            val videoView = getOrCreateVideoView(this)
            val viewState = state.viewState
            // Three content kinds are handled; any other subtype leaves the view as is.
            if (viewState is VideoContent.UrlContent) {
                videoView.showBelroDor(viewState.url)
            } else if (viewState is VideoContent.ImageContent) {
                videoView.showState(viewState.image)
            } else if (viewState is VideoContent.LocalVideoContent) {
                val videoState = viewState.videoState
                // The media source reads through downloadCache, so downloaded video data can be
                // played.
                val mediaSource = VideoSourceFactory.createMediaSource(context, downloadCache, videoState.videoData)
                videoView.showVideo(viewState.videoState, mediaSource, state.currentLanguageId, state.isClosable)
            }

            // Example: closable with ImageContent shows the toolbar; closable with
            // LocalVideoContent hides it and passes isClosable to showVideo instead.
            if (state.isClosable && state.viewState !is VideoContent.LocalVideoContent) showToolbar() else hideToolbar()
        }
    }

    private fun bindCompletionState(state: DailyTorronoViewState.SessionSummaryState) {
        view?.let { view ->
            getOrCreateCompletionView(view).apply {
                onFinishClick = { finishSession() }
                onInstagramClick = { shareToInstagram() }

                setQuote(state.quote)
                setSkipped(state.wasSkipped)
            }

            if (state.isClosable) showToolbar() else hideToolbar()
        }
    }

    /**
     * The when covers the four state subtypes this controller handles.
     */
    private fun bindState(state: DailyTorronoViewState) {
        when (state) {
            is DailyTorronoViewState.SessionOverview     -> bindSessionState(state)
            is DailyTorronoViewState.ActiveSessionState  -> bindVideoState(state)
            is DailyTorronoViewState.SessionSummaryState -> bindCompletionState(state)
            is DailyTorronoViewState.EndState            -> handleExitState(state)
        }
    }

    /**
     * Returns the first child if it is already an IntroView; otherwise a playing video screen is
     * released before a new intro view is built and added.
     */
    private fun getOrCreateSessionView(view: View): IntroView {
        var introView = dailyTorronoContainer.childViews.firstOrNull() as? IntroView
        if (introView == null) {
            (dailyTorronoContainer.childViews.firstOrNull() as? DailyTorronoScreenView)?.release()
            introView = IntroView(view.context)
            introView.animateIn()
            introView.dispatchApplyWindowInsets(windowInsets)
            // A slide runs only when something is already shown; the first screen appears without
            // a transition.
            if (dailyTorronoContainer.childCount != 0) {
                val transition = dailyTorronoContainer.createSlideTransition(introView)
                TransitionManager.beginDelayedTransition(dailyTorronoContainer, transition)
            }

            dailyTorronoContainer.addFullSizeViews(introView)
        }

        return introView
    }

    /**
     * Same reuse rule as getOrCreateSessionView, but the new view registers this controller as
     * both callbacks and enters with a fade.
     */
    private fun getOrCreateVideoView(view: View): DailyTorronoScreenView {
        var dailyTorronoView = dailyTorronoContainer.childViews.firstOrNull() as? DailyTorronoScreenView
        if (dailyTorronoView == null) {
            (dailyTorronoContainer.childViews.firstOrNull() as? DailyTorronoScreenView)?.release()
            dailyTorronoView = DailyTorronoScreenView(view.context)
            dailyTorronoView.userInputCallback = this
            dailyTorronoView.eventCallback = this
            dailyTorronoView.dispatchApplyWindowInsets(windowInsets)
            if (dailyTorronoContainer.childCount != 0) {
                val transition = dailyTorronoContainer.createFadeTransition(dailyTorronoView)
                TransitionManager.beginDelayedTransition(dailyTorronoContainer, transition)
            }

            dailyTorronoContainer.addFullSizeViews(dailyTorronoView)
        }

        return dailyTorronoView
    }

    /**
     * Same reuse rule for the summary screen, entering with a slide.
     */
    private fun getOrCreateCompletionView(view: View): QuoteView {
        var quoteView = dailyTorronoContainer.childViews.firstOrNull() as? QuoteView
        if (quoteView == null) {
            (dailyTorronoContainer.childViews.firstOrNull() as? DailyTorronoScreenView)?.release()
            quoteView = QuoteView(view.context)
            quoteView.animateIn()
            quoteView.dispatchApplyWindowInsets(windowInsets)
            if (dailyTorronoContainer.childCount != 0) {
                val transition = dailyTorronoContainer.createSlideTransition(quoteView)
                TransitionManager.beginDelayedTransition(dailyTorronoContainer, transition)
            }

            dailyTorronoContainer.addFullSizeViews(quoteView)
        }

        return quoteView
    }

    /**
     * Returns null without a view, since the paywall container belongs to it.
     */
    private fun findPaywallRouter(): Router? {
        if (view == null) return null
        return getChildRouter(paywallScreenContainer).setPopsLastView(true)
    }

    /**
     * The listener is added before setRoot so the later pop of this root is observed.
     */
    private fun showPaywall() {
        findPaywallRouter()?.let {
            it.addChangeListener(transitionListener)
            it.setRoot(Analytics.newTransaction(PaywallSource.DAILY_SESSION).createTransaction())
        }
    }

    /**
     * Builds only the class it was given, taken from the controller's injected provider.
     */
    class ViewModelFactory(
        private val viewModelClass: Class<*>,
        private val controller: DailyTorronoController,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass == viewModelClass) {
                controller.viewModelProvider.get() as T
            } else {
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }
    }
}
