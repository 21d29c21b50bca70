/*
 * Acts as an (Int) -> Unit handler that maps menu item ids to the screen's delete, mark-completed
 * and mark-active callbacks; other ids and unset callbacks do nothing.
 */
package com.torrono.goal.task.presentation.view

import com.torrono.goal.R

internal class TaskDetailsMenuListener(private val screen: TaskDetailsScreenView) : (Int) -> Unit {
    override fun invoke(id: Int) = handleMenuItem(id)

    private fun handleMenuItem(id: Int) {
        when (id) {
            R.id.action_delete -> screen.onDeleteTask?.invoke()
            R.id.action_mark_completed -> screen.onMarkAsCompleted?.invoke()
            R.id.action_mark_active -> screen.onMarkAsActive?.invoke()
        }
    }
}
