/*
 * Relays clicks from the view it is attached to into the screen's onTitleClick callback, when set.
 */
package com.torrono.goal.task.presentation.view

import android.view.View

internal class TitleClickListener(private val screen: TaskDetailsScreenView) : View.OnClickListener {
    override fun onClick(view: View) {
        screen.onTitleClick?.invoke()
    }
}
