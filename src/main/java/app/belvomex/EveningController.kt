package app.belvomex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.assessment.VideoContent
import app.common.createExitDialog
import app.di.AppComponent2
import app.download.VideoSourceFactory
import app.evening.events.CalraLiaViewModel
import app.evening.events.MoodViewState
import app.session3.ChoiceOption
import app.session3.Rating
import app.ui.binding.DailyScreenBinding
import app.ui.extensions.getThemeColor
import app.ui4.configureToolbar
import callback.ResultCallback
import com.google.android.exoplayer2.upstream.cache.Cache
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.createViewBindingDelegate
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
    private val binding by createViewBindingDelegate(DailyScreenBinding::bind)
    @Inject
    lateinit var viewModelProvider: Provider<CalraLiaViewModel>

    @Inject
    lateinit var downloadCache: Cache

    @Inject
    lateinit var crashLogger: ResultCallback

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(R.layout.app_daily_screen, container, false)

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        navigateUp()
        // Resize the window when the keyboard opens so text inputs on the screen stay above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onViewCreated(view: View) = with(binding) {
        val nextColor = view.context.getThemeColor(R.attr.colorEvening2)
        toolbar.configureToolbar(nextClicked = this@EveningController::onContinue, nextColor = nextColor)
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
        // Both callbacks are set before observing state, so the screen's first events reach this
        // controller.
        dailyTorronoScreen.userInputCallback = this@EveningController
        dailyTorronoScreen.eventCallback = this@EveningController
        observeViewLifecycle(viewModel.viewState) { state ->
            when (state) {
                is MoodViewState.SessionState -> {
                    when (state.viewState) {
                        is VideoContent.UrlContent -> dailyTorronoScreen.showUrl(state.viewState.url)
                        is VideoContent.ImageContent -> dailyTorronoScreen.showImage(state.viewState.image)
                        is VideoContent.LocalVideoContent -> {
                            // Local videos are built on the injected download cache rather than
                            // given a plain URL.
                            val mediaSource =
                                VideoSourceFactory.createMediaSource(view.context, downloadCache, state.viewState.video.source)
                            dailyTorronoScreen.showLocalVideo(state.viewState.video, mediaSource, state.subtitleLanguageId, true)
                        }
                    }
                }
                is MoodViewState.Dismissed -> router.popController(this@EveningController)
            }
        }
        // Clear the screen before the exit dialog; confirming it ends the session early.
        observeViewLifecycle(viewModel.completionSignal) {
            dailyTorronoScreen.reset()
            createExitDialog(view.context, onExitConfirmed = {
                viewModel.completeSession(early = true)
            }).show()
        }
    }

    override fun onContinue() {
        viewModel.completeSession()
    }

    /**
     * Retry and an explicit step request both re-show the current step.
     */
    override fun onRetry() {
        viewModel.showCurrentStep()
    }

    override fun onStepRequested() {
        viewModel.showCurrentStep()
    }

    /**
     * Start and end time choices are ignored on this screen.
     */
    override fun onTimeSelected(time: LocalTime) {
    }

    override fun onOptionSelected(option: ChoiceOption) {
        viewModel.addItem(option)
    }

    override fun onOptionsChanged(options: List<ChoiceOption>) {
        viewModel.submitOptions(options)
    }

    override fun onRatingsChanged(ratings: Map<Rating, Int>) {
        viewModel.submitRatings(ratings)
    }

    override fun onInputChanged(input: String) {
        viewModel.submitInput(input)
    }

    override fun onItemsChanged(items: List<ChoiceOption>) {
        viewModel.addItems(items)
    }

    override fun onEndTimeSelected(time: LocalTime) {
    }

    override fun onRangeChanged(minimum: Int, maximum: Int) {
        viewModel.logWheelRating(minimum, maximum)
    }

    /**
     * Finished playback starts the interpreter.
     */
    override fun onPlaybackFinished() {
        viewModel.startInterpreter()
    }

    override fun onPlayerError(exception: Exception) {
        // The message is logged before the exception so it comes ahead of it.
        crashLogger.onSuccess("Error in video player")
        crashLogger.onError(exception)
    }

    override fun onProgressChanged(progress: Int) {
        viewModel.selectOption(progress)
    }
}
