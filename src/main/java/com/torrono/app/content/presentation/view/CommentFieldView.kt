/*
 * Card holding an editable comment field that reports its text through onCommentChanged.
 * Construction inflates the layout, then wires the save button and a focus listener. The save
 * button is visible only while the field has focus, with an animated transition. Saving clears
 * focus, hides the keyboard and passes the current comment, with blank text turned into null.
 */
package com.torrono.app.content.presentation.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.widget.EditText

import androidx.cardview.widget.CardView

import com.torrono.app.R
import com.torrono.app.`R$id`

import app.ui.extensions.displayMetrics
import app.ui.extensions.DimensionExtensionsKt.dpToPixels
import app.ui.extensions.hideKeyboard

import kotterknife.bindView

class CommentFieldView(context: Context, attrs: AttributeSet) : CardView(context, attrs), TextWatcher {

    /**
     * Bound lazily by view id, so these must not be read before setupView has inflated the layout.
     */
    private val commentField: EditText by bindView(`R$id`.editField)
    private val saveButton: View by bindView(`R$id`.saveButton)

    var onCommentChanged: ((comment: String?) -> Unit)? = null

    init {
        makeEditable()
    }

    private fun setupView() {
        View.inflate(context, R.layout.layout_comment_field, this)
        radius = dpToPixels(8f, displayMetrics)
    }

    private fun makeEditable() {
        // Inflation must come first because the listener calls below resolve the lazily bound
        // views.
        setupView()
        saveButton.setOnClickListener { onSaveClicked(it) }
        commentField.setOnFocusChangeListener(this::onFocusChanged)
    }

    private fun onSaveClicked(view: View) {
        // Clearing focus fires onFocusChanged, which hides the save button.
        commentField.clearFocus()
        commentField.hideKeyboard()
        onCommentChanged?.invoke(getComment())
    }

    private fun onFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            showSaveButton()
        } else {
            hideSaveButton()
        }
    }

    private fun hideSaveButton() {
        TransitionManager.beginDelayedTransition(this)
        saveButton.visibility = View.GONE
    }

    private fun showSaveButton() {
        TransitionManager.beginDelayedTransition(this)
        saveButton.visibility = View.VISIBLE
    }

    override fun afterTextChanged(s: Editable?) {
        onCommentChanged?.invoke(getComment())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Blank text such as three spaces yields null; other text comes back untrimmed, so a padded
     * comment keeps its spaces.
     */
    fun getComment() = if (commentField.text.isNullOrBlank()) null else commentField.text.toString()

    fun setComment(comment: String?) {
        commentField.setText(comment)
    }
}
