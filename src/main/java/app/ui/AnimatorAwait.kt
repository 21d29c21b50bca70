/*
 * Turns Animator callbacks into a suspending call: a one-shot listener resumes or cancels the
 * waiting coroutine at animation end, and cancelling the coroutine cancels the animation.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the animation ends; a cancelled animation cancels the coroutine.
suspend fun Animator.awaitAnimation() = suspendCancellableCoroutine<Unit> { coroutine ->
    coroutine.invokeOnCancellation { cancel() }
    addListener(object : AnimatorListenerAdapter() {
        // Cleared by onAnimationCancel, which runs before onAnimationEnd, so the end callback
        // cancels instead of resuming.
        private var shouldResume = true

        override fun onAnimationCancel(animation: Animator) {
            shouldResume = false
        }

        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            if (coroutine.isActive) {
                if (shouldResume) {
                    coroutine.resume(Unit)
                } else {
                    coroutine.cancel()
                }
            }
        }
    })
}
