/*
 * Edit text that turns the keyboard's Done action into onEnterPress and a backspace on an empty
 * field into onEmptyBackspace. The input connection is wrapped so that single-character deletes
 * from the keyboard arrive as DEL key events. sendKeyEvent then checks each DEL press against the
 * current text.
 */
package com.torrono.goal.task.ui.items.checklist

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.widget.EditText
import android.widget.TextView

class CustomEditText(
    context: Context,
    attrs: AttributeSet
) : EditText(
    context,
    attrs
) {

    /**
     * Both hooks do nothing until the owner sets them.
     */
    var onEnterPress: () -> Unit = {}
    var onEmptyBackspace: () -> Unit = {}

    init {
        setRawInputType(InputType.TYPE_CLASS_TEXT)

        val customEditText = this
        setOnEditorActionListener { view: TextView?, actionId: Int, event: KeyEvent? ->
            handleEditorAction(
                customEditText,
                view,
                actionId,
                event
            )
        }
    }

    /**
     * Every connection handed to the keyboard is wrapped in ImeConnection, so deletes and key
     * events pass through the checks below.
     */
    override fun onCreateInputConnection(outAttrs: EditorInfo?): InputConnection {
        val connection = super.onCreateInputConnection(outAttrs)
        return ImeConnection(
            connection,
            true
        )
    }

    inner class ImeConnection(target: InputConnection, mutable: Boolean) : InputConnectionWrapper(
        target,
        mutable
    ) {
        override fun deleteSurroundingText(
            beforeLength: Int,
            afterLength: Int
        ): Boolean {
            // A single-character delete is sent as DEL key events so an empty field can be detected
            return if (beforeLength == 1 && afterLength == 0) {
                (sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)))
            } else super.deleteSurroundingText(
                beforeLength,
                afterLength
            )
        }

        /**
         * A DEL press on empty text is consumed: onEmptyBackspace runs and false is returned.
         * Because of the &&, deleteSurroundingText then skips sending ACTION_UP and reports false.
         * All other events go to the wrapped connection.
         */
        override fun sendKeyEvent(event: KeyEvent?): Boolean {
            if (event != null) {
                if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DEL) {
                    if (this@CustomEditText.text.isEmpty()) {
                        onEmptyBackspace()
                        return false
                    }
                }
            }
            return super.sendKeyEvent(event)
        }
    }

    companion object {
        /**
         * Consumes only IME_ACTION_DONE, calling the field's onEnterPress and returning true. Any
         * other action returns false and is left to default handling.
         */
        private fun handleEditorAction(
            editText: CustomEditText,
            view: TextView?,
            i: Int,
            event: KeyEvent?
        ): Boolean {
            var returnValue = false

            if (i == EditorInfo.IME_ACTION_DONE) {
                editText.onEnterPress()
                returnValue = true
            }

            return returnValue
        }
    }
}
