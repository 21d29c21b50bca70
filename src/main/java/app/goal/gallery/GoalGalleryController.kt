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
import t6.e_2
import t6.j_2
import w.b0_2

class GoalGalleryController() : BaseController() {
    init {
        r2(e_2.f_2.RETAIN_DETACH)
    }

    @Inject lateinit var navigator: GoalSettingFlowProvider
    @Inject lateinit var deepLinkNavigator: DeepLinkNavigator
    @Inject lateinit var viewModelProvider: yy.a_2<GalleryViewModel>
    /**
     * Assigned in createView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GalleryViewModel

    override fun onComponentInjected(component: AppComponent2) {
        component.inject(this)
    }

    /**
     * Each call builds a new GoalSettingFlow, so no state carries over from an earlier one.
     */
    private fun reloadData() {
        val flow = GoalSettingFlow()
        s1()
            .P(j_2.g.a(flow)
                .h(FadeSlideTransition())
                .f(FadeSlideTransition()))
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {

        // ViewModelProvider keeps one instance per owner, so viewModelProvider.get() runs only
        // when none is stored yet. Later views reuse the same view model.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                if (modelClass == GalleryViewModel::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return viewModelProvider.get() as T
                }
                // This factory builds only GalleryViewModel. Any other class fails here.
                throw IllegalArgumentException("Unexpected argument: $modelClass")
            }
        }).get(GalleryViewModel::class.java)

        return createComposeView(this, container) {

            // Seeded from the saved positions so a recreated view resumes at the same place.
            val scrollState = b0_2.a(viewModel.selectedPosition, viewModel.scrollPosition)
            // Store the list position in the view model when the content leaves composition
            DisposableEffect(null) {
                // The null key never changes, so the effect never restarts on recomposition.
                // Dispose runs once, when the content leaves composition.
                onDispose {
                    viewModel.selectedPosition = scrollState.l()
                    viewModel.scrollPosition = scrollState.m()
                }
            }

            GoalGallery(
                items = viewModel.items,
                onItemClicked = {
                    deepLinkNavigator.navigateTo(NavigationTarget.LanmeRo(it.languageId, it.id))
                },
                onReloadClicked = { reloadData() },
                onCreateManualGoalClicked = { s1().M() },
                scrollSource = scrollState
            )
        }
    }
}
