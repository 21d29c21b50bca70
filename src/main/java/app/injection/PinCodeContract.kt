/*
 * Contract between PIN controllers and their presenters: the controller emits Actions and receives
 * render calls, and the presenter can close it through unbind.
 */
package app.injection

import app.mvp.MvpView
import app.pincode.PinCodeViewModel
import rx.Observable as e_2
interface PinCodeContract : MvpView {

    fun observeActions(): e_2<*>

    fun unbind()

    fun render(model: PinCodeViewModel)

    /**
     * This closed set of user inputs lets a presenter's when over Action cover every case.
     */
    sealed class Action {
        data class NumberEnter(val number: Int) : Action()

        object Clear : Action()

        object Back : Action()

        object MenuClick : Action()
    }
}
