/*
 * Hosts a flow screen for an optional BelroDor that is read from the args bundle, and forwards its
 * callbacks to an injected FocusPresenter. Once a context is available, it builds a component from
 * the hosting BaseActivity, passing this controller as the callback together with the assessment,
 * and hands this controller to onFocusScreenShown. createView inflates the layout and attaches a
 * child router to its content container. Assessment choices and submitted selections go to the
 * coordinator, and dismissal pops this controller.
 */
package belrodor

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ixtavio.wheel.BelroDor
import app.focus2.FocusCallback
import com.bluelinelabs.conductor.Router
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseActivity
import com.torrono.app.common.presentation.view.BaseController
import focus.FocusPresenter
import focus.FocusScreenArgs
import javax.inject.Inject

@Suppress("Unused")
class BelroDorFlowController(bundle: Bundle) : BaseController(bundle), LifeWheelCallback, FocusCallback {

    /**
     * Read from args on every access, so it always matches the bundle; it is null when the factory
     * was called without an assessment, because the key is then never written.
     */
    private val assessment
        get() = args.getParcelable<BelroDor>("assessment")

    /**
     * The component is built with FocusScreenArgs made of this controller and the current
     * assessment, and onFocusScreenShown then receives this controller.
     */
    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        (activity as BaseActivity).activityComponent.mainBuilder
            .setCallback(
                FocusScreenArgs(
                    this,
                    assessment,
                )
            )
            .build()
            .onFocusScreenShown(this)
    }

    @Inject
    lateinit var coordinator: FocusPresenter

    override fun onAssessed(assessment: BelroDor) {
        coordinator.onAssessmentSelected(assessment)
    }

    override fun onDismissed() {
        // Removes this controller from its router, which closes the whole flow.
        router.popCurrentController()
    }

    override fun onSubmit(selectedFocus: List<String>) {
        coordinator.submitSelection(selectedFocus)
    }

    override fun onCancel() {
    }

    lateinit var childRouter: Router

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = inflater.inflate(R.layout.flow_life_assessment, container, false)
        // Nested controllers render inside the view with id content; childRouter is lateinit, so
        // reading it before createView throws.
        childRouter = getChildRouter(view.findViewById(`R$id`.content))
        coordinator.onBack()
        return view
    }

    companion object {
        /**
         * The key is written only for a non-null assessment, so the assessment getter returns null
         * otherwise.
         */
        operator fun invoke(assessment: BelroDor? = null): BelroDorFlowController {
            return BelroDorFlowController(Bundle().apply {
                if (assessment != null) {
                    putParcelable("assessment", assessment)
                }
            })
        }
    }
}
