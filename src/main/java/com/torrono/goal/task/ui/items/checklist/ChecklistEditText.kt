/*
 * Checklist text field that turns two keyboard events into callbacks: the IME Done action calls
 * onEnterPress, and a backspace on empty text calls onEmptyBackspace instead of reaching the
 * field. The backspace path runs through BackspaceInputConnection, which wraps the input
 * connection the field creates.
 */
package com.torrono.goal.task.ui.items.checklist

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

import androidx.appcompat.widget.AppCompatEditText

class ChecklistEditText : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Both default to no-ops until the owner assigns them.
     */
    var onEnterPress: () -> Unit = {}
    var onEmptyBackspace: () -> Unit = {}

    init{
        setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Only IME_ACTION_DONE is consumed by returning true; other actions fall through to
        // default handling.
        setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onEnterPress()
                true
            } else false
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        return BackspaceInputConnection(super.onCreateInputConnection(outAttrs), true)
    }

    inner class BackspaceInputConnection(connection: InputConnection?, mutable: Boolean) : InputConnectionWrapper(connection, mutable) {

        override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
            // deleteSurroundingText(1, 0) is handled as a backspace key press
            return if (beforeLength == 1 && afterLength == 0) {
                // backspace
                sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else super.deleteSurroundingText(beforeLength, afterLength)
        }

        /**
         * Deletes sent via deleteSurroundingText(1, 0) also land here, because that override calls
         * this one. For example, on empty text the DOWN event calls onEmptyBackspace and returns
         * false, so the && never sends the UP event.
         */
        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            // A backspace on empty text is reported instead of being passed on
            return if (event!= null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL && text.isNullOrEmpty()) {
                onEmptyBackspace()
                false
            } else
                super.sendKeyEvent(event)
        }
    }
}
