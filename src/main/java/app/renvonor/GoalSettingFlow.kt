package app.renvonor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.AppComponent2
import app.flow2.CancelHandler
import app.flow2.FlowScreenController
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.common.presentation.view.BaseController
import javax.inject.Inject

/**
 * The goal-setting flow host (written from its callers: GoalGalleryController and DeepLinkHandler push it, FlowBinder
 * injects it): it shows the screens GoalSettingFlowProvider loads in a FlowScreenController in its child router. When
 * that screen leaves (the flow ended or was closed), the controller that pushed this one is told through
 * cancelHandler and the host closes.
 */
class GoalSettingFlow(bundle: Bundle = Bundle()) : BaseController(bundle) {

    @Inject lateinit var cancelHandler: CancelHandler
    @Inject lateinit var flowProvider: GoalSettingFlowProvider

    private val containerId = View.generateViewId()
    private var changeListenerAdded = false

    override fun onComponentInjected(component: AppComponent2) {
        super.onComponentInjected(component)
        component.inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = ChangeHandlerFrameLayout(inflater.context).apply { id = containerId }
        val childRouter = getChildRouter(view)
        if (!childRouter.hasRootController()) {
            childRouter.setRoot(RouterTransaction.with(FlowScreenController.createForScreens(flowProvider.loadFlow().screens)))
        }
        if (!changeListenerAdded) childRouter.addChangeListener(object : ControllerChangeHandler.ControllerChangeListener {
            override fun onChangeStarted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {}

            override fun onChangeCompleted(to: Controller?, from: Controller?, isPush: Boolean, container: ViewGroup, handler: ControllerChangeHandler) {
                if (to == null && !childRouter.hasRootController()) {
                    cancelHandler.dismissCurrent()
                    router.popController(this@GoalSettingFlow)
                }
            }
        })
        changeListenerAdded = true
        return view
    }
}
