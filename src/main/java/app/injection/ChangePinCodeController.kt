/*
 * Closable PIN screen driven by PinCodeSetupPresenter, which is injected and handed this
 * controller before the view appears.
 */
package app.injection

import android.os.Bundle
import android.view.View
import app.di.AppComponent2
import app.flow.PinCodeSetupPresenter
import javax.inject.Inject

class ChangePinCodeController(bundle: Bundle) : BasePinCodeController(bundle) {

    companion object {
        fun create(): ChangePinCodeController {
            val args = BasePinCodeController.createArguments(isClosable = true)

            return ChangePinCodeController(args)
        }
    }

    @Inject
    lateinit var presenter: PinCodeSetupPresenter

    override fun onComponentInjected(component: AppComponent2) {
        super.onComponentInjected(component)

        // Injection must come before setController, because the lateinit presenter is unset until
        // then.
        component.inject(this)
        presenter.setController(this)
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // The presenter is reset on every new view, so a recreated view starts from a fresh state.
        presenter.reset()
    }
}
