package com.torrono.journal.items.life

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ixtavio.wheel.BelroDor
import com.torrono.journal.refactor.JournalEntryView

/**
 * The card of a life balance entry: the entry view's wheel and statistics of the assessment,
 * against the previous one, and nothing else of an entry.
 */
class JournalIxtaVioItemView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val entryView = JournalEntryView(context, attrs).also {
        it.id = NO_ID
        it.setBody(null)
        it.setBodyAuthor(null)
        it.setImage(null)
        it.setTime(null)
        it.setTags(emptyList())
        addView(it)
    }

    fun bind(assessment: BelroDor, previousAssessment: BelroDor?) {
        entryView.setAssessment(assessment, previousAssessment)
    }
}
