// Stand-in for Conductor's androidx-transition TransitionChangeHandler (com.bluelinelabs:conductor-androidx-transition
// is not served), under the renamed name the code uses: m() is removesFromViewOnPush, r() is getTransition. The change
// runs the androidx Transition that r() builds while the views are swapped.
package app.transition

import android.view.View
import android.view.ViewGroup
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import com.bluelinelabs.conductor.ControllerChangeHandler

abstract class b_2 : ControllerChangeHandler() {

    open fun m(): Boolean = true

    abstract fun r(container: ViewGroup, currentView: View?, nextView: View?, isPush: Boolean): Transition

    override fun removesFromViewOnPush(): Boolean = m()

    override fun performChange(
        container: ViewGroup,
        from: View?,
        to: View?,
        isPush: Boolean,
        changeListener: ControllerChangeCompletedListener
    ) {
        val transition = r(container, from, to, isPush)
        transition.addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) = changeListener.onChangeCompleted()
            override fun onTransitionCancel(transition: Transition) = changeListener.onChangeCompleted()
        })
        TransitionManager.beginDelayedTransition(container, transition)
        if (from != null && (!isPush || removesFromViewOnPush())) container.removeView(from)
        if (to != null && to.parent == null) container.addView(to)
    }
}
