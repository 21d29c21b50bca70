/*
 * Picks where a content flow's screens come from and builds the controller that runs it.
 * createFlow returns a suspend loader, and createViewModel passes that loader to
 * ContentFlowController along with the shared FlowContext, navigator and event handler.
 */
package app.flow2

import app.common.ResultUtilsKt.success
import app.flow.parcel.ContentScreenData as FlowScreen
import r4.Resource as Outcome
import app.flow.parcel.FlowContext
import com.torrono.flow.view.ContentFlowController

class FlowInjector(
    private val screens: List<FlowScreen>?,
    private val url: String?,
    private val context: FlowContext
) {
    fun createFlow(fetchScreensFromUrlTask: FlowContextRepository): suspend () -> Outcome {
        return when {
            // Screens given up front take precedence over a url. If neither is given, the throw
            // below happens as soon as createFlow is called, not when the loader runs.
            screens != null -> suspend { success(screens) }
            url != null -> suspend { fetchScreensFromUrlTask.loadFlowContext(url, context) }
            else -> throw IllegalStateException("Must provide either screens or url when injecting flows.")
        }
    }

    fun createViewModel(screenFetcher: suspend () -> Outcome, navigator: BackNavigator, actionHandler: FlowEventHandler): ContentFlowController {
        return ContentFlowController(context, navigator, actionHandler::handleEvent, screenFetcher)
    }
}
