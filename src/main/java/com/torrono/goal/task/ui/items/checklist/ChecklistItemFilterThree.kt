/*
 * Returns true for a view whose id equals `R$id`.checklistItem; ChecklistView uses it to filter
 * its children.
 */
package com.torrono.goal.task.ui.items.checklist

import android.view.View
import com.torrono.goal.`R$id`

object ChecklistItemFilterThree : (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return view.id == `R$id`.checklistItem
    }
}
