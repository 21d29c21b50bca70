/*
 * A Conductor screen that hosts a content flow, built either from a JSON URL plus a FlowContext or
 * from a prepared list of screens, all carried in its args Bundle. During injection the args are
 * read and passed through FlowInjector, so the injected ContentFlowController is built for that
 * flow. createView sends view events into viewModel.handleAction and renders the transitions and
 * flow context the viewModel emits. Dismissing, canceling or backing out past the first step tells
 * the injected DeepLinkHandler to finish or cancel, which wakes a suspended handleDeepLink. Flow
 * state is saved and restored through the viewModel.
 */
package app.flow2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent2
import app.events.EventListener
import app.flow.parcel.ContentScreenData
import app.flow.parcel.ContentScreenDataParcel
import app.flow.parcel.FlowContext
import app.flow.parcel.FlowContextParcel
import app.ui4.configureToolbar
import az.s_2
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.flow.view.ContentFlowController
import com.torrono.flow.view.FlowTransition
import com.torrono.flow.view.GenericContentFlowView
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.R
import com.bluelinelabs.conductor.Controller.RetainViewMode
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable

class FlowScreenController(bundle: Bundle) : BaseController(bundle), CancelListener {
    /**
     * Assigned in createView, so onDestroyView2 and any transition rendering depend on createView
     * having run first.
     */
    private lateinit var flowView: GenericContentFlowView
    /**
     * Holds the subscription to flowView.events. It is cleared each time the view is destroyed.
     */
    private val disposables = CompositeDisposable()


    @Inject
    lateinit var viewModel: ContentFlowController

    @Inject
    lateinit var flowRepository: EventListener

    @Inject
    lateinit var screenNavigator: BackNavigator

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    private val viewModelObserver = Observer<FlowTransition>(::renderFlowAction)

    init {
        // RETAIN_DETACH keeps the view instead of rebuilding it whenever the controller is
        // detached.
        retainViewMode = RetainViewMode.RETAIN_DETACH
    }

    override fun onComponentInjected(component: AppComponent2) {
        super.onComponentInjected(component)
        val preferencesComponent = component.preferencesComponent
        // The args are read here, before any view exists. Screens are null for controllers made by
        // create(), and the URL is null for those made by createForScreens().
        preferencesComponent.flowInjector(
            FlowInjector(
                screens = readFlowScreens(),
                url = readFlowJsonUrl(),
                context = readFlowContext()
            )
        )
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setStatusBarToBackground()
    }

    override fun onDestroyView2(view: View) {
        super.onDestroyView2(view)
        flowView.clear()
        disposables.clear()
        viewModel.transitions.removeObserver(viewModelObserver)
    }

    override fun onSaveViewState(view: View, outState: Bundle) {
        super.onSaveViewState(view, outState)
        viewModel.saveState(outState)
    }

    override fun onRestoreViewState(savedInstanceState: Bundle) {
        super.onRestoreViewState(savedInstanceState)
        viewModel.restoreState(savedInstanceState)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val root = inflater.inflate(R.layout.flow_screen_controller, container, false)

        val toolbar: Toolbar = root.findViewById(R.id.fs_toolbar)
        val flowView: GenericContentFlowView = root.findViewById(R.id.fs_flow_view)

        configureToolbar(
            toolbar,
            navigationIcon = R.drawable.ic_close,
            onNavigationClick = screenNavigator::close
        )

        // Each emitted event starts its own coroutine in lifecycleScope. The subscription goes
        // into disposables so that onDestroyView2 ends it.
        flowView.events.subscribe {
            lifecycleScope.launch {
                viewModel.handleAction(it)
            }
        }.addTo(disposables)

        // Set before the observers below are registered, because they render through this view.
        this.flowView = flowView

        viewModel.transitions.observeViewLifecycle {
            flowView.transitionTo(lifecycleScope, it)
        }
        viewModel.flowContext.observeViewLifecycle {
            // Null flow contexts are skipped, so the view keeps the last non-null one.
            it?.let(flowView::updateFlowContext)
        }
        viewModel.observeLifecycle(lifecycle)

        return root
    }

    override fun dismiss() {
        // Sends FINISHED to whoever is suspended in handleDeepLink.
        deepLinkHandler.finish()
    }

    override fun onCanceled() {
        // Sends CANCELED to whoever is suspended in handleDeepLink.
        deepLinkHandler.cancel()
    }

    override fun handleBack(): Boolean {
        // A false result means there is no earlier step. The flow is then reported as canceled and
        // the screen closed. True is always returned, so back is never passed further up.
        if (!viewModel.goBack()) {
            deepLinkHandler.cancel()
            screenNavigator.close()
        }
        return true
    }

    private fun renderFlowAction(action: FlowTransition) = flowView.transitionTo(lifecycleScope, action)

    private fun readFlowContext(): FlowContext {
        // With no stored parcel, a default FlowContext is used. This is always the case for
        // controllers made by createForScreens.
        return args.getParcelable<FlowContextParcel>(KEY_FLOW_CONTEXT)?.context ?: FlowContext()
    }

    private fun readFlowJsonUrl(): String? {
        return args.getString(KEY_FLOW_JSON_URL)
    }

    private fun readFlowScreens(): List<ContentScreenData>? {
        // Yields null when the key is absent. Otherwise the parcels pass through s_2.e1 and are
        // unwrapped to their data.
        return args.getParcelableArrayList<ContentScreenDataParcel>(KEY_FLOW_SCREENS)
            ?.let { s_2.e1(it) }?.map { it.data }
    }

    companion object {
        private const val KEY_FLOW_JSON_URL = "flow_json_url"
        private const val KEY_FLOW_SCREENS = "flow_screens"
        private const val KEY_FLOW_CONTEXT = "flow_context"

        /**
         * Stores only the URL and context. Screens stay absent, so readFlowScreens returns null.
         */
        fun create(jsonUrl: String, context: FlowContext): FlowScreenController {
            return FlowScreenController(bundleOf(KEY_FLOW_JSON_URL to jsonUrl, KEY_FLOW_CONTEXT to FlowContextParcel(context)))
        }

        fun createForScreens(screens: List<ContentScreenData>): FlowScreenController {
            // ArrayList is used so that the list can go into the Bundle as a parcelable array list
            // under KEY_FLOW_SCREENS.
            val screenParcels = ArrayList(screens.map(::ContentScreenDataParcel))
            return FlowScreenController(bundleOf(KEY_FLOW_SCREENS to screenParcels))
        }
    }
}
