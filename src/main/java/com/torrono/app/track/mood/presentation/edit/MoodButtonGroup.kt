/*
 * Row of five mood toggle buttons for scores 1 to 5, kept to a single selection. A user toggle
 * records the score, fires onMoodScoreChanged and unchecks the other buttons. Setting moodScore or
 * calling updateMoodScore drives the same buttons from code. Child index and score are tied
 * together: the button at index i stands for score i + 1.
 */
package com.torrono.app.track.mood.presentation.edit

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torrono.app.R
import app.ui.extensions.childViews
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixelSize
import app.keys.MoodScore
import app.picker.MoodButtonData
import app.picker.MoodToggleButton

class MoodButtonGroup(context: Context, attributes: AttributeSet) : LinearLayout(context, attributes) {
    private var selectedMoodScore: MoodScore? = null

    /**
     * The setter always animates, because it passes true to updateMoodScore, which also stores the
     * value.
     */
    var moodScore: MoodScore?
        get() = selectedMoodScore
        set(value) {
            selectedMoodScore = value
            updateMoodScore(value, true)
        }

    /**
     * Only affects buttons that already exist, since the new value is pushed to every current
     * toggle button.
     */
    var textDisplayed = true
        set(value) {
            field = value
            childViews.filterIsInstance<MoodToggleButton>().forEach {
                it.setTextDisplayed(value)
            }
        }

    /**
     * Indexed by score minus one, so the entries must stay in order from the saddest mood to the
     * best.
     */
    private val buttonStyles = listOf(
        MoodButtonData(R.drawable.mood_extremely_sad, R.drawable.mood_extremely_sad_large, ContextCompat.getColor(context, R.color.red)),
        MoodButtonData(R.drawable.mood_unhappy, R.drawable.mood_unhappy_large, ContextCompat.getColor(context, R.color.orange)),
        MoodButtonData(R.drawable.mood_average, R.drawable.mood_average_large, ContextCompat.getColor(context, R.color.grey_light)),
        MoodButtonData(R.drawable.mood_good, R.drawable.mood_good_large, ContextCompat.getColor(context, R.color.blue)),
        MoodButtonData(R.drawable.mood_awesome, R.drawable.mood_awesome_large, ContextCompat.getColor(context, R.color.green))
    )

    /**
     * Invoked from the toggle handler in createButton with the newly selected score. It is not
     * invoked when deselecting.
     */
    var onMoodScoreChanged: ((MoodScore) -> Unit)? = null

    init {
        // Lets the buttons draw outside their own and the group's padding bounds.
        clipChildren = false
        clipToPadding = false
        addButtons()
    }

    private fun addButtons() {
        (1..5).forEach { moodScore ->
            addView(createButton(moodScore))
        }
    }

    private fun createButton(moodScore: Int): MoodToggleButton {
        val button = MoodToggleButton(context)
        button.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            leftMargin = 2.dpToPixelSize(displayMetrics)
            rightMargin = 2.dpToPixelSize(displayMetrics)
        }
        // Only a toggle to selected is handled. Unchecking a button leaves selectedMoodScore
        // unchanged.
        button.onToggle = { selected ->
            if (selected as Boolean) {
                val score = MoodScore.fromValue(moodScore)
                selectedMoodScore = score
                onMoodScoreChanged?.invoke(score)
                deselectOthers(button)
            }
        }
        // For example, score 3 reads buttonStyles[2], which holds the mood_average icons.
        button.unselectedIconResourceId = buttonStyles[moodScore - 1].unselectedIconResourceId
        button.selectedIconResourceId = buttonStyles[moodScore - 1].selectedIconRespurceId
        button.text = moodScore.toString()

        return button
    }

    private fun clearSelection(animated: Boolean) {
        childViews.filterIsInstance<MoodToggleButton>().forEach {
            it.setCheckedAnimated(false, animated)
        }
    }

    /**
     * Unchecks every toggle button except the given one. Animation defaults to on.
     */
    internal fun deselectOthers(selectedButton: MoodToggleButton, animated: Boolean = true) {
        childViews.filterIsInstance<MoodToggleButton>().filterNot {
            it == selectedButton
        }.forEach {
            it.setCheckedAnimated(false, animated)
        }
    }

    /**
     * For example, value 4 checks childViews[3] and unchecks the other four buttons. A null value
     * unchecks all of them. A value outside 1..5 would index past the children.
     */
    fun updateMoodScore(moodScore: MoodScore?, animated: Boolean) {
        selectedMoodScore = moodScore

        if (moodScore == null) {
            clearSelection(animated)
        } else {
            val selectedView = childViews[moodScore.value - 1] as MoodToggleButton
            selectedView.setCheckedAnimated(true, animated)
            deselectOthers(selectedView, animated)
        }
    }
}
