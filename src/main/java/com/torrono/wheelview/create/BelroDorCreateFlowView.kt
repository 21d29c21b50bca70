/*
 * Renders a multi-step create flow from a FlowState pushed in by its owner, and reports user
 * actions back as FlowEvents through a single listener. Each setState call rebuilds the wheel
 * model through CreateFlowUtils, sets the stepper buttons for the phase, moves the seek bar when
 * the step changes and animates the category header. previousStep carries the last rendered step
 * between calls and decides whether the header animates forward, backward or not at all.
 * currentAnimator lets a new header animation end the running one first. Events raised before
 * setOnEvent is called are dropped, because every emit goes through a null-safe invoke.
 */
package com.torrono.wheelview.create

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.common.util.ThemeUtils
import com.torrono.common.util.ViewUtils
import com.torrono.design.ui.StepperBarView
import com.torrono.design.ui.toolbar.ToolbarConfigurator
import com.torrono.wheelview.R
import com.torrono.wheelview.refactor.WheelDefaults
import com.torrono.wheelview.refactor.WheelView

/**
 * Composite view for the life assessment create flow.
 *
 * The owner feeds state in via [setState] and listens to user intents via [setOnEvent].
 */
class BelroDorCreateFlowView : ConstraintLayout {

  /**
   * Every constructor calls initViews, so all lateinit views are bound before any other method can
   * touch them.
   */
  constructor(context: Context) : super(context) { initViews() }
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { initViews() }
  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initViews() }

  private lateinit var toolbar: Toolbar
  private lateinit var wheel: WheelView
  private lateinit var categoryIcon: ImageView
  private lateinit var categoryTitle: TextView
  private lateinit var categoryDescription: TextView
  private lateinit var seekBar: SeekBar
  private lateinit var negativeIcon: View
  private lateinit var positiveIcon: View
  private lateinit var stepperBar: StepperBarView

  private var onEvent: ((FlowEvent) -> Unit)? = null
  /**
   * Null means the start screen is showing or nothing has been rendered yet; setState compares it
   * with the incoming step.
   */
  private var previousStep: Int? = null
  /**
   * Kept so the next header animation can end this one before starting its own.
   */
  private var currentAnimator: android.animation.Animator? = null
  private var toolbarVisible = true

  // Header copy shown while no step is selected.
  var startTitle: String = resources.getString(R.string.life_assessment_create_title)
  /**
   * Both start strings are read once at construction; assigning new values only shows on a later
   * setState that renders the start copy.
   */
  var startBody: String = resources.getString(R.string.life_assessment_create_description)

  private fun initViews() {
    inflate(context, R.layout.life_assessment_create_flow_view, this)
    toolbar = findViewById(R.id.toolbar)
    wheel = findViewById(R.id.wheel)
    categoryIcon = findViewById(R.id.categoryIcon)
    categoryTitle = findViewById(R.id.categoryTitle)
    categoryDescription = findViewById(R.id.categoryDescription)
    seekBar = findViewById(R.id.seekBar)
    negativeIcon = findViewById(R.id.negativeIcon)
    positiveIcon = findViewById(R.id.positiveIcon)
    stepperBar = findViewById(R.id.stepperBar)

    seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // SeekBar progress is zero-based but the event is one-based, so progress 0 emits
        // ProgressChanged(1). The fromUser check keeps the programmatic setProgress in setState
        // from echoing back as an event.
        if (fromUser) onEvent?.invoke(FlowEvent.ProgressChanged(progress + 1))
      }
      override fun onStartTrackingTouch(seekBar: SeekBar) {}
      override fun onStopTrackingTouch(seekBar: SeekBar) {}
    })

    // The toolbar gets an empty title, and its close icon emits Close.
    ToolbarConfigurator.setup(
      hostView = this,
      titleText = "",
      toolbarId = R.id.toolbar,
      icon = R.drawable.ic_close,
      iconColor = ThemeUtils.resolveColor(context, R.attr.toolbarIconColor),
      onNavigationClick = { onEvent?.invoke(FlowEvent.Close) }
    )

    // Shows default scales until the first setState replaces the model.
    wheel.setModel(WheelDefaults.scales(resources))
  }

  fun setOnEvent(listener: ((FlowEvent) -> Unit)?) {
    onEvent = listener
  }

  fun getOnEvent(): ((FlowEvent) -> Unit)? = onEvent

  fun setToolbarVisible(visible: Boolean) {
    toolbarVisible = visible
    // INVISIBLE keeps the toolbar's layout space, so the content below does not shift.
    if (visible) toolbar.visibility = View.VISIBLE else toolbar.visibility = View.INVISIBLE
  }

  /**
   * Renders [state], animating the category header when the current step changes.
   */
  fun setState(state: FlowState) {
    // A fresh model is built from the state on every call.
    val model = CreateFlowUtils.create(state, resources)
    wheel.setModel(model)

    stepperBar.setCurrentStep(state.currentStep)

    // A null step is the start screen: Next emits Start, and Previous gets an empty handler so a
    // tap does nothing.
    if (state.currentStep == null) {
      stepperBar.setOnNextClick { onEvent?.invoke(FlowEvent.Start) }
      stepperBar.setOnPreviousClick {}
    } else {
      stepperBar.setOnNextClick { onEvent?.invoke(FlowEvent.Next) }
      stepperBar.setOnPreviousClick { onEvent?.invoke(FlowEvent.Previous) }
    }

    when (state.phase) {
      FlowState.Phase.START -> {
        hideControls()
        stepperBar.setPreviousButtonVisible(false)
        stepperBar.setNextButtonVisible(true)
        stepperBar.setNextButtonTitle(resources.getString(R.string.core_action_start))
      }
      FlowState.Phase.IN_PROGRESS -> {
        showControls()
        stepperBar.setPreviousButtonVisible(true)
        stepperBar.setNextButtonVisible(true)
        stepperBar.setNextButtonTitle(resources.getString(R.string.core_action_next))
      }
      FlowState.Phase.FINISH -> {
        showControls()
        stepperBar.setPreviousButtonVisible(true)
        stepperBar.setNextButtonVisible(true)
        stepperBar.setNextButtonTitle(resources.getString(R.string.core_action_save))
      }
      else -> Unit
    }

    val step = state.currentStep
    if (step != null) {
      // The seek bar is only moved when the step changes, so re-rendering the same step does not
      // override the user's drag. A stored scale of 5 becomes progress 4.
      if (step != previousStep) {
        val scaleValue = state.scales[step]!!
        CreateFlowUtils.setProgress(seekBar, scaleValue - 1, true)
      }
      // Slices are indexed by step, and the step's slice must have an icon.
      val slice = model.slices[step]
      val iconRes = slice.iconRes!!
      val tint = slice.color
      val title = state.title ?: ""
      val body = state.body ?: ""
      when {
        // A null previousStep counts as -1, so moving from the start screen to step 0 animates
        // forward. When the step is unchanged, neither branch runs and the header text stays as it
        // was, even if the title or body differ.
        step > (previousStep ?: -1) -> animateStepIn(iconRes, tint, title, body)
        step < (previousStep ?: -1) -> animateStepChange(iconRes, tint, title, body)
      }
    } else if (previousStep != null) {
      // Returned to the start screen: reset the header copy.
      animateStepChange(
        iconRes = null,
        tint = null,
        title = startTitle,
        body = startBody
      )
    } else {
      // Initial render — no animation.
      categoryTitle.text = startTitle
      categoryDescription.text = startBody
    }

    // Recorded after rendering so the next call can tell the direction of travel.
    previousStep = state.currentStep
  }

  private fun showControls() {
    seekBar.visibility = View.VISIBLE
    negativeIcon.visibility = View.VISIBLE
    positiveIcon.visibility = View.VISIBLE
  }

  /**
   * GONE removes the controls from the layout entirely on the start screen.
   */
  private fun hideControls() {
    seekBar.visibility = View.GONE
    negativeIcon.visibility = View.GONE
    positiveIcon.visibility = View.GONE
  }

  /**
   * Forward moves use the shrink animation, and the icon is always made visible.
   */
  private fun animateStepIn(iconRes: Int, tint: Int, title: String, body: String) {
    currentAnimator?.end()
    val set = android.animation.AnimatorSet()
    set.playTogether(
      FlowAnimations.shrinkAndUpdate(categoryIcon) {
        categoryIcon.visibility = View.VISIBLE
        categoryIcon.setImageResource(iconRes)
        ViewUtils.tint(categoryIcon, tint)
      },
      FlowAnimations.shrinkAndUpdate(categoryTitle) { categoryTitle.text = title },
      FlowAnimations.shrinkAndUpdate(categoryDescription) { categoryDescription.text = body }
    )
    currentAnimator = set
    set.start()
  }

  /**
   * Backward moves and returning to start use the grow animation. A null icon hides the icon, and
   * a null tint leaves the previous tint in place.
   */
  private fun animateStepChange(iconRes: Int?, tint: Int?, title: String, body: String) {
    currentAnimator?.end()
    val set = android.animation.AnimatorSet()
    set.playTogether(
      FlowAnimations.growAndUpdate(categoryIcon) {
        if (iconRes == null) {
          categoryIcon.visibility = View.GONE
        } else {
          categoryIcon.visibility = View.VISIBLE
          categoryIcon.setImageResource(iconRes)
        }
        if (tint != null) ViewUtils.tint(categoryIcon, tint)
      },
      FlowAnimations.growAndUpdate(categoryTitle) { categoryTitle.text = title },
      FlowAnimations.growAndUpdate(categoryDescription) { categoryDescription.text = body }
    )
    currentAnimator = set
    set.start()
  }
}
