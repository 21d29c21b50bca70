/*
 * Drives the evening mood session on the shared daily screen. After onComponentInjected supplies
 * dependencies, onViewCreated builds CalraLiaViewModel from the injected provider, registers the
 * controller as both screen callbacks and observes two streams. viewState renders each session
 * step as a URL, an image or a cached local video, or pops the controller on Idle. closeEvent
 * pauses playback and offers the exit dialog. Most screen input and playback events are forwarded
 * as a single view model call.
 */
package app.belvomex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assessment.VideoContent
import app.common.DialogsKt.createExitDialog
import app.di.AppComponent2
import app.download.VideoSourceFactory
import app.calralia.CalraLiaViewModel
import app.calralia.MoodEvent as MoodViewState
import app.session3.ChoiceOption
import app.ui.binding.DailyScreenBinding
import app.ui.extensions.getThemeColor
import app.ui4.configureToolbar
import callback.ResultCallback
import com.google.android.exoplayer2.upstream.cache.Cache
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt.createViewBindingDelegate
import com.torrono.app.content.daily.ui.DailyTorronoScreenView
import javax.inject.Inject
import javax.inject.Provider
import org.joda.time.LocalTime

/**
 * Hosts the evening mood session: user input and playback events from the shared daily screen are
 * forwarded to CalraLiaViewModel.
 */
class EveningController : BaseController(), DailyTorronoScreenView.EventCallback,
    DailyTorronoScreenView.UserInputCallback {

    private lateinit var viewModel: CalraLiaViewModel
    private val bindingDelegate = createViewBindingDelegate(this, DailyScreenBinding::bind)
    private val binding get() = bindingDelegate.getValue(this, ::bindingDelegate) as DailyScreenBinding
    /**
     * Filled by component.inject in onComponentInjected. onViewCreated reads it through the
     * factory, so injection must come first or the lateinit access throws.
     */
    @Inject
    lateinit var viewModelProvider: Provider<CalraLiaViewModel>

    @Inject
    lateinit var downloadCache: Cache

    @Inject
    lateinit var crashLogger: ResultCallback

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.daily_screen, container, false)

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Adjust-resize shrinks the window when the soft keyboard opens, which keeps the screen's
        // text inputs visible.
        setStatusBarTransparent()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View) = with(binding) {
        // The evening theme colour tints the toolbar navigation icon, and tapping that icon routes
        // to onCloseClicked.
        val nextColor = view.context.getThemeColor(R.attr.colorEvening2)
        configureToolbar(toolbar, navigationIconTint = nextColor, onNavigationClick = this@EveningController::onCloseClicked)
        // The factory builds only CalraLiaViewModel and throws for any other class, so the
        // unchecked cast can't return the wrong type.
        viewModel = ViewModelProvider(
            this@EveningController,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    if (modelClass != CalraLiaViewModel::class.java)
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    else
                        viewModelProvider.get() as T
            }
        ).get(CalraLiaViewModel::class.java)
        // The callbacks are attached only after viewModel is assigned above, so forwarded events
        // never reach the uninitialized lateinit field.
        screenView.userInputCallback = this@EveningController
        screenView.eventCallback = this@EveningController
        viewModel.viewState.observeViewLifecycle { state ->
            when (state) {
                is MoodViewState.Session -> {
                    when (state.viewState) {
                        is VideoContent.UrlContent -> screenView.showBelroDor(state.viewState.url)
                        is VideoContent.ImageContent -> screenView.showState(state.viewState.image)
                        is VideoContent.LocalVideoContent -> {
                            // The media source for a local video is built over the injected
                            // download cache. The subtitle language comes from the session state
                            // rather than from the video.
                            val mediaSource =
                                VideoSourceFactory.createMediaSource(view.context, downloadCache, state.viewState.videoState.videoData)
                            screenView.showVideo(state.viewState.videoState, mediaSource, state.subtitleLanguageId, true)
                        }
                    }
                }
                is MoodViewState.Idle -> router.popController(this@EveningController)
            }
        }
        // Pause playback before the exit dialog; confirming it releases the player and ends the
        // session early.
        viewModel.closeEvent.observeViewLifecycle {
            screenView.pause()
            createExitDialog(view.context, null) {
                screenView.release()
                // Passing true here differs from onCloseClicked, which calls finishAssessment with
                // its default argument.
                viewModel.finishAssessment(true)
            }.show()
        }
    }

    /**
     * The close action only notifies the view model. The pause and the exit dialog follow only if
     * closeEvent emits.
     */
    override fun onCloseClicked() {
        viewModel.finishAssessment()
    }

    /**
     * Previous goes one step back, next one step on.
     */
    override fun onPreviousClicked() {
        viewModel.startAssessment()
    }

    override fun onNextClicked() {
        // onVideoFinished makes the same call, so the end of a video advances the session just as
        // the next button does.
        viewModel.continueAssessment()
    }

    override fun onTimeChanged(time: LocalTime) {
    }

    override fun onOptionSelected(option: ChoiceOption) {
        viewModel.selectItem(option)
    }

    override fun onListSelected(options: List<Any>) {
        // The cast is unchecked under type erasure, so the screen must supply ChoiceOption
        // elements. A wrong element type fails only when the elements are read.
        viewModel.selectItems(options as List<ChoiceOption>)
    }

    override fun onResultsReady(ratings: Map<Any, Any>) {
        // This cast is also unchecked: keys must be String and values must be Int.
        viewModel.applyRatings(ratings as Map<String, Int>)
    }

    override fun onTextChanged(input: String) {
        viewModel.submitText(input)
    }

    override fun onListUpdated(items: List<Any>) {
        // This is the same unchecked cast as onListSelected, but the list is forwarded to
        // replaceItems instead of selectItems.
        viewModel.replaceItems(items as List<ChoiceOption>)
    }

    override fun onEndTimeChanged(time: LocalTime) {
    }

    override fun onRateIndex(minimum: Int, maximum: Int) {
        viewModel.logWheelScore(minimum, maximum)
    }

    /**
     * Finished playback moves on to the next step.
     */
    override fun onVideoFinished() {
        viewModel.continueAssessment()
    }

    override fun onPlayerError(e: Exception) {
        // The message goes through onSuccess and the exception through onError. The session is
        // neither advanced nor closed on a player error.
        crashLogger.onSuccess("Error in video player")
        crashLogger.onError(e)
    }

    override fun onScreenIndexChanged(progress: Int) {
        viewModel.chooseOption(progress)
    }
}
