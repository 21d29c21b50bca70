package testhost

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.ControllerModule
import app.home2.HomeController
import app.home2.HomeDestination
import app.home2.HomeModule
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.common.presentation.view.BaseController

/** A plain screen on the host's router, for the controller component the home screen is injected through. */
class Probe : BaseController() {
    override fun createView(inflater: LayoutInflater, container: ViewGroup): View = View(container.context)
}

/**
 * A home screen for [destination], injected as HomeController.onComponentInjected injects it (the stats component with
 * its HomeModule), through the controller component of [under]: by default a plain screen set as the router's root.
 * Its view is not made.
 */
fun RouterHost.injectedHome(destination: HomeDestination, under: BaseController = Probe().also { router.setRoot(RouterTransaction.with(it)) }): HomeController {
    val home = HomeController.newInstance(destination) as HomeController
    activityComponent.featureBuilder.controllerModule(ControllerModule(under)).build()
        .plusStatsComponent().module(HomeModule(home)).build().inject(home)
    return home
}
