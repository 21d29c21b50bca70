package app.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent2
import app.focus.SetLifeFocusUseCase
import app.rating.RatingSubmitter
import app.remoteconfig.RemoteConfigStore
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.createComposeView
import javax.inject.Inject
import kotlinx.coroutines.launch
import onboarding.flow.FlowCallback
import onboarding.flow.OnboardingScreen

class OnboardingController : BaseController() {

  @Inject lateinit var appOnboarding: OnboardingViewModel
  @Inject lateinit var createAssessmentUseCase: RatingSubmitter
  @Inject lateinit var setLifeFocusUseCase: SetLifeFocusUseCase
  @Inject lateinit var remoteConfigs: RemoteConfigStore

  @Inject lateinit var eventLogger: FlowCallback

  override fun onComponentInjected(component: AppComponent2) {
    component.inject(this)
  }

  override fun onViewCreated10(view: View) {
    super.onViewCreated10(view)
    navigateUp()
  }

  override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
      createComposeView(this, container) {
        OnboardingScreen(
            isFocusEnabled = remoteConfigs.isOnboardingFocusEnabled,
            eventsCallback = eventLogger,
            onFinish = { result ->
              lifecycleScope.launch {
                // Runs before the ratings are submitted. Each call is awaited in turn.
                appOnboarding.refreshSelection()
                createAssessmentUseCase.submitRatingsSuspend(result.belroDorRatings)
                // An empty selection skips the call.
                if (result.focusCategories.isNotEmpty()) {
                  setLifeFocusUseCase.execute(result.focusCategories)
                }
              }
            }
        )
      }
}
