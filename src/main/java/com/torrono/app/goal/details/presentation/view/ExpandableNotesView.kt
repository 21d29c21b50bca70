/*
 * Custom layout that shows a notes text view either as a one-line preview cut off with an ellipsis
 * or as the full text. Callers set the text through notes and switch modes with setExpanded. Until
 * setExpanded is first called, the line limits come from the inflated layout.
 */
package com.torrono.app.goal.details.presentation.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.app.R
import kotterknife.bindView

class ExpandableNotesView : ConstraintLayout {

    private val notesView: TextView by bindView(R.id.text_notes)

    /**
     * Holds the last mode requested and is only read inside setExpanded.
     */
    private var expanded = false
    var notes: String
        get() = notesView.text.toString()
        set(value) {
            notesView.text = value
        }

    fun setExpanded(value: Boolean) {
        expanded = value

        if (expanded) {
            expand()
        } else {
            collapse()
        }
    }

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_expandable_notes, this)
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.view_expandable_notes, this)
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        inflate(context, R.layout.view_expandable_notes, this)
    }

    private fun expand() {
        // Int.MAX_VALUE lifts the line cap. Ellipsize is cleared so no ellipsis appears once the
        // whole text fits.
        notesView.maxLines = Int.MAX_VALUE
        notesView.ellipsize = null
    }

    private fun collapse() {
        // One line with END truncation shows the start of the notes followed by an ellipsis.
        notesView.maxLines = 1
        notesView.ellipsize = TextUtils.TruncateAt.END
    }
}
