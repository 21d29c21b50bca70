/*
 * Editable checklist child row that reports every title edit and checkbox toggle through onUpdate,
 * sending both current values each time. Enter in the title calls onAdd, while a backspace on an
 * empty title or a tap on the remove button calls onRemove. Focus swaps the drag overlay and the
 * remove button, and a click on the overlay focuses the title, moves the cursor to the end and
 * calls showKeyboard. The title setter and setChecked detach their own listener first, so values
 * set from code do not echo back through onUpdate.
 */
package com.torrono.goal.task.ui.items.checklist

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageButton

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.extensions.showKeyboard

import com.google.android.material.checkbox.MaterialCheckBox
import com.torrono.goal.R
import com.torrono.goal.`R$id`

class ChecklistEditableChildView : ConstraintLayout, TextWatcher, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val checkBox:MaterialCheckBox
    private val titleView:ChecklistEditText
    private val removeButton:ImageButton
    private val dragOverlay:View

    var onUpdate:(title:String, completed:Boolean) -> Unit = { _, _ -> }
    var onRemove:() -> Unit = {}
    var onAdd:() -> Unit = {}

    init{
        View.inflate(context, R.layout.view_checklist_editable_child, this)
        checkBox = findViewById(`R$id`.checkbox)
        titleView = findViewById(`R$id`.titleView)
        removeButton = findViewById(`R$id`.removeButton)
        dragOverlay = findViewById(`R$id`.dragTouchOverlay)

        // Wrapped in lambdas so the row's current onAdd and onRemove are read at call time, even
        // if they are reassigned after init.
        titleView.onEnterPress = { onAdd() }
        titleView.onEmptyBackspace = { onRemove() }
        titleView.addTextChangedListener(this)
        titleView.onFocusChangeListener = this
        checkBox.setOnCheckedChangeListener(this)
        removeButton.setOnClickListener {
            onRemove()
        }
        dragOverlay.setOnClickListener {
            titleView.requestFocus()
            moveCursorToEnd()
            showKeyboard(titleView)
        }
    }

    fun moveCursorToEnd(){
        // Null text counts as length 0; "abc" puts the cursor at index 3.
        titleView.setSelection(titleView.text?.length ?: 0)
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable is reported as an empty title.
        val s = editable?.toString() ?: ""
        onUpdate(s, checkBox.isChecked)
    }

    var title:String
        set(value){
            titleView.removeTextChangedListener(this)
            titleView.setText(value)
            titleView.addTextChangedListener(this)
        }
        get() = titleView.text.toString()

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        onUpdate(titleView.text.toString(), isChecked)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // INVISIBLE, unlike GONE, keeps the remove button's space in the layout while the title is
        // unfocused.
        if(hasFocus){
            dragOverlay.visibility = View.GONE
            removeButton.visibility = View.VISIBLE
        }else{
            dragOverlay.visibility = View.VISIBLE
            removeButton.visibility = View.INVISIBLE
        }
    }

    fun setChecked(value:Boolean) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = value
        checkBox.setOnCheckedChangeListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
