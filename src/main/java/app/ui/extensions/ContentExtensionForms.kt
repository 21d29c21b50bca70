@file:JvmName("ContentExtensionFormsKt")

package app.ui.extensions

import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

// The extension forms in which the content screens call this package's Java facades.

fun Toolbar.setMenuItemVisible(@IdRes menuItemId: Int, visible: Boolean) = ToolbarExtensionsKt.setMenuItemVisible(this, menuItemId, visible)
