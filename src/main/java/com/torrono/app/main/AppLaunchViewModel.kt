/*
 * Drives the app's top-level launch route from the session, onboarding, PIN-lock and review
 * streams. The init loop emits Idle while no user is signed in, and Error while the app intro is
 * enabled. After that it restarts the PIN and review observers, and calls restart for each session
 * value that still has a user. Each restart runs the pending launch description's events and emits
 * Home with the resolved deep link, then clears the pending values. handleIntent and
 * updateParameters replace those pending values, and reload at once only when Home is already
 * showing.
 */
package com.torrono.app.main

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import app.auth2.AuthEventBus
import app.auth2.Session
import app.common.Language
import app.deeplink.DeepLinkParser
import app.deeplink.NavigationTarget
import app.launch.ReviewPromptType
import app.onboarding.OnboardingViewModel
import app.pincode2.PinCodeLockState
import app.review.ReviewEventSubject
import app.store2.TokenConsumer
import app.store2.TokenResult
import app.ui.extensions.RxExtensionsKt.toLiveData
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.AppLaunchParameters
import com.torrono.app.route.launch.LaunchEventHandler
import com.torrono.app.route.launch.AppLaunchIntentsKt.parseLaunchDescription
import com.torrono.app.route.launch.AppLaunchParamsKt.parseLaunchParameters
import events.SingleLiveEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst

class AppLaunchViewModel(
  private var parameters: AppLaunchParameters,
  private var launchDescription: AppLaunchDescription?,
  private val session: Observable<Session>,
  private val tokenConsumer: TokenConsumer,
  private val pinCodeLock: PinCodeLockState,
  private val reviewPrompt: ReviewEventSubject,
  private val authState: AuthEventBus,
  private val appOnboarding: OnboardingViewModel,
  private val languageSettingStream: Observable<Language>,
  private val handleEventsForAppLaunchDescriptionTask: LaunchEventHandler,
) : ViewModel() {

  /**
   * Starts as Loading; the getter wraps it in distinctUntilChanged, so an equal route is not
   * delivered twice, and each read builds a new LiveData.
   */
  private val _state = MutableLiveData<MainRoute>(MainRoute.Loading)
  val state: LiveData<MainRoute>
    get() = _state.distinctUntilChanged()

  private val _pinRequired = MutableLiveData<Boolean>(false)
  val pinRequired: LiveData<Boolean> get() = _pinRequired.distinctUntilChanged()

  /**
   * Each read builds a new LiveData that maps the language to its id and drops repeated ids.
   */
  val language: LiveData<String>
    get() = toLiveData(languageSettingStream.map { it.id }.distinctUntilChanged()) as LiveData<String>

  val navigator: SingleLiveEvent<ReviewPromptType> = SingleLiveEvent()

  /**
   * Holds the launch-description handler subscriptions; restart adds one on every pass, and they
   * are only disposed in onCleared.
   */
  private val subscriptions: CompositeDisposable = CompositeDisposable()

  /**
   * Cleared at the start of every signed-in pass, so the PIN and review observers are not stacked
   * across passes.
   */
  private val passSubscriptions: CompositeDisposable = CompositeDisposable()

  init {
    viewModelScope.launch {
      while (true) {
        // Takes the current session; with no user it suspends until the next auth event, then
        // checks again from the top.
        if (session.awaitFirst().currentUser == null) {
          emitState(MainRoute.Idle)
          authState.events.receive()
          continue
        }
        if (appOnboarding.tabs.awaitFirst().getAppIntroEnabled()) {
          emitState(MainRoute.Error)
          // Suspends until the tabs report the intro as disabled.
          appOnboarding.tabs.filter { !it.getAppIntroEnabled() }.awaitFirst()
        }
        passSubscriptions.clear()
        observePinCodeLock()
        observeReviewPrompt()

        // Completes once the session no longer has a user, then the flow starts over.
        session
          .takeWhile { it.currentUser != null }
          .doOnNext { restart() }
          .ignoreElements()
          .await()
      }
    }
  }

  private fun restart() {
    loadLaunchDescription()
  }

  private fun loadLaunchDescription() {
    launchDescription?.let {
      handleEventsForAppLaunchDescriptionTask.handleDescription(it)
        .subscribe()
        .also { d -> subscriptions.add(Disposables.fromAction { d.dispose() }) }
    }

    // These are captured before the coroutine suspends so the check below can tell whether
    // updateParameters replaced them meanwhile.
    val deepLink = parameters.deepLink
    val currentParameters = parameters
    val description = launchDescription
    viewModelScope.launch {
      // A link that is not a ConsumeToken target, or whose token fails, gives null and falls back
      // to the raw link; a successful token gives its linkTo instead.
      val resolvedDeepLink = deepLink?.let { resolveLanguageCode(it) } ?: deepLink
      emitState(MainRoute.Home(resolvedDeepLink, description))
      // Identity checks: if newer values arrived during token consumption, they are kept for the
      // next load rather than wiped.
      if (parameters === currentParameters && launchDescription === description) {
        parameters = AppLaunchParameters()
        launchDescription = null
      }
    }
  }

  /**
   * Uses setValue, so it must run on the main thread, as viewModelScope coroutines do by default.
   */
  private fun emitState(state: MainRoute) {
    _state.value = state
  }

  private fun observePinCodeLock() {
    val disposable = pinCodeLock.observeLocked().subscribe {
      // postValue is used because the lock stream may emit off the main thread.
      _pinRequired.postValue(it as Boolean)
    }
    passSubscriptions.add(disposable)
  }

  private fun observeReviewPrompt() {
    val disposable = reviewPrompt.events().subscribe {
      navigator.postValue(ReviewPromptType.ReviewPrompt)
    }
    passSubscriptions.add(disposable)
  }

  private suspend fun resolveLanguageCode(deepLink: String): String? {
    val target = DeepLinkParser.parse(deepLink)
    if (target !is NavigationTarget.ConsumeToken) return null
    return when (val result = tokenConsumer.consumeToken(target.token)) {
      is TokenResult.Error -> null
      is TokenResult.Success -> result.linkTo
      null -> null
    }
  }

  fun handleIntent(intent: Intent) {
    viewModelScope.launch {
      val description = parseLaunchDescription(intent)
      val parameters = parseLaunchParameters(intent).await() as AppLaunchParameters
      updateParameters(parameters, description)
    }
  }

  fun updateParameters(parameters: AppLaunchParameters, launchDescription: AppLaunchDescription?) {
    this.launchDescription = launchDescription
    this.parameters = parameters
    // Outside Home, the new values wait until the init loop next calls restart.
    if (_state.value is MainRoute.Home) {
      loadLaunchDescription()
    }
  }

  override fun onCleared() {
    subscriptions.dispose()
    passSubscriptions.dispose()
  }
}
