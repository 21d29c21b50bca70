@file:JvmName("FlowCalls")
@file:Suppress("UNCHECKED_CAST")

// Kotlin forms of the onboarding flow's composables that FlowKt, FlowBuilder and CreateBelroDorScreenKt hold in
// their compiled Java form (Composer, changed and $default passed by hand), for OnboardingScreen to call.
package onboarding.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// A composable lambda is a ComposableLambda, which Kotlin's checked cast to a function type counts as a Function2
// (its first interface): an unchecked cast hands it on as the Function3 that it also is.
private fun <T> Any.unchecked(): T = this as T

@Composable
fun rememberFlowController(): FlowStepController = FlowKt.rememberFlowController(currentComposer, 0)

@Composable
fun Flow(controller: FlowStepController, block: @Composable FlowBuilder.() -> Unit) =
    FlowKt.FlowContent(controller, block.unchecked<Function3<FlowBuilder, Composer, Int, Unit>>(), currentComposer, 0)

/** FlowBuilder.page: pageCount is its weight, showProgress isFullScreen, canGoBack isVisible, previousRoute title. */
@Composable
fun FlowBuilder.page(route: String, pageCount: Int = 1, showProgress: Boolean = true, canGoBack: Boolean = true,
                     previousRoute: String? = null, content: @Composable PageOffset.() -> Unit) =
    page(route, pageCount, showProgress, canGoBack, previousRoute, content.unchecked<Function3<PageOffset, Composer, Int, Unit>>(), currentComposer, 0, 0)

@Composable
fun CreateBelroDorScreen(rateIndex: Int, onRateCategory: (String, Int) -> Unit, modifier: Modifier = Modifier) =
    CreateBelroDorScreenKt.CreateBelroDorScreen(rateIndex, onRateCategory, modifier, currentComposer, 0, 0)
