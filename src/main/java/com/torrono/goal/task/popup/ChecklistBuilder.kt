/*
 * Wraps each checklist model in a static child item inside a list group, sends each item's check
 * changes to the popup view, and gives each entry a divider builder.
 */
package com.torrono.goal.task.popup

import app.ui.sections.ListEntry

import checklist.ChecklistItemModel

import checklist.ChecklistStaticChildItem

internal class ChecklistBuilder(
    private val items: List<ChecklistItemModel>,
    private val view: TaskPopupView
) : (ListEntry.Group) -> Unit {
    override fun invoke(group: ListEntry.Group) {
        items.forEach { model ->
            val item = ChecklistStaticChildItem(model)
                .apply { setOnCheckedChange(ChecklistItemCheckedListener(view)) }

            // The divider builder gets the whole list so it can tell whether this model is the
            // last one.
            group.addItem(item, ChecklistDividerBuilder(items, model, view))
        }
    }
}
