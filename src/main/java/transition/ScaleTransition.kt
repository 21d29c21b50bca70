package transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionValues
import androidx.transition.Visibility

/**
 * Scales a view up from nothing as it appears and down to nothing as it disappears; the life
 * assessment statistics overlay pairs it with a fade.
 */
class ScaleTransition : Visibility() {

    override fun onAppear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        scale(view, 0f, 1f)

    override fun onDisappear(sceneRoot: ViewGroup, view: View, startValues: TransitionValues?, endValues: TransitionValues?): Animator =
        scale(view, 1f, 0f)

    private fun scale(view: View, from: Float, to: Float): Animator = AnimatorSet().apply {
        playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, from, to), ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to))
    }
}
