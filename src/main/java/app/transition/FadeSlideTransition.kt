/*
 * Conductor change handler that animates controller transitions with a vertical slide plus a fade.
 * A push slides and fades the incoming view in, along with a shared-element animator that
 * subclasses may supply. A pop slides and fades the outgoing view away. All chosen animators start
 * at once in one AnimatorSet.
 */
package app.transition

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import com.bluelinelabs.conductor.changehandler.AnimatorChangeHandler

open class FadeSlideTransition : AnimatorChangeHandler() {

  companion object {
    private const val FADE_OUT_DURATION_MS = 200L
    private const val FADE_IN_DURATION_MS = 200L
    private const val SLIDE_OUT_DURATION_MS = 350L
    private const val SLIDE_IN_DURATION_MS = 200L
  }

  private fun createFadeOutAnimator(view: View): Animator {
    return ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f).apply {
      interpolator = FastOutLinearInInterpolator()
      duration = FADE_OUT_DURATION_MS
    }
  }

  /**
   * Slides down by one eighth of the view height, for example 100px for an 800px view. At 350ms it
   * outlasts the 200ms fade, so the view is already invisible for the last 150ms.
   */
  private fun createSlideOutAnimator(view: View): Animator {
    return ObjectAnimator
        .ofFloat(view, View.TRANSLATION_Y, 0f, view.height / 8f)
        .apply {
          interpolator = FastOutLinearInInterpolator()
          duration = SLIDE_OUT_DURATION_MS
        }
  }

  private fun createFadeInAnimator(view: View): Animator {
    return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
      interpolator = LinearOutSlowInInterpolator()
      duration = FADE_IN_DURATION_MS
    }
  }

  /**
   * Starts one eighth of the height below its place and rises back to it.
   */
  private fun createSlideInAnimator(view: View): Animator {
    return ObjectAnimator
        .ofFloat(view, View.TRANSLATION_Y, view.height / 8f, 0f)
        .apply {
          interpolator = LinearOutSlowInInterpolator()
          duration = SLIDE_IN_DURATION_MS
        }
  }

  override fun getAnimator(
      container: ViewGroup,
      from: View?,
      to: View?,
      isPush: Boolean,
      forceSingleView: Boolean
  ): Animator =
      AnimatorSet().also {
        val animators = mutableListOf<Animator>()

        // Any other case, such as a push with no incoming view, yields an empty set.
        if (isPush && to != null) {
          animators.add(createSlideInAnimator(to))
          animators.add(createFadeInAnimator(to))

          animators.add(createSharedElementAnimator(from, to))
        } else if (!isPush && from != null) {
          animators.add(createSlideOutAnimator(from))
          animators.add(createFadeOutAnimator(from))
        }

        it.playTogether(animators)
      }

  /**
   * Left empty because from is only animated on pop.
   */
  override fun resetFromView(from: View) {}

  open fun createSharedElementAnimator(from: View?, to: View?): Animator {
    return AnimatorSet()
  }
}
