/*
 * Builds TaskPopupMenuView in code, gives it two options with their tap actions, lays it out at a
 * fixed size and reads the title of each row it creates. The first option names no colour and is
 * shown in the app's accent colour; the second is shown in the colour it names. Clicking the
 * second row runs only that row's action.
 */
package com.torrono.goal.task.popup

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.animation.MenuOption
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The task popup's option menu: one row per option with its title and colour, a tap runs its action. */
@RunWith(RobolectricTestRunner::class)
class TaskPopupMenuViewTest {

    @Test
    fun optionsShowTheirTitlesAndATapRunsTheAction() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.torrono.app.R.style.AppTheme)
        val menu = TaskPopupMenuView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(menu)
        val tapped = mutableListOf<String>()
        menu.setQuickOptions(listOf(
            MenuOption("Edit", android.R.drawable.ic_menu_edit) to { tapped += "edit" },
            MenuOption("Delete", android.R.drawable.ic_menu_delete, android.R.color.holo_red_dark) to { tapped += "delete" },
        ))
        // Measuring and laying out at an exact 480 by 800 px, then draining the looper, lets the
        // rows settle before they are read.
        menu.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 480, 800)
        shadowOf(Looper.getMainLooper()).idle()

        val titles = (0 until menu.childCount).map { menu.getChildAt(it).findViewById<TextView>(com.torrono.app.`R$id`.taskPopupMenuItemTitle) }
        assertEquals(listOf("Edit", "Delete"), titles.map { it.text.toString() })
        // Edit gave no colour, so its title uses the accent colour.
        assertEquals(activity.getColor(com.torrono.app.R.color.accent), titles[0].currentTextColor)
        assertEquals(activity.getColor(android.R.color.holo_red_dark), titles[1].currentTextColor)
        // Row index 1 is Delete, so tapped receives only delete.
        menu.getChildAt(1).performClick()
        assertEquals(listOf("delete"), tapped)
    }
}
