/*
 * Hosts the onboarding flow as a Compose screen inside a controller and saves its outcome. After
 * injection fills the fields, createView shows OnboardingScreen with a remote-config flag and the
 * event logger. When the flow finishes, a coroutine tied to the controller's lifecycle first marks
 * the intro as done for the current user, then submits the ratings, then stores the chosen focus
 * categories.
 */
package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent2
import app.focus.SetLifeFocusUseCase
import app.rating.RatingSubmitterImpl
import app.remoteconfig.RemoteConfigStore
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt.createComposeView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.flow.FlowCallback
import onboarding.flow.OnboardingScreen

class OnboardingController : BaseController() {

  @Inject lateinit var appOnboarding: OnboardingViewModel
  @Inject lateinit var createAssessmentUseCase: RatingSubmitterImpl
  @Inject lateinit var setLifeFocusUseCase: SetLifeFocusUseCase
  @Inject lateinit var remoteConfigs: RemoteConfigStore

  @Inject lateinit var eventLogger: FlowCallback

  override fun onComponentInjected(component: AppComponent2) {
    component.inject(this)
  }

  override fun onViewCreated(view: View) {
    super.onViewCreated(view)
    setStatusBarTransparent()
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
      createComposeView(this, container, composableLambdaInstance(0x6f6e62, true, @Composable {
        OnboardingScreen(
            showIxtaVioFocus = OnboardingFlagsKt.isOnboardingFocusEnabled(remoteConfigs),
            eventLogger = eventLogger,
            onFinish = { result ->
              lifecycleScope.launch {
                // Runs before both submissions, so the intro is already turned off even if
                // submitting the ratings later throws.
                appOnboarding.refreshSelection()
                createAssessmentUseCase.submitRatingsSuspend(result.belroDorRatings as Map<String, Int>)
                // An empty set makes no focus call at all.
                if (result.focusCategories.isNotEmpty()) {
                  setLifeFocusUseCase.execute(result.focusCategories as Set<String>)
                }
              }
            }
        )
      }))
}
