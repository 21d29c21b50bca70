/*
 * Renders one goal task row. bind copies a task model into the check button, the icon strip, the
 * title, description and notes texts and the row's dimming, and points the header click at
 * onChecked or onUnchecked depending on completion. animateChange takes a before and an after
 * model and builds a check-button transition, played together with a progress fade that shows the
 * weekly caption and then restores the row. The model kept by bind is what the reverse fade reads
 * to pick its final alpha.
 */
package com.torrono.app.goal.details.presentation.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.app.R
import com.torrono.multicheck.MultiCheckState
import app.common.RepeatingOccurence as RepeatingOccurrence
import app.common.RepeatingOccurence.RepeatUnit
import app.common.RepeatingOccurrenceFormatter
import app.ui.binding.FormItemBinding
import app.date.DateFormatsKt.forStyle
import app.ui.extensions.dpToPixelSizeFromContext
import app.ui.extensions.ContextExtensionsKt.getColor
import app.ui.extensions.tint
import goal.screen.GoalScreenTaskModel
import goal.screen.GoalScreenTaskModel.CheckInMode

class GoalTaskView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    /**
     * Invoked by a header tap while the task is not completed; onUnchecked is invoked instead
     * while it is completed (see bindCheckbox).
     */
    var onChecked: (() -> Unit)? = null
    var onUnchecked: (() -> Unit)? = null

    /**
     * Last model passed to bind, null until the first bind; applyProgressFrameReverse reads it to
     * choose between full and 0.38 alpha.
     */
    var model: GoalScreenTaskModel? = null
        private set

    /**
     * Date formatter used for the start and overdue dates in toDescriptionText.
     */
    private val textFormatter = forStyle(resources, "L-")

    init {
        View.inflate(context, R.layout.view_goal_task, this)
    }

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so this bind runs
     * after the layout is inflated above; moving it before the init block would make it run before
     * inflation.
     */
    private val binding = FormItemBinding.bind(this)

    /**
     * Maps each model's type and completion to a check state and lets the check button build the
     * transition between them; the stored model plays no part here.
     */
    private fun checkAnimation(preModel: GoalScreenTaskModel, postModel: GoalScreenTaskModel): Animator {
        val checkButton = binding.checkButton
        val preState = toMultiCheckState(preModel.type, preModel.state == GoalScreenTaskModel.TaskState.COMPLETED)
        val postState = toMultiCheckState(postModel.type, postModel.state == GoalScreenTaskModel.TaskState.COMPLETED)

        return checkButton.createTransition(preState, postState)
    }

    /**
     * Single tasks use their own isChecked and ignore isCompleted. Repeating tasks with no total
     * maximum show a plain check when completed and Reset otherwise. With a maximum they show a
     * counter, e.g. 3 of 5 check-ins, not completed, gives Counted(3, 5, false).
     */
    private fun toMultiCheckState(
        type: CheckInMode,
        isCompleted: Boolean
    ): MultiCheckState = when (type) {
        is CheckInMode.Single -> MultiCheckState.Single(type.isChecked)
        is CheckInMode.Repeating -> {
            if (isCompleted)
                if (type.maxNumberOfCheckInsTotal == null) MultiCheckState.Single(true) else MultiCheckState.Counted(
                    type.numberOfCheckInsTotal,
                    type.maxNumberOfCheckInsTotal,
                    true
                )
            else
                if (type.maxNumberOfCheckInsTotal == null) MultiCheckState.Reset() else MultiCheckState.Counted(
                    type.numberOfCheckInsTotal,
                    type.maxNumberOfCheckInsTotal,
                    false
                )
        }
    }

    /**
     * Only Overdue and StartDate format a date. NumberOfCheckIns uses the singular resource for
     * exactly 1, so 1 gives the once text, while 0 or 3 give the plural text with the number
     * filled in.
     */
    private fun toDescriptionText(description: GoalScreenTaskModel.Description) = when (description) {
        is GoalScreenTaskModel.Description.Unknown -> resources.getString(R.string.task_description_unknown)
        is GoalScreenTaskModel.Description.Cleared -> resources.getString(R.string.task_description_cleared)
        is GoalScreenTaskModel.Description.Empty -> resources.getString(R.string.task_description_empty)
        is GoalScreenTaskModel.Description.Placeholder -> resources.getString(R.string.task_description_placeholder)
        is GoalScreenTaskModel.Description.Overdue -> resources.getString(
            R.string.task_description_startdate_overdue,
            textFormatter.print(description.date)
        )
        is GoalScreenTaskModel.Description.StartDate -> textFormatter.print(description.date)
        is GoalScreenTaskModel.Description.NumberOfCheckIns -> if (description.number == 1) resources.getString(R.string.task_description_repeating_once) else resources.getString(
            R.string.task_description_repeating,
            description.number
        )
    }

    /**
     * Only a rise in the repeating total between the two models yields a real animation: the first
     * animator fades the caption in while title, detail and icon strip fade out, then after a 500
     * ms delay the second runs back the other way. Every other case, including single tasks, a
     * mode change, or an unchanged or falling count, returns an empty AnimatorSet, so
     * animateChange can still play it alongside the check transition.
     */
    private fun createProgressAnimator(preModel: GoalScreenTaskModel, postModel: GoalScreenTaskModel): Animator {
        val type1 = preModel.type
        val type2 = postModel.type

        return when {
            type1 is CheckInMode.Repeating && type2 is CheckInMode.Repeating -> {
                if (type1.numberOfCheckInsTotal < type2.numberOfCheckInsTotal) {
                    val animator1 = ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                        addUpdateListener(this@GoalTaskView::applyProgressFrame)
                    }
                    val animator2 = ValueAnimator.ofFloat(1.0f, 0.0f).apply {
                        startDelay = 500
                        addUpdateListener(this@GoalTaskView::applyProgressFrameReverse)
                    }
                    AnimatorSet().apply {
                        playSequentially(animator1, animator2)
                    }
                } else
                    AnimatorSet()
            }
            else -> AnimatorSet()
        }
    }

    /**
     * At fraction 0.25 the caption is at 0.25 alpha and title, detail and icons are at 0.75; title
     * and detail use the full scale here, regardless of any 0.38 dimming from setActive.
     */
    private fun applyProgressFrame(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float

        binding.captionText.alpha = fraction
        binding.detailText.alpha = 1.0f - fraction
        binding.titleText.alpha = 1.0f - fraction
        binding.contentLayout.alpha = 1.0f - fraction
    }

    /**
     * The mapping is like applyProgressFrame, but the second animator runs 1 to 0, so the fade is
     * undone, and title and detail return to the row's active or dimmed alpha.
     */
    private fun applyProgressFrameReverse(animator: ValueAnimator) {
        val fraction = animator.animatedValue as Float
        // Completed and delegated rows end at 0.38, the same value setActive uses, so a completed
        // row finishes at fraction 0 with title and detail at 0.38 and the caption hidden.
        val rowAlpha = if (model?.state == GoalScreenTaskModel.TaskState.COMPLETED || model?.state == GoalScreenTaskModel.TaskState.DELEGATED) 0.38f else 1.0f

        binding.captionText.alpha = fraction
        binding.detailText.alpha = rowAlpha * (1.0f - fraction)
        binding.titleText.alpha = rowAlpha * (1.0f - fraction)
        binding.contentLayout.alpha = 1.0f - fraction
    }

    /**
     * Installed while the task is completed, so a header tap reports onUnchecked; onUncheckedClick
     * below does the opposite. The view argument is ignored.
     */
    private fun onCheckedClick(view: View) {
        onUnchecked?.invoke()
    }

    private fun onUncheckedClick(view: View) {
        onChecked?.invoke()
    }

    /**
     * Only repeating tasks set a caption, built from this week's check-ins against this week's
     * maximum; for other types the caption text is left as it was.
     */
    private fun bindProgressText(model: GoalScreenTaskModel) {
        val type = model.type
        when (type) {
            is CheckInMode.Repeating -> {
                val occurrenceFormatter = RepeatingOccurrenceFormatter(context)
                binding.captionText.text = occurrenceFormatter.getProgressedText(
                    type.numberOfCheckInsThisWeek,
                    RepeatingOccurrence(type.maxNumberOfCheckInsThisWeek, RepeatUnit.WEEKS)
                )
            }
            else -> Unit
        }
    }

    fun bind(model: GoalScreenTaskModel) {
        // Stored before anything else so the reverse progress fade reads this model's state for
        // its final alpha.
        this.model = model

        bindCheckbox(model.type, model.state == GoalScreenTaskModel.TaskState.COMPLETED)

        // The note icon appears only when notes exist but are hidden; when isNotesVisible is true
        // the notes are shown as text instead of the icon.
        val icons = mutableListOf<Int>().apply {
            if (!model.isNotesVisible && !model.notes.isNullOrBlank()) {
                add(R.drawable.ic_note_24px_rounded)
            }

            if (model.hasChecklist) {
                add(R.drawable.ic_checklist_24px)
            }
        }

        setIcons(icons)
        setTitle(model.title)
        setDescription(toDescriptionText(model.description))

        // Passing null hides the notes line, so hidden notes never leave stale text from an
        // earlier bind.
        if (model.isNotesVisible) {
            setNotes(model.notes)
        } else {
            setNotes(null)
        }

        // Delegated tasks are dimmed like completed ones, though only completed ones bind a
        // checked state.
        setActive(model.state != GoalScreenTaskModel.TaskState.COMPLETED && model.state != GoalScreenTaskModel.TaskState.DELEGATED)

        bindProgressText(model)
    }

    /**
     * Both parts start together; the progress part may be an empty set, in which case only the
     * check transition runs.
     */
    fun animateChange(preModel: GoalScreenTaskModel, postModel: GoalScreenTaskModel): Animator {
        val checkAnimation = checkAnimation(preModel, postModel)
        val progressionAnimator = createProgressAnimator(preModel, postModel)

        return AnimatorSet().apply {
            playTogether(checkAnimation, progressionAnimator)
        }
    }

    /**
     * Also swaps the header click listener, so it must run again whenever completion changes, or
     * taps keep reporting the old state.
     */
    fun bindCheckbox(type: CheckInMode, completed: Boolean) {
        val checkState = toMultiCheckState(type, completed)

        binding.checkButton.bind(checkState)

        if (completed) {
            binding.headerView.setOnClickListener(this::onCheckedClick)
        } else {
            binding.headerView.setOnClickListener(this::onUncheckedClick)
        }
    }

    /**
     * The dimmed value 0.38 matches the one applyProgressFrameReverse uses, so an animation ends
     * where bind left the row.
     */
    fun setActive(active: Boolean) {
        if (active) {
            binding.detailText.alpha = 1.0f
            binding.titleText.alpha = 1.0f
        } else {
            binding.detailText.alpha = 0.38f
            binding.titleText.alpha = 0.38f
        }
    }

    /**
     * Writes into titleText, while setTitle writes into detailText. Null hides that line, but
     * toDescriptionText never returns null.
     */
    fun setDescription(text: String?) {
        if (text == null) {
            binding.titleText.visibility = View.GONE
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.titleText.text = text
        }
    }

    /**
     * Clears the strip first so repeated binds do not stack icons. Each icon is 16 dp square, with
     * 8 dp top and right margins, and is tinted with the goal task icon colour.
     */
    fun setIcons(icons: List<Int>) {
        binding.contentLayout.removeAllViews()
        icons.forEach {
            binding.contentLayout.addView(ImageView(this.context).apply {
                val width = 16.dpToPixelSizeFromContext(context)
                val height = 16.dpToPixelSizeFromContext(context)

                layoutParams = LinearLayout.LayoutParams(
                    width,
                    height
                ).apply {
                    topMargin = 8.dpToPixelSizeFromContext(context)
                    rightMargin = 8.dpToPixelSizeFromContext(context)
                }

                setImageResource(it)
                tint(getColor(context, R.color.goal_task_icon))
            })
        }
    }

    fun setNotes(notes: String?) {
        // Null, empty and blank notes all hide the subtitle; for null the safe call yields null,
        // which is not false.
        if (notes?.isBlank() != false) {
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = notes
        }
    }

    fun setTitle(title: String) {
        binding.detailText.setText(title)
    }
}
