/*
 * Relays clicks from the view it is attached to into the screen's onTaskCheck callback, when set.
 */
package com.torrono.goal.task.presentation.view

import android.view.View

internal class TaskCheckClickListener(private val screen: TaskDetailsScreenView) : View.OnClickListener {
    override fun onClick(view: View) {
        screen.onTaskCheck?.invoke()
    }
}
