/*
 * Drives the boost detail screen. loadScreen subscribes to the boost, its expanded related
 * content, a user flag, the stored feedback and the favorites list, and it pushes each result to
 * the attached view on the main thread. The loaded boost and related items are cached in fields,
 * so showBoostDetails can redraw without reloading. Several actions do nothing while that boost is
 * still null. boostId and languageId must be assigned before loadScreen, playAudio or
 * createGoalFromExercise run.
 */
package app.boost.presenter

import app.analytics.events.ViewPageAction
import app.audio2.AudioLauncher
import app.audio2.AudioMetricsEventLogger
import app.content.BoostCompletionTracker
import app.content.BoostFeedbackSyncUseCase
import app.content.BoostFeedbackUseCase
import app.content.BoostIxdaLorResolver
import app.content.MonitorBoostLanguageUseCase
import app.content.ui.ContentScreenView
import app.events.EventListener
import app.goal.complete.BoostExerciseCreationSource
import app.goal.complete.CreateGoalFromTemplateUseCase
import app.goal3.GoalResult
import app.mvp.ControllerHolder
import app.navigation.Screen
import app.quote.ContentRef
import app.quote.ViewBoostEvent
import app.ui.extensions.mapV1Results
import app.ui.extensions.toV1Observable2
import app.ui.extensions.toV1Single2
import app.ui.extensions.toV2Completable2
import app.user3.UserIdStream
import callback.ResultCallback
import com.torrono.app.content.domain.model.Boost
import com.torrono.app.content.domain.model.ContentFeedback
import com.torrono.app.content.domain.model.ContentItem
import com.torrono.app.goal.template.domain.model.IxdaLor
import favorites.BoostFavoriteController
import favorites.FavoriteItem as FavoritedContent
import favorites.isBoostFavorite
import goal.Goal
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription

class BoostPresenter(
  private val monitorPremiumAccessTask: UserIdStream,
  private val createGoalFromExerciseUseCase: CreateGoalFromTemplateUseCase,
  private val monitorBoostFeedbackUseCase: BoostFeedbackUseCase,
  private val setBoostFeedbackUseCase: BoostFeedbackSyncUseCase,
  private val eventLogger: EventListener,
  private val audioPlayerRouter: AudioLauncher,
  private val audioMetricsEventLogger: AudioMetricsEventLogger,
  private val getBoostContent: BoostIxdaLorResolver,
  private val monitorBoostUseCase: MonitorBoostLanguageUseCase,
  private val toggleBoostFavoriteUseCase: BoostFavoriteController,
  private val favoritedContentStream: Observable<List<FavoritedContent>>,
  private val markBoostCompletedTask: BoostCompletionTracker,
  private val crashLogger: ResultCallback
) : ControllerHolder() {

  /**
   * Returns null while no controller is attached, so every view call below is skipped in that
   * state.
   */
  private fun view() = controller as ContentScreenView?

  lateinit var boostId: String
  lateinit var languageId: String

  /**
   * Set by the boost stream in loadScreen and null until its first emission.
   */
  var boost: Boost? = null
  /**
   * Holds the feedback that was set locally or last reported by the feedback stream;
   * submitFeedback sends whatever is held here.
   */
  private var contentType: ContentFeedback? = null

  var relatedBoosts: List<ContentItem> = emptyList()

  /**
   * clear() unsubscribes the held subscriptions but leaves the container usable for later
   * additions.
   */
  private var disposables = CompositeSubscription()

  fun openUrl(url: String) {
    view()?.showTitle(url)
  }

  fun markBoostCompleted() {
    // Nothing happens before a boost has loaded; the completion call runs in GlobalScope, so it is
    // not cancelled by clearing this presenter's subscriptions.
    if (boost != null) {
      GlobalScope.launch {
        markBoostCompletedTask.markBoostCompleted(
          ContentRef(boost!!.id, boost!!.languageId)
        )
      }
    }
  }

  fun closeView() {
    view()?.showEmptyState()
  }

  fun observeFavorited() {
    boost?.let {
      disposables.add(toggleBoostFavoriteUseCase.toggleBoostFavorite(it.id, it.languageId)
        .toFlowable()
        .toV1Observable2()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          view()?.setRefreshing(it as Boolean)
        })
    }
  }

  fun updateFeedback(feedback: ContentFeedback?) {
    contentType = feedback
  }

  fun playAudio() {
    // The open metric is logged from the ids even before a boost has loaded, while playback itself
    // needs the loaded boost.
    audioMetricsEventLogger.logBoostOpened(boostId, languageId)
    boost?.let { audioPlayerRouter.playBoost(it) }
  }

  fun clearSubscriptions() {
    disposables.clear()
  }

  fun showBoostDetails() {
    eventLogger.onEvent(ViewPageAction(Screen.BOOST))
    boost?.let { view()?.showBoost(it) }
    // The related items are redrawn only after a load has produced a non-empty list.
    if (relatedBoosts.isNotEmpty()) {
      view()?.showItems(relatedBoosts)
    }
  }

  fun submitFeedback() {
    saveFeedback(contentType)
  }

  fun loadScreen() {
    // Unsubscribes everything from any earlier call before subscribing again.
    disposables.clear()
    // a is never subscribed on its own; its doOnNext runs only through b, so each emitted boost
    // updates the cache, the view and the view event before its related content is expanded.
    val a = createBoostObservable(boostId, languageId)
      .mapV1Results<Boost>()
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext { boost ->
        this.boost = boost
        view()?.showBoost(boost)
        eventLogger.onEvent(ViewBoostEvent(boost.languageId, boost.id, boost.name))
      }
    // flatMap expands every boost emission, and toList gathers each expansion into one list that
    // is emitted when that expansion completes and then replaces relatedBoosts.
    val b = a.flatMap { getBoostContent.expandBoost(it).toList() as rx.Observable<List<ContentItem>> }
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { relatedBoosts = it; view()?.showItems(it) }
    disposables.add(b)

    // The user stream is bridged to Rx1 with LATEST backpressure, and progress is shown exactly
    // when the emitted flag is false.
    val c = monitorPremiumAccessTask.observeCurrentUser()
      .toFlowable(BackpressureStrategy.LATEST)
      .toV1Observable2()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { view()?.setProgressVisible(!(it as Boolean)) }
    disposables.add(c)
    // An error from the feedback stream is passed to the crash logger and ends only this
    // subscription.
    val d = monitorBoostFeedbackUseCase.monitorBoostFeedback(boostId, languageId)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { contentType = it as ContentFeedback?; view()?.showContent(contentType) },
        { logFeedbackMonitorError(it as Throwable) }
      )
    disposables.add(d)
    val e = favoritedContentStream.toFlowable(BackpressureStrategy.LATEST)
      .toV1Observable2()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe {
        // The isBoostFavorite result for this boostId and languageId decides whether navigation is
        // enabled.
        view()?.setNavigationEnabled(it.isBoostFavorite(boostId, languageId))
      }
    disposables.add(e)
  }

  fun showGoal(goal: Goal) {
    view()?.showDialog(goal)
  }

  fun createGoalFromExercise(exerciseId: String, template: IxdaLor) {
    val creationSource = BoostExerciseCreationSource(exerciseId, boostId, languageId)
    val d = createGoalFromExerciseUseCase.createGoal(
      template,
      creationSource
    ).toV1Single2()
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe { result ->
        when {
          result is GoalResult.Success -> view()?.showMedia(exerciseId, result.goal)
          result == GoalResult.Failure.NoGoal -> view()?.showLoading()
        }
      }
    disposables.add(d)
  }

  private fun logFeedbackMonitorError(it: Throwable) {
    crashLogger.onSuccess("Error while monitoring course feedback")
    crashLogger.onError(it)
  }

  private fun saveFeedback(contentType: ContentFeedback?) {
    // The mutable property is copied into a local so the null check smart-casts. The save is
    // subscribed directly rather than added to disposables, so clearing subscriptions does not
    // stop a save in progress.
    val boost = boost
    if (boost != null) {
      setBoostFeedbackUseCase.syncBoostFeedback(
        boost,
        contentType
      ).toV2Completable2()
        .subscribeBy(
          onError = {
            crashLogger.onSuccess("Error while setting feedback: $contentType")
            crashLogger.onError(it)
          },
          onComplete = { }
        )
    }
  }

  private fun createBoostObservable(
    boostId: String,
    languageId: String?
  ): rx.Observable<*> {
    // A null languageId selects the language-independent monitor. loadScreen always passes the
    // non-null lateinit value, so calls from there take the language branch.
    return when (languageId) {
      null -> monitorBoostUseCase.monitorBoost(boostId)
      else -> monitorBoostUseCase.monitorBoostInLanguage(boostId, languageId)
    }
  }
}
