/*
 * A ConstraintLayout that walks the user from a start screen through rating steps 0 to 7 to an end
 * screen, showing a wheel, an icon, a title, a description and a slider. Every move goes through
 * render. It rebuilds the wheel model, shows or hides the slider, rewires the stepper's onNext and
 * onPrevious closures for the new state and animates the content. It stores the state only at the
 * very end, so it can compare the new state with the previous one. Ratings live in the state,
 * keyed by step number: the slider writes them, onRateIndex reports each one when the user moves
 * forward, and onFinish gets the whole map. setStepData must be called before any step is entered.
 */
package com.torrono.ixtavio.ui.create

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.ixtavio.R
import com.torrono.ixtavio.ui.create.BelroDorCreateFlowViewState.StepperState
import com.torrono.ixtavio.ui.refactor.WheelView
import app.slice.SliceModelsKt.defaultSlices
import app.ui.extensions.layoutInflater
import app.ui.extensions.tint
import app.ui.extensions.toHtmlSpanned
import app.ui.binding.LifeAssessmentCreateFlowBinding
import belrodor.ui.BelroDorStepData
import belrodor.ui.SlideAnimations
import belrodor.ui.WheelSliceFactory

class BelroDorCreateFlowView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * These four strings are read once at construction and used for the START and END screens in
     * place of stepData.
     */
    private val startTitle = resources.getString(R.string.life_assessment_create_start_title)
    private val startDescription =
        resources.getString(R.string.life_assessment_create_start_description)
    private val endTitle = resources.getString(R.string.life_assessment_create_end_title)
    private val endDescription = resources.getString(R.string.life_assessment_create_end_description)

    private val binding = LifeAssessmentCreateFlowBinding.inflate(layoutInflater, this)

    /**
     * This is the last rendered state; render reads it as the previous state before replacing it.
     */
    private var state = BelroDorCreateFlowViewState()

    private var stepData: List<BelroDorStepData> = emptyList()

    /**
     * This holds the running content animation so the next swap can end it first, which jumps it
     * to its final values instead of letting two slides overlap.
     */
    private var currentAnimator: Animator? = null

    /**
     * This is called with the ratings map when next is pressed on the END screen or advance is
     * called there.
     */
    var onFinish: (Map<Int, Int>) -> Unit = {}

    /**
     * This is called with the step number and its rating each time the user moves forward off an
     * IN_PROGRESS step.
     */
    var onRateIndex: (index: Int, rating: Int) -> Unit = { _, _ -> }

    init {
        // Only user drags are stored; render's own setValue has fromUser false, so it does not
        // loop back here, and drags while no step is set are dropped by the let.
        binding.slider.addOnChangeListener { _, value, fromUser ->
            if (fromUser) {
                state.currentStepNumber?.let { currentStepNumber ->
                    state =
                        state.copy(ratings = state.ratings + (currentStepNumber to value.toInt()))
                    render(state)
                }
            }
        }

        // render replaces this default model straight away with one built from the state.
        val wheelModel = defaultSlices(resources)
        binding.wheel.setModel(wheelModel)

        // On this first call this.state has no step number, so a START state sets its text
        // directly without animating.
        render(state)
    }

    /**
     * This slides the icon, title and description out to the right and back in, applying the new
     * content inside each slide; it is used when moving backward.
     */
    private fun animateContentSwap(
        iconResourceId: Int?,
        color: Int?,
        title: String,
        description: String
    ) {
        currentAnimator?.end()

        val iconAnim = SlideAnimations.swapOutRightThenIn(binding.categoryIcon) {
            updateCategoryIcon(iconResourceId, color)
        }
        val titleAnim = SlideAnimations.swapOutRightThenIn(binding.categoryTitle) {
            binding.categoryTitle.setText(title)
        }
        val descAnim = SlideAnimations.swapOutRightThenIn(binding.categoryDescriptionScroll) {
            binding.categoryDescription.setText(description.toHtmlSpanned(true))
        }

        currentAnimator = AnimatorSet()
            .apply {
                playTogether(iconAnim, titleAnim, descAnim)
            }

        currentAnimator?.start()
    }

    /**
     * This is the leftward twin of animateContentSwap; it is used when moving forward and when
     * entering END.
     */
    private fun animateContentUpdate(
        iconResourceId: Int?,
        color: Int?,
        title: String,
        description: String
    ) {
        currentAnimator?.end()

        val iconAnim = SlideAnimations.swapOutLeftThenIn(binding.categoryIcon) {
            updateCategoryIcon(iconResourceId, color)
        }
        val titleAnim = SlideAnimations.swapOutLeftThenIn(binding.categoryTitle) {
            binding.categoryTitle.setText(title)
        }
        val descAnim = SlideAnimations.swapOutLeftThenIn(binding.categoryDescriptionScroll) {
            binding.categoryDescription.setText(description.toHtmlSpanned(true))
        }

        currentAnimator = AnimatorSet()
            .apply {
                playTogether(iconAnim, titleAnim, descAnim)
            }

        currentAnimator?.start()
    }

    private fun hideControls() {
        binding.slider.visibility = View.GONE
        binding.sliderMinLabel.visibility = View.GONE
        binding.sliderMaxLabel.visibility = View.GONE
    }

    /**
     * The parameter shadows the field, so this.state here is still the previous state. A slider
     * drag calls render again, which rewires the closures with the updated ratings.
     */
    private fun render(state: BelroDorCreateFlowViewState) {
        val wheelModel = WheelSliceFactory.initSlices(state, resources)
        binding.wheel.setModel(wheelModel)

        val previousStep = this.state.currentStepNumber
        val previousStepperState = this.state.stepperState
        when (state.stepperState) {
            StepperState.START -> {
                hideControls()
                binding.stepper.apply {
                    setPreviousVisible(false)
                    onNext = { render(state.stepStateFor(0).copy(stepperState = StepperState.IN_PROGRESS)) }
                    onPrevious = { }
                }
                if (previousStep != null) {
                    animateContentSwap(null, null, startTitle, startDescription)
                } else {
                    binding.categoryTitle.setText(startTitle)
                    binding.categoryDescription.setText(startDescription.toHtmlSpanned(true))
                }
            }
            StepperState.IN_PROGRESS -> {
                // IN_PROGRESS requires a step number, and the !! throws if none is set.
                val currentStepNumber = state.currentStepNumber!!
                showControls()
                binding.stepper.apply {
                    setPreviousVisible(true)
                    // stepStateFor always puts a rating for the step it enters, so the !! holds
                    // for steps reached that way; on step 7, nextStep 8 is greater than 7 and
                    // leads to END.
                    onNext = {
                        val rating = state.ratings[currentStepNumber]!!
                        onRateIndex(currentStepNumber, rating)
                        val nextStep = currentStepNumber + 1
                        if (nextStep > 7) {
                            render(state.copy(stepperState = StepperState.END))
                        } else {
                            render(
                                state.stepStateFor(nextStep)
                                    .copy(stepperState = StepperState.IN_PROGRESS)
                            )
                        }
                    }
                    // Going back from step 0 clears the step number and returns to START, after
                    // which goBack returns false.
                    onPrevious = {
                        val previousStep = currentStepNumber - 1
                        if (previousStep < 0) {
                            render(
                                state.copy(
                                    currentStepNumber = null,
                                    stepperState = StepperState.START
                                )
                            )
                        } else {
                            render(
                                state.stepStateFor(previousStep)
                                    .copy(stepperState = StepperState.IN_PROGRESS)
                            )
                        }
                    }
                }
                // The slider is reset only when the step changes, so a re-render caused by a drag
                // on the same step does not move the thumb.
                if (previousStep == null || currentStepNumber != previousStep) {
                    val ratings = state.ratings[currentStepNumber] ?: 1
                    binding.slider.setValue(ratings.toFloat())
                }

                // The slice index equals the step number, and each step's slice must have an icon.
                val slice = wheelModel.slices[currentStepNumber]
                val nextIcon = slice.iconResourceId!!
                val nextColor = slice.activeColor
                val nextTitle = state.title ?: ""
                val nextDesc = state.description ?: ""

                // With ps set to -1, entering step 0 from START counts as moving forward, because
                // 0 is greater than -1.
                val ps = previousStep ?: -1

                // Moving forward slides one way; moving back or returning from the end slides the other
                when {
                    currentStepNumber > ps ->
                        animateContentUpdate(nextIcon, nextColor, nextTitle, nextDesc)

                    // END keeps its step number, so coming back from it gives current equal to
                    // previous, for example 7 and 7, and only the END check picks the swap; a
                    // same-step re-render matches neither branch and does not animate.
                    currentStepNumber < ps || previousStepperState == StepperState.END ->
                        animateContentSwap(nextIcon, nextColor, nextTitle, nextDesc)
                }
            }
            StepperState.END -> {
                hideControls()
                binding.stepper.apply {
                    setPreviousVisible(true)
                    onNext = { onFinish(state.ratings) }
                    // This returns to the same step with the same ratings, because END never
                    // cleared the step number.
                    onPrevious = { render(state.copy(stepperState = StepperState.IN_PROGRESS)) }
                }
                animateContentUpdate(null, null, endTitle, endDescription)
            }
        }
        // The state is stored last so the comparisons above see the previous state.
        this.state = state
    }

    /**
     * A null icon hides the view; a null color leaves the earlier tint in place.
     */
    private fun updateCategoryIcon(newIconResourceId: Int?, newColor: Int?) {
        if (newIconResourceId == null) {
            binding.categoryIcon.visibility = View.GONE
        } else {
            binding.categoryIcon.visibility = View.VISIBLE
            binding.categoryIcon.setImageResource(newIconResourceId)
        }
        if (newColor != null) {
            binding.categoryIcon.tint(newColor)
        }
    }

    private fun showControls() {
        binding.slider.visibility = View.VISIBLE
        binding.sliderMinLabel.visibility = View.VISIBLE
        binding.sliderMaxLabel.visibility = View.VISIBLE
    }

    // Switches to the given step, keeping its existing rating or starting it at 6
    private fun BelroDorCreateFlowViewState.stepStateFor(stepNumber: Int) = copy(
        title = stepData[stepNumber].title,
        description = stepData[stepNumber].description,
        currentStepNumber = stepNumber,
        ratings = this@BelroDorCreateFlowView.state.ratings +
            (stepNumber to (this@BelroDorCreateFlowView.state.ratings[stepNumber] ?: 6))
    )

    /**
     * This does not re-render. It needs entries for indices 0 to 7, because stepStateFor indexes
     * it up to 7.
     */
    fun setStepData(stepData: List<BelroDorStepData>) {
        this.stepData = stepData
    }

    fun setStepperBarVisible(value: Boolean) {
        binding.stepper.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The field is set before render, so on an IN_PROGRESS step previous and current match: the
     * slider is not reset and the content does not animate.
     */
    fun setRatings(ratings: Map<Int, Int>) {
        state = state.copy(ratings = ratings)
        render(state)
    }

    /**
     * This mirrors the stepper's onNext for each state, so the flow can be driven from outside the
     * view.
     */
    fun advance() {
        when (state.stepperState) {
            StepperState.START -> {
                render(state.stepStateFor(0).copy(stepperState = StepperState.IN_PROGRESS))
            }
            StepperState.IN_PROGRESS -> {
                val currentStepNumber = state.currentStepNumber!!
                val rating = state.ratings[currentStepNumber]!!
                onRateIndex(currentStepNumber, rating)
                val nextStep = currentStepNumber + 1
                if (nextStep > 7) {
                    render(state.copy(stepperState = StepperState.END))
                } else {
                    render(
                        state.stepStateFor(nextStep)
                            .copy(stepperState = StepperState.IN_PROGRESS)
                    )
                }
            }
            StepperState.END -> {
                onFinish(state.ratings)
            }
        }
    }

    /**
     * This delegates to the stepper's current onPrevious closure. It returns false only when no
     * step number is set, which is START or the initial state; from END it goes back to the last
     * step.
     */
    fun goBack(): Boolean {
        if (state.currentStepNumber == null) return false
        binding.stepper.onPrevious()
        return true
    }

    /**
     * This sets the starting scale and alpha, then returns an animator that grows the wheel to
     * full size and opacity over 400 ms after a 100 ms delay; a ViewPropertyAnimator starts by
     * itself, and the caller may add listeners.
     */
    fun animateWheelIn(): ViewPropertyAnimator {
        binding.wheel.scaleX = 0.9f
        binding.wheel.scaleY = 0.9f
        binding.wheel.alpha = 0f
        return binding.wheel.animate()
            .scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(400L)
            .setStartDelay(100L)
            .setInterpolator(DecelerateInterpolator())
    }

    /**
     * This shrinks the wheel to 0.8 and fades it out over 400 ms, with the anticipate curve
     * pulling back briefly before it shrinks.
     */
    fun animateWheelOut(): ViewPropertyAnimator {
        binding.wheel.scaleX = 1f
        binding.wheel.scaleY = 1f
        binding.wheel.alpha = 1f
        return binding.wheel.animate()
            .scaleX(0.8f).scaleY(0.8f).alpha(0f)
            .setDuration(400L)
            .setInterpolator(AnticipateInterpolator())
    }
}
