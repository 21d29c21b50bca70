/*
 * Combines a Lottie check animation with a CircleProgressView ring to show either a plain check or
 * a check with a count ring. bind applies a MultiCheckState at once and keeps lastFraction and
 * wasChecked, so later binds touch the views only on change. createTransition and
 * createStateTransition build animators that the caller starts to move between two states. Check
 * progress 0.5 is the checked pose and 1 the unchecked pose.
 */
package com.torrono.multicheck

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView

import kotterknife.bindView
import app.ui.extensions.DimensionExtensionsKt.dpToPixels
import app.ui.extensions.getDisplayMetrics2

import app.goal5.GoalTaskCheckbox as ButtonModel
import checkstate.setupCheckAnimation

class MultiCheckButton(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {

    private val checkAnimationView: LottieAnimationView by bindView(`R$id`.check_animation)
    private val circleProgressView: CircleProgressView by bindView(`R$id`.progress)
    /**
     * Last ring fraction that bind applied, so an unchanged fraction is not set again.
     */
    private var lastFraction = 0f
    /**
     * Starts false, so the first checked bind jumps the check to 0.5.
     */
    private var wasChecked = false

    init {
        // Must run before the bound views are read below.
        inflate(context, R.layout.view_multi_check_button, this)
        circleProgressView.progressStrokeWidth = dpToPixels(3f, getDisplayMetrics2())
        setupCheckAnimation(checkAnimationView)
    }

    private fun resetProgress() {
        lastFraction = 0f
        // Zeroing lastFraction means the next Counted bind sets the ring again unless its fraction
        // is 0.
        circleProgressView.visibility = View.GONE
    }

    private fun showCircle() {
        circleProgressView.visibility = View.VISIBLE
    }

    private fun bindCounted(model: MultiCheckState.Counted) {
        if (model.checked) {
            resetProgress()
        } else {
            showCircle()
        }
        // Float division, e.g. 2 of 5 gives 0.4; a max of 0 yields Infinity or NaN rather than
        // throwing.
        val newFraction = model.current.toFloat() / model.max
        if (lastFraction != newFraction) {
            circleProgressView.progress = newFraction
        }

        if (model.checked) {
            if (!wasChecked)
                // Jumps without animation, only when checked changes.
                checkAnimationView.progress = 0.5f
        } else {
            if (wasChecked) {
                checkAnimationView.progress = 1f
            }
        }
        lastFraction = newFraction

        wasChecked = model.checked
    }

    private fun bindSingle(model: MultiCheckState.Single) {
        // Single states never show the ring.
        resetProgress()

        if (model.checked) {
            if (!wasChecked)
                checkAnimationView.progress = 0.5f
        } else {
            if (wasChecked) {
                checkAnimationView.progress = 1f
            }
        }
        wasChecked = model.checked
    }

    private fun bindReset() {
        resetProgress()
        // Forces the unchecked pose whatever wasChecked holds.
        checkAnimationView.progress = 1f
        wasChecked = false
    }

    fun bind(model: MultiCheckState) {
        when (model) {
            is MultiCheckState.Reset -> bindReset()
            is MultiCheckState.Single -> bindSingle(model)
            is MultiCheckState.Counted -> bindCounted(model)
        }
    }


    companion object

    /**
     * Creates a transition that transforms the current state to the [postModel] state
     */
    fun createTransition(preModel: MultiCheckState, postModel: MultiCheckState): Animator {
        // Order matters: any move to Reset, even from Counted, plays the completion sequence.
        // Mixed pairs such as Single to Counted get an empty set that animates nothing.
        return when {
            preModel is MultiCheckState.Single && postModel is MultiCheckState.Single -> singleTransition(preModel, postModel)
            postModel is MultiCheckState.Reset -> createCompletionSequence()
            preModel is MultiCheckState.Counted && postModel is MultiCheckState.Counted -> multiTransition(preModel, postModel)
            else -> {
                AnimatorSet()
            }
        }
    }

    fun createCompletionAnimation(): Animator {
        return createCompletionSequence()
    }

    private fun multiTransition(model: MultiCheckState.Counted, newModel: MultiCheckState.Counted): Animator {
        // E.g. 1 of 3 to 2 of 3 animates the ring from about 0.333 to 0.667 over 350 ms.
        val currentProgress = model.current.toFloat() / model.max
        val newProgress = newModel.current.toFloat() / newModel.max

        val progressAnimation = circleProgressAnimation(currentProgress, newProgress)
        val checkChangeAnimation = checkChangeAnimation(model.checked, newModel.checked)

        return AnimatorSet().apply {
            playTogether(progressAnimation, checkChangeAnimation)
        }
    }

    private fun singleTransition(model: MultiCheckState.Single, newModel: MultiCheckState.Single): Animator {
        val checkChangeAnimation = checkChangeAnimation(model.checked, newModel.checked)

        return checkChangeAnimation
    }

    /**
     * Plays 0 to 0.5, then 0.6 to 1.0, so the check jumps from 0.5 to 0.6 between them.
     */
    private fun createCompletionSequence(): Animator {
        val startAnimation = createCheckStartAnimation()
        val completeAnimation = createCheckCompleteAnimation()
        return AnimatorSet().apply {
            playSequentially(startAnimation, completeAnimation)
        }
    }

    private fun circleProgressAnimation(fromProgress: Float, newProgress: Float): Animator {
        return circleProgressView.createProgressAnimation(fromProgress, newProgress)
    }

    private fun createCheckStartAnimation(): Animator {
        return ValueAnimator.ofFloat(0f, 0.5f).apply {
            // Half the composition's duration for half of its progress range.
            duration = (checkAnimationView.duration * 0.5f).toLong()
            addUpdateListener { animator ->
                checkAnimationView.progress = animator.animatedValue as Float
            }
        }
    }

    private fun createCheckCompleteAnimation(): Animator {
        return ValueAnimator.ofFloat(0.6f, 1.0f).apply {
            // Sized in proportion to the progress span this animator covers.
            duration = (checkAnimationView.duration * 0.39999998f).toLong()
            addUpdateListener { animator ->
                checkAnimationView.progress = animator.animatedValue as Float
            }
        }
    }

    private fun createCheckInAnimation(): Animator {
        return ValueAnimator.ofFloat(0f, 0.5f).apply {
            duration = (checkAnimationView.duration * 0.5f).toLong()
            addUpdateListener { animator ->
                checkAnimationView.progress = animator.animatedValue as Float
            }
        }
    }


    /**
     * Unchanged checked yields an empty set so callers can still combine it with playTogether.
     */
    private fun checkChangeAnimation(preIsChecked: Boolean, newIsChecked: Boolean): Animator {
        return when {
            !preIsChecked && newIsChecked -> createCheckInAnimation()
            preIsChecked && !newIsChecked -> createCheckCompleteAnimation()
            else -> AnimatorSet()
        }
    }

    private fun createFadeOutAnimation(): ValueAnimator {
        // Starts from the current alpha so an interrupted fade carries on; no duration is set, so
        // the ValueAnimator default applies.
        return ValueAnimator.ofFloat(circleProgressView.alpha, 0f).apply {
            addUpdateListener { animator ->
                circleProgressView.alpha = animator.animatedValue as Float
            }
        }
    }

    private fun createFadeInAnimation(): ValueAnimator {
        return ValueAnimator.ofFloat(circleProgressView.alpha, 1f).apply {
            addUpdateListener { animator ->
                circleProgressView.alpha = animator.animatedValue as Float
            }
        }
    }

    /**
     * end() on an animator that never started applies its final value at once, so checked snaps
     * the check to 0.5 and hides the ring, and unchecked snaps it to 1.0 and shows the ring.
     */
    fun bindState(model: ButtonModel) {
        when {
            model.isChecked -> {
                createCheckInAnimation().end()
                createFadeOutAnimation().end()
            }
            else -> {
                createCheckCompleteAnimation().end()
                createFadeInAnimation().end()
            }
        }
        // Unlike the other parts, the ring animates up from 0 on every call.
        circleProgressAnimation(0f, model.progress).start()
    }

    fun createStateTransition(preModel: ButtonModel, postModel: ButtonModel): Animator {
        val paintChange = checkChangeAnimation(preModel.isChecked, postModel.isChecked)
        val progress = when {
            // A checked target only fades the ring out without moving it.
            postModel.isChecked -> createFadeOutAnimation()
            else -> AnimatorSet().apply {
                playTogether(
                        circleProgressAnimation(preModel.progress, postModel.progress),
                        createFadeInAnimation()
                )
            }
        }
        return AnimatorSet().apply {
            playTogether(paintChange, progress)
        }
    }
}
