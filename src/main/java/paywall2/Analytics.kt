package paywall2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.AppComponent2
import app.paywall.PaywallSource
import app.remoteconfig.RemoteConfigStore
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.app.common.presentation.view.BaseControllerKt
import javax.inject.Provider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import paywall.PaywallScreenKt
import paywall.PaywallViewModel
import paywall.isTrialTimelineEnabled

/**
 * The paywall's host controller, written from its callers (the first commit names it but holds no such class):
 * DeepLinkNavigator pushes it for the get-premium link, DailyTorronoController sets it as root, and
 * PaywallMembersInjector fills its fields through PaywallComponent, which is built for the launch source.
 * It shows PaywallScreen over the view model that launchProvider builds, and leaves when the view model closes. With the
 * config's trial timeline on (the remoteConfigs it is handed), TrialTimelineController shows over it once; its button
 * comes back here.
 */
class Analytics(args: Bundle) : BaseController(args) {
    lateinit var remoteConfigs: RemoteConfigStore
    lateinit var launchProvider: Provider<PaywallViewModel>

    private val launchSource = PaywallSource.valueOf(args.getString(LAUNCH_SOURCE)!!)
    private val viewModel by lazy { launchProvider.get() }

    override fun onComponentInjected(component: AppComponent2) {
        component.detailComponentFactory().launchSource(PaywallLaunchModule(launchSource)).build().inject(this)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View =
        BaseControllerKt.createComposeView(this, container, composableLambdaInstance(SCREEN_KEY, true) { composer: Composer, _: Int ->
            PaywallScreenKt.PaywallScreen(viewModel.getState(), { viewModel.purchase(it) }, { viewModel.onCloseClicked() }, { viewModel.clearError() }, composer, 0, 0)
        })

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        viewModel.getCloseEvent().observeViewLifecycle { router.popController(this) }
        if (remoteConfigs.isTrialTimelineEnabled && !args.getBoolean(TIMELINE_SHOWN)) {
            args.putBoolean(TIMELINE_SHOWN, true)
            router.pushController(BaseControllerKt.createTransaction(TrialTimelineController()))
        }
    }

    companion object {
        private const val LAUNCH_SOURCE = "launchSource"
        private const val TIMELINE_SHOWN = "trialTimelineShown"
        private const val SCREEN_KEY = 0x7061_7977

        @JvmStatic
        fun newTransaction(launchSource: PaywallSource) = Analytics(Bundle().apply { putString(LAUNCH_SOURCE, launchSource.name) })

        @JvmStatic
        fun create(launchSource: PaywallSource): RouterTransaction = BaseControllerKt.createTransaction(newTransaction(launchSource))
    }
}
