/*
 * Shared PIN screen for concrete controllers, which hand it to a presenter. Toolbar taps, menu
 * taps and keypad presses become PinCodeContract actions on one subject that the presenter
 * observes. The presenter then pushes PinCodeViewModel snapshots back through render. Both views
 * are bound in createView, so render must not run before the view exists. The closable flag
 * travels in the arguments bundle built by createArguments.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import app.pincode.PinCodeViewModel
import com.torrono.app.common.presentation.view.BaseController
import com.torrono.pincode.PinCodeLockScreenView
import com.torrono.pincode.PinKey
import app.R
import rx.Observable as e_2
import rx.subjects.PublishSubject as a_2

abstract class BasePinCodeController(bundle: Bundle) : BaseController(bundle), PinCodeContract {

    companion object {
        /**
         * The key here must match the one isClosable reads; a bundle without it reads as false,
         * which means not closable.
         */
        fun createArguments(isClosable: Boolean): Bundle {
            val args = Bundle()

            args.putBoolean(
                "extras_key_is_closable",
                isClosable
            )
            return args
        }
    }

    /**
     * A PublishSubject only delivers events emitted after a subscriber attaches, so key presses
     * made before the presenter subscribes are dropped.
     */
    private val eventRelay: a_2<PinCodeContract.Action> =
        a_2.create<PinCodeContract.Action>()

    private val isClosable: Boolean
        get() = args.getBoolean("extras_key_is_closable")

    private lateinit var toolbar: Toolbar

    private lateinit var lockscreenView: PinCodeLockScreenView

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        setStatusBarColorRes(2131100632)
    }

    override fun observeActions(): e_2<*> {
        return eventRelay.asObservable()
    }

    /**
     * Popping this controller from the router is how both the presenter and subclasses close the
     * screen.
     */
    override fun unbind() {
        router.popController(this)
    }


    override fun render(model: PinCodeViewModel) {
        lockscreenView.setTitle(model.title)

        // The dot count is only set when it differs from what the view already shows.
        if (lockscreenView.pinCodeView.numberOfActiveDots != model.numberOfDots) {
            lockscreenView.pinCodeView.setNumberOfActiveDots(model.numberOfDots)
        }

        // The menu is cleared first because inflateMenu adds items, and repeated renders would
        // otherwise stack duplicate delete buttons.
        toolbar.menu.clear()
        if (model.showDeleteMenuButton) {
            toolbar.inflateMenu(R.menu.menu_pin_code)
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup): View {
        val v = inflater.inflate(R.layout.controller_pin_code, container, false)

        val hasCloseButton = isClosable

        toolbar = v.findViewById(R.id.toolbar)

        // Without a close button there is no navigation icon, so this class never emits Back for a
        // non-closable screen.
        if (hasCloseButton) {
            toolbar.setNavigationIcon(R.drawable.ic_close)
            toolbar.setNavigationOnClickListener { onBackClicked(it) }
        }

        toolbar.setOnMenuItemClickListener { onMenuItemClicked(it) }

        lockscreenView = v.findViewById(R.id.pinCodeLockScreenView)
        lockscreenView.setLogoImageResourceId(R.drawable.pin_logo_horizontal)

        // Number keys become NumberEnter carrying their digit, for example 7 becomes
        // NumberEnter(7), and backspace becomes Clear.
        lockscreenView.keyboardView.setOnEvent { key ->
            when (key) {
                is PinKey.Number -> eventRelay.onNext(PinCodeContract.Action.NumberEnter(key.number))
                is PinKey.Backspace -> eventRelay.onNext(PinCodeContract.Action.Clear)
            }
        }

        return v
    }

    private fun onBackClicked(view: View) {
        eventRelay.onNext(PinCodeContract.Action.Back)
    }

    /**
     * Returning true marks the delete item as handled, and any other item is left to the default
     * handling.
     */
    private fun onMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_pin_code -> {
                eventRelay.onNext(PinCodeContract.Action.MenuClick)
                return true
            }
            else -> return false
        }
    }
}
