/*
 * An input row for adding a task title. The user submits with the keyboard's Done action or the
 * add button. A non-blank title goes to onEditDone and the field is then cleared. A blank title
 * clears focus and hides the keyboard instead. Tapping the row, or pressing add while the field is
 * empty, focuses the field and opens the keyboard. The text watcher receives this view so it can
 * react to typing.
 */
package com.torrono.app.goal.melrerio.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.torrono.app.R
import com.torrono.app.common.presentation.view.HighlightableAddButton
import app.ui.extensions.hideKeyboard
import app.ui.extensions.showKeyboard

class PlanYourDayAddView(context: Context, attributes: AttributeSet) :
    RelativeLayout(context, attributes) {
    private val titleEditView: EditText by lazy { findViewById<EditText>(app.R.id.titleEditView) }
    private val addTaskButton: HighlightableAddButton by lazy { findViewById<HighlightableAddButton>(app.R.id.addTaskButton) }

    /**
     * Receives the title before the field is cleared; if null, submissions are dropped but the
     * field is still cleared.
     */
    var onEditDone: ((title: String) -> Unit)? = null

    init {
        View.inflate(context, R.layout.plan_your_day_add_view, this)

        setOnClickListener(::onRootClick)
        titleEditView.setOnEditorActionListener(::onEditorAction)
        addTaskButton.setOnClickListener(::onAddClick)
        titleEditView.addTextChangedListener(PlanYourDayTextWatcher(this))
    }

    private fun onRootClick(v: View) {
        titleEditView.requestFocus()
        showKeyboard(titleEditView)
    }

    /**
     * For Done, the result of submitTitle is returned, so a blank title reports the action as
     * unhandled. Any other action returns false and is left to default handling.
     */
    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return submitTitle()
        }
        return false
    }

    /**
     * The check here is isEmpty, not isBlank. Whitespace-only text such as "  " therefore reaches
     * submitTitle, which hides the keyboard rather than reopening it.
     */
    private fun onAddClick(view: View) {
        if (titleEditView.text.isEmpty()) {
            titleEditView.requestFocus()
            showKeyboard(titleEditView)
        } else {
            submitTitle()
        }
    }

    /**
     * The listener is notified before the text is cleared; in the reverse order it would receive
     * an empty string.
     */
    private fun submitTitle(): Boolean {
        if (titleEditView.text.isBlank()) {
            titleEditView.clearFocus()
            hideKeyboard()
            return false
        }
        notifyEditDone()
        titleEditView.text.clear()
        return true
    }

    private fun notifyEditDone() {
        onEditDone?.invoke(titleEditView.text.toString())

    }

    /**
     * Does nothing unless the field currently has focus.
     */
    fun clearTitleFocus() {
        if (titleEditView.hasFocus()) {
            hideKeyboard()
            titleEditView.clearFocus()
        }
    }

    companion object {
        @JvmStatic
        fun addButtonOf(view: PlanYourDayAddView) = view.addTaskButton
    }
}
