/*
 * Adds a bottom inset of 16 dp to a checklist entry, converted to pixels with the popup view's
 * context.
 */
package com.torrono.goal.task.popup

import app.ui.extensions.dpToPixelSizeFromContext
import app.ui.sections.ListEntry

import checklist.ChecklistItemModel

internal class ChecklistDividerBuilder(
    private val items: List<ChecklistItemModel>,
    private val model: ChecklistItemModel,
    private val view: TaskPopupView
) : (ListEntry.Item) -> Unit {
    // Only the last checklist entry gets extra spacing below it.
    override fun invoke(item: ListEntry.Item) {
        // indexOf returns the first equal model, so if two equal models exist and one is last,
        // neither entry gets the inset.
        if (items.indexOf(model) == items.lastIndex)
            item.setInsetBottom(16.dpToPixelSizeFromContext(view.context))
    }
}
