/*
 * Runs one day's guided session screen. On creation it waits for the first day data, user role and
 * language, then opens the summary, the overview or the reflection depending on the day's
 * completion flags. Reflection and premium sections step through an InterpreterStateMachine held
 * in presenter. Each step's actions go to actionExecutor, and its logged content events become
 * analytics events. The current screen is published on uiState, with one-shot signals on
 * refreshSignal and accessStateSignal, and sessionType decides what back, reload and finish calls
 * do next.
 */
package app.session3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.assessment.ContentEvent
import app.assessment.InterpreterState
import app.assessment.InterpreterStateMachine
import app.assessment.VideoContent
import app.auth2.AuthOutcome as UserRole
import app.common.FormattedStringProvider
import app.common.Language
import app.events.Event
import app.events.EventListener
import app.graph.Graph
import app.keys.CompleteCalraLiaCreateFlowEvent
import app.ixtavio.wheel.CompleteWheelAssessmentCreateFlowEvent
import app.ixtavio.wheel.CompleteWheelAssessmentStepEvent
import app.ixtavio.wheel.StartWheelAssessmentCreateFlowEvent
import app.ixtavio.wheel.WheelCategory
import app.quote.DailyQuote
import app.settings3.RemoteConfigClient
import events.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import app.session3.ResultCallback as ActionExecutor
import app.session3.DailyTorronoRepository as DailyRepository
import app.session3.DailyTorronoViewModelData as DailyViewModelData
import app.session3.DailyTorronoSession as DailySession
import app.session3.StartDailyTorronoEvent as StartDailySessionEvent
import app.session3.StartDailyTorronoSectionEvent as StartDailySessionSectionEvent
import app.session3.AbortDailyTorronoEvent as AbortDailySessionEvent
import app.session3.AbortDailyTorronoSectionEvent as AbortDailySessionSectionEvent
import app.session3.EndDailySectionEvent as EndDailySessionSectionEvent

/**
 * Each constructor stream is read once with awaitFirst in init; role and language are also
 * subscribed so later emissions update the stored values.
 */
class SessionViewModel(
    private val stringResources: FormattedStringProvider,
    private val userLanguage: Observable<Language>,
    private val userRoleStream: Observable<UserRole>,
    private val dataStream: Observable<DailyViewModelData>,
    private val actionExecutor: ActionExecutor,
    private val progress: RemoteConfigClient,
    private val videoCache: DailyRepository,
    private val eventLogger: EventListener,

    ) : ViewModel() {

    /**
     * Set only while a reflection or premium section runs and cleared when the overview or summary
     * opens, so input-forwarding methods do nothing then, while reloadPresenterData throws.
     */
    private var presenter: InterpreterStateMachine? = null
    /**
     * Assigned only when the day data carries sessionData; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userRole: UserRole
    private val disposables = CompositeDisposable()
    private lateinit var data: DailyViewModelData
    private var sessionId: String? = null
    private lateinit var sessionData: DailySession
    /**
     * Stays REFLECTION when the day has no sessionData, since no screen is opened in that case.
     */
    private var sessionType = SessionType2.REFLECTION
    private var shouldReload = false
    /**
     * Used until the first language emission arrives, then replaced by each emitted id.
     */
    private var language = "en"
    /**
     * False on the day's first session; passed as isClosable to every screen state.
     */
    private var canNavigate = false
    /**
     * Snapshot of isCompleted at load; isEligibleForUpgrade reads it.
     */
    private var sessionLocked = false
    /**
     * True only after the sessionData branch of init has set the lateinit fields; saveSession
     * checks it before touching them.
     */
    private var initialized = false

    /**
     * SingleLiveEvent delivers each value once, so a refresh is not replayed to a new observer.
     */
    val refreshSignal = SingleLiveEvent<Unit>()
    val accessStateSignal = SingleLiveEvent<SessionMode2>()
    private val _uiState = MutableLiveData<SessionState>()


    init {
        // Load the day's data, then open the first screen
        viewModelScope.launch {
            // Later emissions of dataStream are ignored; data and sessionId reflect only the first
            // one.
            data = dataStream.awaitFirst()
            sessionId = data.dayId
            // Inside run the receiver is the nested session object, hence the
            // this@SessionViewModel qualifiers below; a null value goes to saveSession, which then
            // emits an EndState without a paywall because initialized is still false.
            data.sessionData?.run {

                // Child coroutine, so loading the cache does not delay waiting for role and
                // language.
                launch {
                    videoCache.loadState()
                }
                // The first role is read before subscribing so userRole is set before any screen
                // that compares it opens.
                userRole = userRoleStream.awaitFirst()
                userRoleStream.subscribe(::handleUserRoleUpdate).addTo(disposables)

                language = userLanguage.awaitFirst().id
                userLanguage.subscribe {
                    language = it.id
                }.addTo(disposables)

                this@SessionViewModel.sessionData = this.sessionData
                sessionLocked = this.isCompleted
                canNavigate = this.isFirstSession.not()
                initialized = true

                eventLogger.onEvent(StartDailySessionEvent(this.sessionData.premiumSession?.id))
                // Completion is checked first: a day with both flags true opens the summary, not
                // the overview.
                when {
                    this.isCompleted -> openSessionSummary()
                    this.isReflectionCompleted -> openSessionOverview()
                    else -> openReflection()
                }
            } ?: saveSession()
        }
    }

    /**
     * The section start is logged even when there is no graph; the fallback summary then sees a
     * non-premium sessionType and skips the progress update.
     */
    private fun openPremiumSession() {
        val premiumSession = this.sessionData.premiumSession
        eventLogger.onEvent(
            StartDailySessionSectionEvent(
                premiumSession?.id,
                SessionType.PREMIUM_SESSION
            )
        )
        val graph = premiumSession?.graph
        graph?.let {
            this.sessionType = SessionType2.PREMIUM_SESSION
            startSession(graph)
        } ?: openSessionSummary()
    }

    /**
     * Unlike the premium section, this event carries the day id rather than the premium session
     * id.
     */
    private fun openReflection() {
        eventLogger.onEvent(
            StartDailySessionSectionEvent(
                this.sessionId,
                SessionType.REFLECTION
            )
        )
        val graph = this.sessionData.reflection
        graph?.let {
            this.sessionType = SessionType2.REFLECTION
            startSession(graph)
        } ?: openSessionOverview()
    }

    /**
     * Opens the summary instead when the day has no premium session.
     */
    private fun openSessionOverview() {
        presenter = null
        sessionData.premiumSession?.let {
            this.sessionType = SessionType2.SESSION_OVERVIEW

            _uiState.value =
                SessionState.SessionOverview(
                    isClosable = canNavigate,
                    isUserPremium = userRole == UserRole.Unsigned,
                    isTrialAvailable = data.isTrialAvailable,
                    isFirstSession = it.id == "day0",
                    description =  sessionData.description
                )
        } ?: openSessionSummary()
    }

    /**
     * wasSkipped is true only when called from saveAndComplete.
     */
    private fun openSessionSummary(wasSkipped: Boolean = false) {
        // Must run before sessionType is overwritten with SESSION_SUMMARY below, or the premium
        // progress would never be updated.
        if (this.sessionType == SessionType2.PREMIUM_SESSION) {
            // Update the premium session's progress unless the day is already completed
            viewModelScope.launch {
                val premiumSessionId = sessionData.premiumSession?.id
                // Comparing with false also skips the update when sessionData is null.
                if (premiumSessionId != null && data.sessionData?.isCompleted == false) {
                    progress.getStringOrDefault(premiumSessionId)
                }
                videoCache.saveState()
            }
        }
        presenter = null
        sessionType = SessionType2.SESSION_SUMMARY
        _uiState.value =
            SessionState.SessionSummaryState(
                isClosable = canNavigate,
                wasSkipped = wasSkipped,
                quote = DailyQuote.quoteForDate(LocalDate.now())
            )
    }

    /**
     * Only an open overview is re-rendered; for other screens the new role is just stored for
     * later checks.
     */
    private fun handleUserRoleUpdate(v: UserRole) {
        userRole = v
        val state = _uiState.value
        if (state is SessionState.SessionOverview) {
            _uiState.value =
                state.copy(
                    isUserPremium = v == UserRole.Unsigned
                )
        }
    }

    /**
     * restart yields the first step; its actions are handled before the screen shows, and
     * sessionState!! throws if the graph has no first screen.
     */
    private fun startSession(graph: Graph) {
        presenter = InterpreterStateMachine(
            sessionType, graph, data.moodTags, data.lifeCategories,
            stringResources
        )
        val result = presenter!!.restart()

        handleInterpreterState(result)
        val currentState = result.sessionState!!
        _uiState.value =
            SessionState.ActiveSessionState(
                isClosable = canNavigate,
                viewState = currentState,
                currentLanguageId = language
            )
    }

    /**
     * A null state from previousStep means the user stepped back past the start, so the section is
     * finished instead of rendered.
     */
    private fun reloadFromPresenter(presenter: InterpreterStateMachine) {
        val data = presenter.previousStep()
        val currentState = data.sessionState
        handleInterpreterState(data)
        if (currentState == null) {
            finishSession()
        } else {
            _uiState.value =
                SessionState.ActiveSessionState(
                    isClosable = canNavigate,
                    viewState = currentState,
                    currentLanguageId = language,
                )
        }
    }

    /**
     * Actions are always forwarded; content events are logged only during reflection or premium
     * sections, where sessionTypeOrNull is non-null.
     */
    private fun handleInterpreterState(data: InterpreterState) {
        val type = sessionTypeOrNull()
        this.actionExecutor.onResult(data.actions)
        type?.let {
            (data.loggedEvents as List<ContentEvent>).forEach {
                val premiumSessionId = sessionData.premiumSession?.id
                val event: Event = when (it) {
                    is ContentEvent.ViewScreen ->
                        ViewSectionScreenEvent(premiumSessionId, type, it.index, it.screen)
                    is ContentEvent.AnswerSingleChoice ->
                        AnswerSingleChoiceEvent(premiumSessionId, type, it.questionId, it.answerId)
                    is ContentEvent.Dismiss ->
                        StartWheelAssessmentCreateFlowEvent("-KRnSRNqjn-H4jC0kLQO")
                    is ContentEvent.Back ->
                        CompleteWheelAssessmentCreateFlowEvent("-KRnSRNqjn-H4jC0kLQO")
                    is ContentEvent.Skip ->
                        CompleteCalraLiaCreateFlowEvent()
                }
                eventLogger.onEvent(event)
            }
        }
    }

    /**
     * Null for overview and summary, which suppresses section-level events.
     */
    private fun sessionTypeOrNull(): SessionType? {
        return when (sessionType) {
            SessionType2.PREMIUM_SESSION -> SessionType.PREMIUM_SESSION
            SessionType2.REFLECTION -> SessionType.REFLECTION
            else -> null
        }
    }

    override fun onCleared() {
        disposables.dispose()
    }

    /**
     * Overview and summary close the session; sections step back or finish.
     */
    fun onBackPressed() {
        when (sessionType) {
            SessionType2.SESSION_OVERVIEW -> finishSession()
            SessionType2.SESSION_SUMMARY -> finishSession()
            SessionType2.PREMIUM_SESSION -> {
                // Step back only when past the first position of the image content
                val handlerState = (_uiState.value as? SessionState.ActiveSessionState)?.viewState
                // With currentScreenIndex 2 back goes to the previous step; at 0, or on a
                // non-image screen, finishSession runs, which for a premium section only emits a
                // refresh.
                if (handlerState is VideoContent.ImageContent && handlerState.image.currentScreenIndex > 0) {
                    presenter?.also {
                        reloadFromPresenter(it)
                    }
                } else {
                    finishSession()
                }
            }
            else -> {
                // A reflection always steps back; at its first step reloadFromPresenter ends up in
                // finishSession.
                presenter?.also {
                    reloadFromPresenter(it)
                }
            }
        }
    }

    /**
     * Same as retrySession: advances from the current section via loadSession.
     */
    fun reloadSession() {
        loadSession()
    }

    /**
     * An Unsigned role reopens the premium section; any other role does nothing unless
     * shouldReload is set.
     */
    fun resumeSession() {
        if (shouldReload) {
            saveSession()
        } else if (userRole == UserRole.Unsigned) {
            openPremiumSession()
        }
    }

    /**
     * Saves the day's progress, logs how the session ended and emits the end state.
     */
    private fun saveSession(showPaywall: Boolean = false, complete: Boolean = false) {
        // Before init finished there is no session data, so nothing is saved or logged.
        if (initialized.not()) {
            _uiState.value =
                SessionState.EndState(
                    showPaywall = false
                )
            return
        } else {
            viewModelScope.launch {
                progress.getBoolean(sessionId!!, complete)
            }
            val premiumSessionId = sessionData.premiumSession?.id
            // With complete set, a section event is logged only inside a reflection or premium
            // section, followed by the day-level event.
            if (complete) {
                sessionTypeOrNull()?.also { type ->
                    eventLogger.onEvent(
                        AbortDailySessionSectionEvent(premiumSessionId, type)
                    )
                }
                eventLogger.onEvent(
                    AbortDailySessionEvent(premiumSessionId)
                )
            } else {
                eventLogger.onEvent(
                    EndDailySessionEvent(premiumSessionId)
                )
            }
            // Example: showPaywall true with no trial available gives showPaywall false.
            viewModelScope.launch {
                _uiState.value =
                    SessionState.EndState(
                        showPaywall = showPaywall && data.isTrialAvailable,
                    )
            }
        }
    }

    /**
     * A null state means the section ran out of steps, so loadSession moves on to the next
     * section; presenter!! throws if no section is running.
     */
    fun reloadPresenterData() {
        val data = presenter!!.nextStep()
        val state =  data.sessionState
        handleInterpreterState(data)
        state?.also {
            _uiState.value =
                SessionState.ActiveSessionState(
                    isClosable = canNavigate,
                    viewState = it,
                    currentLanguageId = language,
                )
        } ?: loadSession()
    }

    /**
     * Advances one stage: reflection to overview, premium to summary, overview to access
     * resolution, summary to the end state; config is fetched only when leaving the reflection.
     */
    private fun loadSession() {
        if (sessionType == SessionType2.REFLECTION) {
            viewModelScope.launch {
                progress.fetchConfig()
            }
        }
        when (sessionType) {
            SessionType2.SESSION_OVERVIEW -> resolveOverview()
            SessionType2.SESSION_SUMMARY -> {
                viewModelScope.launch {
                    saveSession(isEligibleForUpgrade())
                }
            }
            SessionType2.PREMIUM_SESSION -> {
                eventLogger.onEvent(
                    EndDailySessionSectionEvent(
                        sessionId,
                        SessionType.PREMIUM_SESSION
                    )
                )
                openSessionSummary()
            }
            SessionType2.REFLECTION -> {
                eventLogger.onEvent(
                    EndDailySessionSectionEvent(
                        sessionId,
                        SessionType.REFLECTION
                    )
                )
                openSessionOverview()
            }
        }
    }

    /**
     * If the premium session is locked and the role is not Unsigned, the UI stays put and
     * accessStateSignal picks TRIAL or STANDARD from trial availability.
     */
    private fun resolveOverview() {
        if (this.data.isPremiumSessionLocked) {
            if (userRole == UserRole.Unsigned) {
                openPremiumSession()
            } else {
                shouldReload = false
                val isTrialAvailable = data.isTrialAvailable
                accessStateSignal.value =
                    if (isTrialAvailable) {
                        SessionMode2.TRIAL
                    } else {
                        SessionMode2.STANDARD
                    }
            }
        } else {
            openPremiumSession()
        }
    }

    /**
     * True when the day was not completed before, the user is signed in
     * and the premium session is not locked.
     */
    private fun isEligibleForUpgrade(): Boolean {
        return sessionLocked.not()
                && userRole is UserRole.Signed
                && !data.isPremiumSessionLocked
    }

    /**
     * complete matters only inside a section: true saves, false just emits a refresh for the
     * screen to react to.
     */
    private fun finishSession(complete: Boolean = false) {
        when (sessionType) {
            SessionType2.SESSION_OVERVIEW -> saveSession(complete = true)
            SessionType2.SESSION_SUMMARY -> viewModelScope.launch {
                saveSession(isEligibleForUpgrade())
            }
            else -> {
                if (complete) {
                    saveSession(complete = true)
                } else {
                    emitRefresh()
                }
            }
        }
    }


    /**
     * Read-only view of _uiState for observers.
     */
    val uiState: LiveData<SessionState>
        get() = _uiState

    private fun emitRefresh() {
        // postValue may be called off the main thread; observers get the value on a later
        // main-thread pass.
        refreshSignal.postValue(Unit)
    }

    fun addItem(item: ChoiceOption) {

        presenter?.updateItems(listOf(item))
    }

    fun addItems(items: List<ChoiceOption>) {
        presenter?.updateItems(items)
    }

    fun logItemEvent(index: Int, progress: Int) {
        // Throws if index is out of range or the entry is not a WheelCategory.
        val id = (data.lifeCategories[index] as WheelCategory).id

        eventLogger.onEvent(
            CompleteWheelAssessmentStepEvent(
                "-KRnSRNqjn-H4jC0kLQO",
                //life category id
                id, progress
            )
        )
    }

    fun selectItem(index: Int) {
        presenter?.updateSelectedIndex(index)
    }

    fun updateItems(items: List<ChoiceOption>) {
        presenter?.updateChoices(items)
    }

    fun setStartTime(time: LocalTime) {
        presenter?.setStartTime(time)
    }

    fun setEndTime(time: LocalTime) {
        presenter?.setEndTime(time)
    }

    /**
     * The summary opens with wasSkipped true; if a premium section was running, its progress is
     * also updated there.
     */
    fun saveAndComplete() {
        sessionId?.also {
            viewModelScope.launch {
                progress.getString(it)
            }
        }
        openSessionSummary(wasSkipped = true)
    }

    fun submitInput(input: String) {
        presenter?.updateInput(input)
    }

    fun refreshSummary(complete: Boolean = false) {
        finishSession(complete)
    }

    /**
     * Ratings are applied, then the section advances at once, possibly leaving it if no step
     * remains.
     */
    fun submitRatings(ratings: Map<String, Int>) {
        presenter?.updateRatings(ratings)
        reloadPresenterData()
    }

    fun retrySession() {
        loadSession()
    }
}
