/*
 * Checklist row that only inflates the add-child layout into itself; its only constructor takes a
 * non-null AttributeSet, as XML inflation supplies.
 */
package com.torrono.goal.task.ui.items.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrono.goal.R

class ChecklistAddChildItemView : ConstraintLayout{
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    init{
        View.inflate(context, R.layout.view_checklist_add_child, this)
    }
}
