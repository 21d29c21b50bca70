/*
 * Checklist item row that pushes each title edit and checkbox toggle to onUpdate together with the
 * other current value. Its CustomEditText's onEnterPress is wired to onAdd, and its
 * onEmptyBackspace to onRemove, which the remove button also calls. Focusing the title hides the
 * drag overlay and shows the remove button; losing focus reverses that. Clicking the overlay
 * focuses the title, puts the cursor at the end and calls showKeyboard. A title or checked state
 * set from code detaches its listener first, so it never triggers onUpdate.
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

class ChecklistItemView : ConstraintLayout, TextWatcher, CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val checkBox:MaterialCheckBox
    private val titleView:CustomEditText
    private val removeButton:ImageButton
    private val dragOverlay:View

    var onUpdate:(title:String, completed:Boolean) -> Unit = { _, _ -> }
    var onRemove:() -> Unit = {}
    var onAdd:() -> Unit = {}

    init{
        View.inflate(context, R.layout.view_checklist_item, this)
        checkBox = findViewById(`R$id`.checkbox)
        titleView = findViewById(`R$id`.titleView)
        removeButton = findViewById(`R$id`.removeButton)
        dragOverlay = findViewById(`R$id`.dragTouchOverlay)

        // Lambdas make the current onAdd and onRemove run, even if they are reassigned after init.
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
        // For example, the title "milk" puts the selection at index 4.
        titleView.setSelection(titleView.text.length)
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable reports an empty title.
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

    /**
     * isChecked comes from the event, while the title is read from the field at that moment.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        onUpdate(titleView.text.toString(), isChecked)
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // INVISIBLE, unlike GONE, keeps the remove button's space in the layout while unfocused.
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
