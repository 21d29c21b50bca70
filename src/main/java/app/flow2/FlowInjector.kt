package app.flow2

import outcomes.success
import app.flow.parcel.FlowContext
import com.torrono.flow.view.ContentFlowController

class FlowInjector(
    private val screens: List<FlowScreen>?,
    private val url: String?,
    private val context: FlowContext
) {
    fun createFlow(fetchScreensFromUrlTask: FlowContextRepository): suspend () -> Outcome<List<FlowScreen>> {
        return when {
            screens != null -> suspend { success(screens) }
            url != null -> suspend { fetchScreensFromUrlTask.loadFlowContext(url, context) }
            else -> throw IllegalStateException("Must provide either screens or url when injecting flows.")
        }
    }

    fun createViewModel(screenFetcher: suspend () -> Outcome<List<FlowScreen>>, navigator: BackNavigator, actionHandler: FlowEventHandler): ContentFlowController {
        return ContentFlowController(context, navigator, actionHandler::handleAppAction, screenFetcher)
    }
}
