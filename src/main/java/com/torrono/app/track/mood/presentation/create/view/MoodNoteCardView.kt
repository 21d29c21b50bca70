/*
 * Wraps one NotesEditText in a card and exposes its text as a nullable string. The init block sets
 * up the card's title, button and height, then installs the field as the card's content.
 */
package com.torrono.app.track.mood.presentation.create.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import com.torrono.app.R
import com.torrono.app.common.presentation.view.CardView
import com.torrono.common.util.DimensionUtils
import com.torrono.common.util.DisplayHelper

class MoodNoteCardView : CardView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(
            context: Context,
            attributes: AttributeSet,
            defStyleAttr: Int
    ) : super(context, attributes, defStyleAttr)

    private val notesView = NotesEditText(context)

    /**
     * Text that is empty or only whitespace reads back as null, and non-blank text is returned
     * untrimmed. Writing null empties the field.
     */
    var notes: String?
        get() = if (notesView.text.isBlank()) null else notesView.text.toString()
        set(value) {
            notesView.setText(value ?: "")
        }

    init {
        title = resources.getString(R.string.mood_tracker_card_notes_title)
        setButtonVisible(false)
        setContentMinimumHeight(0)
        val layoutParams = RelativeLayout.LayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
        )
        // Only the left and right margins are set. The field still fills the card's width and
        // height inside them.
        layoutParams.leftMargin = DimensionUtils.dpToPx(16, DisplayHelper.getDisplayMetrics(this))
        layoutParams.rightMargin = DimensionUtils.dpToPx(16, DisplayHelper.getDisplayMetrics(this))
        notesView.layoutParams = layoutParams
        content = notesView
    }
}
