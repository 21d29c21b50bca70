/*
 * Passes each checklist item's id and new checked state to the popup view's callback.
 */
package com.torrono.goal.task.popup

internal class ChecklistItemCheckedListener(private val view: TaskPopupView) : (Any, Boolean) -> Unit {
    override fun invoke(id: Any, state: Boolean) {
        // The callback is read when the item is checked, so a callback assigned after the list was
        // built is still used.
        view.onChecklistItemChecked(id, state)
    }
}
