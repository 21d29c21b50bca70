package app.ui.sections

import com.xwray.groupie.Item

/**
 * Marks list items that get a divider line below them; SectionDividerDecoration draws it (written
 * from its caller, TaskPopupMenuView).
 */
object SectionDividers {
    private const val DIVIDER = "sectionDivider"

    fun applyDivider(item: Item<*>) {
        item.extras[DIVIDER] = true
    }

    fun hasDivider(item: Item<*>): Boolean = item.extras[DIVIDER] == true
}
