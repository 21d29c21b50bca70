/*
 * Builds a multi-step onboarding flow inside a Screen, declaring each route as a page of a Flow
 * driven by one remembered controller. Two pieces of remembered state collect answers as the user
 * moves through: ratings keyed by category and the focus selection. Page callbacks forward events
 * to the FlowCallback, and the end page packs both collected values into an OnboardingResult
 * handed to onFinish.
 */
package onboarding.flow

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import app.rive.Screen

@Composable
fun OnboardingScreen(
    showIxtaVioFocus: Boolean,
    eventLogger: FlowCallback,
    onFinish: (OnboardingResult) -> Unit,
) {
    val controller = rememberFlowController()
    // Keyed by category id; adding an existing key replaces its value, so rating "a" as 3 and then
    // 5 leaves {a=5}.
    var pages by remember { mutableStateOf(emptyMap<String, Int>()) }
    var completed by remember { mutableStateOf(emptySet<String>()) }

    Screen {
        Flow(controller = controller) {
            page(route = "splash", pageCount = 1, showProgress = false) {
                // Leave the splash page on its own after a short pause
                LaunchedEffect(true) {
                    // The constant key means the pause starts once per entry into the page, not
                    // again on each recomposition.
                    delay(2500)
                    controller.goForward()
                }
                OnboardingSplashScreen()
            }

            page(route = "intro", pageCount = 4, canGoBack = false, previousRoute = "splash") {
                OnboardingIntroScreen(
                    page = offset,
                    onViewScreen = eventLogger::onPageSelected
                )
            }

            page(route = "life-balance-intro", pageCount = 3) {
                IxtaVioIntroScreen(
                    page = offset,
                    onScrollTo = eventLogger::onScrollTo
                )
            }

            page(route = "life-assessment", pageCount = 10) {
                // Calls eventLogger.onFinish once when the assessment page enters composition,
                // before any rating arrives.
                LaunchedEffect(true) {
                    eventLogger.onFinish()
                }
                CreateBelroDorScreen(
                    rateIndex = offset,
                    onRateCategory = { categoryId, current ->
                        eventLogger.onRouteChanged(categoryId, current)
                        pages = pages + (categoryId to current)
                    },
                    modifier = Modifier.padding(bottom = 96.dp)
                )
            }

            // When showIxtaVioFocus is false this page is never declared, so completed stays the
            // empty set that goes into the result.
            if (showIxtaVioFocus) {
                page(route = "life-balance-focus", pageCount = 2) {
                    IxtaVioFocusScreen(
                        initialIndex = offset,
                        onIndexChanged = eventLogger::onJump,
                        onSelectionChanged = {
                            completed = it
                        }
                    )
                }
            }

            page(route = "end", pageCount = 1, showProgress = false) {
                // Calls onBack and then onNext, in that order, once when the end page appears.
                LaunchedEffect(true) {
                    eventLogger.onBack()
                    eventLogger.onNext()
                }
                OnboardingEndScreen(
                    onNextClick = {
                        eventLogger.onSkip()
                        onFinish(
                            OnboardingResult(
                                pages,
                                completed
                            )
                        )
                    }
                )
            }
        }
    }
}
