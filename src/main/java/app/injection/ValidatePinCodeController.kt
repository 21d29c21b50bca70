/*
 * Non-closable PIN check screen driven by PinCodeLockPresenter. Because there is no close button,
 * a system back press and a refresh both go straight to unbind and pop the controller, rather than
 * sending a Back action to the presenter.
 */
package app.injection

import android.os.Bundle
import android.view.View
import app.di.AppComponent2
import app.flow.PinCodeLockPresenter
import javax.inject.Inject
import com.bluelinelabs.conductor.Controller

class ValidatePinCodeController(bundle: Bundle) : BasePinCodeController(bundle), Refreshable {

    companion object {
        fun create(): ValidatePinCodeController {
            val args = BasePinCodeController.createArguments(isClosable = false)

            return ValidatePinCodeController(args)
        }
    }

    @Inject
    lateinit var presenter: PinCodeLockPresenter

    override fun onComponentInjected(component: AppComponent2) {
        super.onComponentInjected(component)

        // The presenter only exists after inject, so setController has to follow it.
        component.inject(this)
        presenter.setController(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The presenter is reset each time the view is created, so the entry starts over.
        presenter.reset()
    }

    override fun refresh() {
        unbind()
    }

    override fun setTargetController(controller: Controller?) {
        throw IllegalArgumentException("Target controller is required to inherit from ValidatePinCodeController.Callback")

    }

    /**
     * Returning true tells the router that back was consumed here, and the pop done by unbind is
     * what closes the screen.
     */
    override fun handleBack(): Boolean {
        unbind()
        return true
    }
}
