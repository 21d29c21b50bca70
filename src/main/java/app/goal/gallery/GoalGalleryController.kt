/*
 * Hosts a Compose goal gallery inside a Conductor controller. After injection, createView gets
 * GalleryViewModel through a factory backed by the injected provider. It then composes the gallery
 * with a list state seeded from the view model's saved index and offset, and saves both back when
 * the composition is disposed. Item clicks go to deep-link navigation. Reload pushes a
 * GoalSettingFlow, and manual goal creation pops this controller.
 */
package app.goal.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deeplink.DeepLinkNavigator
import app.deeplink.NavigationTarget
import app.di.AppComponent2
import app.goal.ui.GoalGallery
import app.renvonor.GoalSettingFlow
import app.renvonor.GoalSettingFlowProvider
import app.transition.FadeSlideTransition
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.createComposeView
import javax.inject.Inject
import androidx.compose.foundation.lazy.rememberLazyListState
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Provider

class GoalGalleryController() : BaseController() {
    init {
        // Keeps the view across detach instead of releasing it, so it can be reused on reattach.
        retainViewMode = Controller.RetainViewMode.RETAIN_DETACH
    }

    @Inject lateinit var navigator: GoalSettingFlowProvider
    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject lateinit var viewModelProvider: Provider<GalleryViewModel>
    private lateinit var viewModel: GalleryViewModel

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
    }

    /**
     * This pushes a new GoalSettingFlow onto the router rather than refetching data. The same
     * transition type is used for push and pop.
     */
    private fun reloadData() {
        val flow = GoalSettingFlow()
        router
            .pushController(RouterTransaction.with(flow)
                .pushChangeHandler(FadeSlideTransition())
                .popChangeHandler(FadeSlideTransition()))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        // The provider is keyed to this controller's store, so the factory runs only when no
        // GalleryViewModel is stored yet.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == GalleryViewModel::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelProvider.get() as T
                }
                // Any other class is rejected, since this factory only builds GalleryViewModel.
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }).get(GalleryViewModel::class.java)

        return createComposeView(this, container) {

            // The initial index and offset come from the view model, restoring the position saved
            // at the last disposal.
            val scrollState = rememberLazyListState(viewModel.selectedPosition, viewModel.scrollPosition)
            // Store the list position in the view model when the content leaves composition
            DisposableEffect(null) {
                // With the constant null key, recomposition never restarts the effect, so this
                // runs only when the content leaves composition.
                onDispose {
                    viewModel.saveSelectedPosition(scrollState.firstVisibleItemIndex)
                    viewModel.saveScrollPosition(scrollState.firstVisibleItemScrollOffset)
                }
            }

            GoalGallery(
                items = viewModel.items,
                onItemClicked = {
                    deepLinkNavigator.navigateTo(NavigationTarget.IxdaLor(it.languageId, it.id))
                },
                onReloadClicked = { reloadData() },
                onCreateManualGoalClicked = { router.popCurrentController() },
                scrollSource = scrollState
            )
        }
    }
}
