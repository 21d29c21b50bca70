@file:JvmName("ToolbarFormsKt")

package app.ui.toolbar

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import app.ui4.configureToolbar

// The form in which the content screens (CourseDetailController, ContentView) set up their
// toolbars: app.ui4's configureToolbar under the name and parameter names these callers use.

fun Toolbar.setupToolbar(
    navigationClickListener: () -> Unit = {},
    @MenuRes menuRes: Int? = null,
    menuItemClickListener: ((Int) -> Unit)? = null
): Toolbar = configureToolbar(this, onNavigationClick = navigationClickListener, menuRes = menuRes, onMenuItemClick = menuItemClickListener)
