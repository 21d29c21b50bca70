/*
 * Drives StackTrackingController with PIN keypad actions through a hand-made view. Actions pushed
 * into the subject reach the presenter, and each model it renders is recorded. The test checks the
 * finished PIN from the observeStack stream and the dot count of the last render.
 */
package app.flow

import android.os.Looper
import app.injection.PinCodeContract
import app.injection.PinCodeContract.Action
import app.pincode.PinCodeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.subjects.PublishSubject

/** PIN entry: the digits typed on the keypad, with backspace, until four are in. */
@RunWith(RobolectricTestRunner::class)
class StackTrackingControllerTest {

    private val actions = PublishSubject.create<Action>()
    private val rendered = mutableListOf<PinCodeViewModel>()
    private val view = object : PinCodeContract {
        override fun observeActions() = actions
        override fun unbind() {}
        override fun render(model: PinCodeViewModel) { rendered += model }
    }
    /**
     * pin() wraps observeStack. Setting controller binds the fake view before anything subscribes.
     */
    private val presenter = object : StackTrackingController() {
        fun pin() = observeStack()
    }.apply { controller = view }

    @Test
    fun fourDigitsMakeThePin_backspaceRemovesTheLast() {
        var pin: String? = null
        presenter.pin().subscribe { pin = it as String }
        // Clear on empty input changes nothing. 1 and 2 give "12", Clear leaves "1", and 3, 4, 5
        // complete "1345". The final 6 comes after four digits are in.
        listOf(Action.Clear, Action.NumberEnter(1), Action.NumberEnter(2), Action.Clear, Action.NumberEnter(3),
            Action.NumberEnter(4), Action.NumberEnter(5), Action.NumberEnter(6)).forEach { actions.onNext(it) }
        shadowOf(Looper.getMainLooper()).idle()

        // Only four digits count, so the expected PIN stays "1345" even though 6 was sent after
        // it.
        assertEquals("1345", pin)
        // The last render shows four dots, one per digit of the finished PIN.
        assertEquals(4, rendered.last().numberOfDots)
    }
}
