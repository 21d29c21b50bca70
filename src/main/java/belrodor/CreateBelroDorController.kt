/*
 * A Conductor controller for the screen where a BelroDor is created or edited. During injection, a
 * LifeWheelModule is built from the optional assessment in args, and the resulting component fills
 * in a Provider of CreateAssessmentViewModel. onViewCreated obtains the view model through a
 * factory that draws on that Provider. It then sets up the toolbar, connects the flow view's
 * finish and rating callbacks, prefills the ratings, and observes the steps so they are passed to
 * the flow view. Back presses go to the flow view first, and the wheel animates in only after an
 * entering transition.
 */
package belrodor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent2
import app.ixtavio.wheel.BelroDor
import app.ui.extensions.getThemeColor
import app.ui4.configureToolbar
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.createViewBindingDelegate
import app.ui.binding.BelroDorCreateFlowBinding
import com.torrono.ixtavio.ui.create.BelroDorCreateFlowView
import javax.inject.Inject
import javax.inject.Provider

/**
 * Screen that shows the create flow for creating a new life assessment
 */
class CreateBelroDorController(bundle: Bundle) : BaseController(bundle) {

    /**
     * Turns the controller's root view into its generated binding; the delegate below calls it.
     */
    object CreateBelroDorBinder : (View) -> BelroDorCreateFlowBinding {
        override fun invoke(p1: View): BelroDorCreateFlowBinding {
            return BelroDorCreateFlowBinding.bind(p1)
        }
    }

    private val binding by createViewBindingDelegate(CreateBelroDorBinder)

    @Inject
    lateinit var viewModelProvider: Provider<CreateAssessmentViewModel>

    /**
     * The module receives the assessment from args, which may be null, and bindPresenter is given
     * this controller, which fills in viewModelProvider.
     */
    override fun onComponentInjected(component: AppComponent2) {
        component.analyticsComponent
            .withModule(LifeWheelModule(args.getParcelable("assessment")))
            .create()
            .bindPresenter(this)
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Applied on every attach, so the status bar is made transparent again each time the
        // controller returns to the screen.
        setStatusBarTransparent()
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        // Animates the wheel only on entering transitions. If the view is not a
        // BelroDorCreateFlowView, nothing happens.
        if (changeType.isEnter) {
            (view as? BelroDorCreateFlowView)?.animateWheelIn()
        }
    }

    override fun onViewCreated(view: View) {
        // ViewModelProvider calls this factory only when no CreateAssessmentViewModel is stored
        // for this controller yet; after that it returns the stored instance, so the Provider is
        // not called a second time.
        val viewModel = ViewModelProvider(
            this,
            factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Only this one class is supported; a request for any other class throws.
                    if (modelClass != CreateAssessmentViewModel::class.java) {
                        throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                    return viewModelProvider.get() as T
                }
            }
        )[CreateAssessmentViewModel::class.java]
        // The close icon cancels the flow, and the menu is inflated only when editing, so the
        // delete item appears only for an existing assessment.
        configureToolbar(
            binding.root.findViewById<Toolbar>(`R$id`.toolbar),
            navigationIcon = R.drawable.ic_close,
            navigationIconTint = view.context.getThemeColor(R.attr.colorOnSurface),
            onNavigationClick = { viewModel.cancel() },
            menuRes = if (hasAssessment()) R.menu.create_life_assessment else null,
            onMenuItemClick = { menuItem ->
                when (menuItem) {
                    // Runs the delete task and then the cancel hook.
                    `R$id`.create_life_assessment_delete -> viewModel.delete()
                }
            },
        )
        binding.flowView.run {
            // The flow view reports ratings keyed by step index; complete converts those indexes
            // into category ids.
            onFinish = { ratings ->
                viewModel.complete(ratings)
            }
            onRateIndex = { index, rating ->
                viewModel.logRatingChange(index, rating)
            }
            // Set before any step data arrives; when creating, this is an empty map.
            setRatings(viewModel.initialRatings)
        }
        // Destructuring takes the step list from StepsState; the observer follows the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.steps.observeViewLifecycle { (steps) ->
            binding.flowView.setStepData(steps)
        }
    }

    override fun handleBack(): Boolean {
        // Returning true consumes the back press inside the flow; returning false leaves it to the
        // router.
        return binding.flowView.goBack()
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.create_life_assessment_controller, container, false)
    }

    /**
     * Matches the factory, which writes the key only for a non-null assessment.
     */
    private fun hasAssessment(): Boolean = args.getParcelable<BelroDor?>("assessment") != null

    companion object {

        /**
         * Create a new instance of this View
         *
         * @param assessment An optional existing assessment. If given, its ratings are prefilled and a delete
         * option is shown
         */
        operator fun invoke(assessment: BelroDor?): CreateBelroDorController {
            return CreateBelroDorController(
                bundle = Bundle().apply {
                    if (assessment != null) {
                        putParcelable("assessment", assessment)
                    }
                }
            )
        }

    }
}
