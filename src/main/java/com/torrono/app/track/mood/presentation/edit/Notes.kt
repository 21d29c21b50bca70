/*
 * Inflates the notes editor layout and wraps its EditText. It maps empty or whitespace-only input
 * to null.
 */
package com.torrono.app.track.mood.presentation.edit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import com.torrono.app.R
import com.torrono.app.`R$id`

class Notes(context: Context, attribSet: AttributeSet) : RelativeLayout(context, attribSet) {
    val editText: EditText

    init {
        View.inflate(context, R.layout.view_notes_editor, this)
        // Must run after inflation, since the EditText comes from the inflated layout.
        editText = findViewById(`R$id`.notes)
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    fun getText(): String? {
        // For example, "   " returns null.
        return if (editText.text == null || editText.text.isBlank()) null else editText.text.toString()
    }
}
