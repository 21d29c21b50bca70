/*
 * Lays out five numbered score buttons in a row and remembers which score is selected. When a user
 * switches a button on, its onToggle stores the score, notifies onMoodScoreChanged and switches
 * every other button off. Setting moodScore or calling applyMoodScore selects the matching button
 * or clears all of them. Button n (1 to 5) stands for MoodEntryId.from(n) and sits at child index
 * n - 1.
 */
package com.torrono.app.track.mood.presentation.create.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torrono.app.R
import com.torrono.common.util.DimensionHelper
import com.torrono.common.util.DisplayHelper
import com.torrono.common.util.LayoutHelper
import com.torrono.common.model.MoodEntryId

class MoodButtonGroup : LinearLayout {

    /**
     * Invoked from a button's onToggle only when that button turns on. A toggle to off neither
     * calls this nor changes selectedScore.
     */
    var onMoodScoreChanged: ((MoodEntryId) -> Unit)? = null

    var moodScore: MoodEntryId?
        get() = selectedScore
        set(value) {
            selectedScore = value
            // Assigning from outside always animates the change.
            applyMoodScore(value, true)
        }

    private var selectedScore: MoodEntryId? = null

    /**
     * Pushes the flag to every MoodButton child present at the time it is set.
     */
    var textDisplayed = true
        set(value) {
            field = value
            LayoutHelper.childViews(this)
                    .filterIsInstance<MoodButton>()
                    .forEach { it.isTextDisplayed = value }
        }

    /**
     * Indexed by score minus one. The property initializer runs before each constructor body, so
     * this list is filled by the time initButtons reads it.
     */
    private val moodButtons = listOf(
            MoodIconSet(R.drawable.mood_outline_1, R.drawable.mood_1, ContextCompat.getColor(context, R.color.mood1)),
            MoodIconSet(R.drawable.mood_outline_2, R.drawable.mood_2, ContextCompat.getColor(context, R.color.mood2)),
            MoodIconSet(R.drawable.mood_outline_3, R.drawable.mood_3, ContextCompat.getColor(context, R.color.mood3)),
            MoodIconSet(R.drawable.mood_outline_4, R.drawable.mood_4, ContextCompat.getColor(context, R.color.mood4)),
            MoodIconSet(R.drawable.mood_outline_5, R.drawable.mood_5, ContextCompat.getColor(context, R.color.mood5))
    )

    constructor(context: Context) : super(context) {
        // With clipping off, buttons can draw beyond their own bounds and into the group's
        // padding.
        clipChildren = false
        clipToPadding = false
        initButtons()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        clipChildren = false
        clipToPadding = false
        initButtons()
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        clipChildren = false
        clipToPadding = false
        initButtons()
    }

    private fun initButtons() {
        (1..5).forEach {
            addView(createButton(it))
        }
    }

    private fun createButton(value: Int): MoodButton {
        val button = MoodButton(context)
        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // 2 dp on each side, so neighbouring buttons sit 4 dp apart.
            leftMargin = DimensionHelper.dpToPx(2, DisplayHelper.density(this@MoodButtonGroup))
            rightMargin = DimensionHelper.dpToPx(2, DisplayHelper.density(this@MoodButtonGroup))
        }
        button.onToggle = {
            if (it) {
                val score = MoodEntryId.from(value)
                selectedScore = score
                onMoodScoreChanged?.invoke(score)
                deselectOthers(button)
            }
        }
        // value runs from 1 to 5, so value - 1 picks the matching set; e.g. button 3 gets
        // mood_outline_3 and mood_3.
        val icons = moodButtons[value - 1]
        button.unselectedIconResourceId = icons.outlineIconRes
        button.selectedIconResourceId = icons.filledIconRes
        button.text = value.toString()

        return button
    }

    /**
     * Selects the button for score, or clears all buttons when score is null, animating only when
     * asked. For example, score 4 selects child 3 and deselects children 0 to 2 and 4.
     */
    fun applyMoodScore(score: MoodEntryId?, animate: Boolean) {
        selectedScore = score
        if (score == null) {
            deselectAll(animate)
        } else {
            // Buttons are added in score order, so score n sits at child index n - 1
            val button = LayoutHelper.childViews(this)[score.value - 1] as MoodButton
            button.setSelected(true, animate)
            deselectOthers(button, animate)
        }
    }

    private fun deselectAll(animate: Boolean) {
        LayoutHelper.childViews(this)
                .filterIsInstance<MoodButton>()
                .forEach { it.setSelected(false, animate) }
    }

    /**
     * animate defaults to true, so deselection after a user toggle in createButton always
     * animates.
     */
    private fun deselectOthers(selected: MoodButton, animate: Boolean = true) {
        LayoutHelper.childViews(this)
                .filterIsInstance<MoodButton>()
                .filter { it != selected }
                .forEach { it.setSelected(false, animate) }
    }
}
