/*
 * Runs a step-by-step mood assessment for one screen. At startup it builds a flow graph, waits for
 * the first mood tags, wheel and language, then starts an InterpreterStateMachine over them. Each
 * forward or back step hands the step's actions to the ResultCallback and publishes its session
 * state, with the current subtitle language, as a MoodEvent. Setters for selections, text, choice
 * index and ratings feed the interpreter between steps.
 */
package app.calralia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ViewPageAction
import app.assessment.InterpreterState
import app.assessment.InterpreterStateMachine
import app.common.FormattedStringProvider
import app.common.Language
import app.graph.GraphBuilder
import app.graph.GraphKt.buildGraph
import app.ixtavio.wheel.CompleteWheelAssessmentStepEvent
import app.ixtavio.wheel.Wheel
import app.navigation.Screen
import app.session3.ChoiceOption
import app.session3.ResultCallback
import app.events.EventListener
import events.SingleLiveEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.awaitFirst

class CalraLiaViewModel(
    private val moodTagsStream: Observable<List<ChoiceOption>>,
    private val lifeWheelStream: Observable<Wheel>,
    private val userLanguageStream: Observable<Language>,
    private val actionExecutor: ResultCallback,
    private val stringResources: FormattedStringProvider,
    private val eventLogger: EventListener
) : ViewModel() {
    /**
     * Set only inside the init coroutine, after all three streams emit; a public method called
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var interpreter: InterpreterStateMachine

    private lateinit var moodTags: List<ChoiceOption>
    private lateinit var wheel: Wheel

    private val viewStateData = MutableLiveData<MoodEvent>()
    val closeEvent = SingleLiveEvent<Unit>()

    val viewState: LiveData<MoodEvent>
        get() = viewStateData

    /**
     * Stays "en" until the language stream emits. After that the subscription keeps it current,
     * and each Session built later takes whichever id is set at that moment.
     */
    private var subtitleLanguageId = "en"
    private val disposables = CompositeDisposable()

    init {
        // One block holding a single-option, a typed-option and a dual-option selection, added in
        // that order; the built flow is handed to the interpreter below.
        val flow = buildGraph {
            (it as GraphBuilder).addBlock {
                GraphBuilder.SelectionBuilder.addSingleOptionDefault(it as GraphBuilder.SelectionBuilder, null, 1, null)
                GraphBuilder.SelectionBuilder.addTypedOptionDefault(it, null, 1, null)
                GraphBuilder.SelectionBuilder.addDualOptionDefault(it, null, null, 3, null)
            }
        }

        viewModelScope.launch {
            // The streams are awaited one after another, so startup waits until all three have
            // emitted at least once.
            moodTags = moodTagsStream.awaitFirst()
            wheel = lifeWheelStream.awaitFirst()
            subtitleLanguageId = userLanguageStream.awaitFirst().id
            // A second subscription follows later language changes; onCleared disposes it.
            disposables.add(userLanguageStream.subscribe { subtitleLanguageId = it.id })

            eventLogger.onEvent(ViewPageAction(Screen.CREATE_MOOD_ASSESSMENT))
            interpreter = InterpreterStateMachine(
                "test",
                flow,
                moodTags,
                wheel.categories,
                stringResources
            )
            val first = interpreter.restart()
            performAction(first)
            // The `!!` means the restart step must carry a session state, or this throws.
            viewStateData.value = MoodEvent.Session(first.sessionState!!, subtitleLanguageId)
        }
    }

    private fun performAction(state: InterpreterState) {
        actionExecutor.onResult(state.actions)
    }

    private fun resetViewState() {
        viewStateData.value = MoodEvent.Idle
    }

    override fun onCleared() {
        disposables.dispose()
    }

    fun continueAssessment() {
        val next = interpreter.nextStep()
        performAction(next)
        val sessionState = next.sessionState
        // A step without session state has nothing to show, so the view falls back to Idle.
        if (sessionState == null) resetViewState()
        else viewStateData.value = MoodEvent.Session(sessionState, subtitleLanguageId)
    }

    fun selectItem(item: ChoiceOption) {
        interpreter.updateItems(listOf(item))
    }

    fun selectItems(items: List<ChoiceOption>) {
        interpreter.updateItems(items)
    }

    fun logWheelScore(categoryIndex: Int, score: Int) {
        // categoryIndex indexes wheel.categories directly, so an out-of-range index throws.
        val categoryId = wheel.categories[categoryIndex].id
        eventLogger.onEvent(
            CompleteWheelAssessmentStepEvent(
                "-KRnSRNqjn-H4jC0kLQO",
                categoryId,
                score
            )
        )
    }

    fun chooseOption(event: Int) {
        interpreter.updateSelectedIndex(event)
    }

    fun replaceItems(items: List<ChoiceOption>) {
        interpreter.updateChoices(items)
    }

    fun submitText(input: String) {
        interpreter.updateInput(input)
    }

    fun startAssessment() {
        val previous = interpreter.previousStep()
        performAction(previous)
        val sessionState = previous.sessionState
        // Steps the interpreter back. If no session state is left, the screen closes through
        // closeEvent.
        if (sessionState == null) finishAssessment(false)
        else viewStateData.value = MoodEvent.Session(sessionState, subtitleLanguageId)
    }

    /**
     * With true, the view returns to Idle and the screen stays open; with false, the one-shot
     * close event fires.
     */
    fun finishAssessment(reset: Boolean = false) {
        if (reset) viewStateData.value = MoodEvent.Idle
        else closeEvent.value = Unit
    }

    /**
     * Ratings are stored before advancing, so the next step sees them.
     */
    fun applyRatings(ratings: Map<String, Int>) {
        interpreter.updateRatings(ratings)
        continueAssessment()
    }
}
