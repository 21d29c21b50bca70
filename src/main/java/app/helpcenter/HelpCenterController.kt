/*
 * Shows the help center as a bottom sheet over the current screen, optionally opening at a given
 * starting node. At injection, the node id is read from the controller's arguments and used to
 * build the view model's dependencies. Once the view exists, link taps from the sheet go to the
 * deep-link navigator, and node and back taps go to the view model, whose state is rendered back
 * into the sheet. The controller pops itself when the sheet is hidden, when the backdrop is
 * tapped, or when the view model's backstack becomes empty. Push and pop both use the sheet
 * transition, so the screen below stays visible.
 */
package app.helpcenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeepLinkNavigator
import app.di.AppComponent2
import app.ui.extensions.getThemeColor
import app.ui4.setStatusBarTransparent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt.createViewBindingDelegate
import app.ui.binding.HelpCenterSheetBinding as HelpCenterControllerBinding
import com.torrono.app.helpcenter.HelpCenterViewModel
import androidx.transition.TransitionSet as a0_2
import androidx.transition.Fade as g_2
import androidx.transition.Slide as v_2
import androidx.transition.Transition as w_2
import javax.inject.Inject
import javax.inject.Provider
import com.bluelinelabs.conductor.changehandler.androidxtransition.TransitionChangeHandler as b_2
import com.bluelinelabs.conductor.RouterTransaction

class HelpCenterController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /** The companion under the name the Java and Kotlin callers use. */
        @JvmField
        val FACTORY: Companion = this

        /**
         * The node id is stored only when one is given, so a null id leaves the key absent and the
         * getString call in onComponentInjected returns null.
         */
        fun create(initialNodeId: String? = null): HelpCenterController =
            HelpCenterController(Bundle().apply {
                initialNodeId?.let {
                    putString(CONFIG_KEY_INITIAL_NODE_ID, it)
                }
            })

        /**
         * Shortcuts for fixed starting nodes; each passes its id string to create unchanged, for
         * example goals() stores "goals" under the node-id key.
         */
        fun journal(): HelpCenterController = create("journal")

        fun goals(): HelpCenterController = create("goals")

        fun agenda(): HelpCenterController = create("agenda")

        fun resources(): HelpCenterController = create("resources")

        fun accountPurchases(): HelpCenterController = create("account-purchases")

        private const val CONFIG_KEY_INITIAL_NODE_ID = "key_initial_node_id"

        /**
         * Uses a separate sheet transition for push and for pop, so opening and closing both
         * animate the backdrop and sheet views found in the help center layout.
         */
        fun buildRouter(controller: HelpCenterController) =
            RouterTransaction.with(controller)
                .pushChangeHandler(HelpCenterSheetTransition())
                .popChangeHandler(HelpCenterSheetTransition())
    }

    @Inject
    lateinit var viewModelProvider: Provider<HelpCenterViewModel>

    @Inject
    lateinit var deepLinkNavigator: DeepLinkNavigator

    private val bindingDelegate = createViewBindingDelegate(this, HelpCenterControllerBinding::bind)
    private val binding get() = bindingDelegate.getValue(this, ::bindingDelegate) as HelpCenterControllerBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.help_center_controller, container, false)
    }

    /**
     * Fills the lateinit fields that onViewCreated reads; reading them before this has run throws.
     */
    override fun onComponentInjected(component: AppComponent2) {
        val args = HelpCenterArgs(
            HelpCenterConfig(
                this.args.getString(CONFIG_KEY_INITIAL_NODE_ID)
            )
        )
        component.getQuizComponent()
            .args(args)
            .build()
            .inject(this)
    }

    private fun onViewCreatedInternal(view: View) {
        activity?.let { it.setStatusBarTransparent() }
        val surfaceColor = view.context.getThemeColor(R.attr.app_global_surface)
        val backdropColor = view.context.getThemeColor(R.attr.app_global_backdrop)
        // Captured by the callback so the background changes only when the expansion state flips.
        // Because it starts false, the layout's own background stays until the sheet first reaches
        // full expansion.
        var wasExpanded = false
        val behavior = (binding.container.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet away removes the controller, the same result as close().
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    router.popController(this@HelpCenterController)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Recolor only when the sheet crosses the fully expanded position
                val isExpanded = slideOffset >= 1f
                // Example: offsets 0.7, 1.0 and 0.96 do nothing, then set the surface color, then
                // set the backdrop color; further offsets of 1.0 do no extra work.
                if (isExpanded != wasExpanded) {
                    if (isExpanded) {
                        binding.contentView.setBackgroundColor(surfaceColor)
                    } else {
                        binding.contentView.setBackgroundColor(backdropColor)
                    }
                }
                wasExpanded = isExpanded
            }

        })
    }

    override fun onViewCreated(view: View) {
        onViewCreatedInternal(view)
        // The factory is used only when this controller's ViewModelStore holds no
        // HelpCenterViewModel yet; otherwise the stored instance is returned and the provider is
        // not called.
        val viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {

                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return when (modelClass) {
                        // Any other class is refused, since the provider can supply only this one
                        // type.
                        HelpCenterViewModel::class.java -> viewModelProvider.get() as T
                        else -> throw IllegalArgumentException("Unexpected argument: $modelClass")
                    }
                }

            }).get(HelpCenterViewModel::class.java)

        binding.contentView.setOnClickListener(this::onBackClicked)
        binding.bottomSheet.onLinkClick = {
            deepLinkNavigator.openUrl(it)
        }
        binding.bottomSheet.onNodeClick = {
            viewModel.navigateTo(it)
        }
        binding.bottomSheet.onBack = {
            viewModel.navigateBack()
        }

        // An empty backstack leaves nothing to render, so the controller closes instead; otherwise
        // the whole state is handed to the sheet.
        viewModel.state.observeViewLifecycle {
            if (it.backstack.isEmpty()) {
                close()
            } else {
                binding.bottomSheet.render(it)
            }
        }
    }


    private fun onBackClicked(view: View) {
        close()
    }

    private fun close() {
        router.popController(this@HelpCenterController)
    }

    /**
     * The sheet handles back entirely, and performBack's result tells the router whether the press
     * was used.
     */
    override fun handleBack(): Boolean = binding.bottomSheet.performBack()

    /**
     * Conductor change handler shared by both directions of the help center transaction.
     */
    class HelpCenterSheetTransition : b_2() {

        // Keeps the previous controller's view attached after the push, so it shows through behind
        // the backdrop.
        override fun removesFromViewOnPush(): Boolean = false

        override fun getTransition(
            container: ViewGroup,
            currentView: View?,
            nextView: View?,
            isPush: Boolean
        ): w_2 {
            // On push the incoming view is animated; on pop the outgoing view is animated.
            val view = if (isPush) {
                nextView
            } else {
                currentView
            }
            val group = a0_2()
            // With no view, the empty set is returned and the change runs without animation.
            if (view != null) {
                val backdrop = view.findViewById<View>(app.R.id.backdrop)
                val sheet = view.findViewById<View>(app.R.id.bottom_sheet_container)

                val backdropAnimation = g_2()
                backdropAnimation.addTarget(backdrop)

                group.addTransition(backdropAnimation)

                // The backdrop only fades, while the sheet slides and fades together in its own
                // nested set; both are added to group.
                val sheetAnimation = a0_2()
                sheetAnimation.addTarget(sheet)
                sheetAnimation.addTransition(v_2())
                sheetAnimation.addTransition(g_2())

                group.addTransition(sheetAnimation)
            }
            return group
        }
    }

}
