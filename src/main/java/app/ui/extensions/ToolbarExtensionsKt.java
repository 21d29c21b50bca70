/*
 * Shows or hides one toolbar menu item by id; findItem returns null for an id not in the menu, and
 * the call then throws.
 */
package app.ui.extensions;

import androidx.appcompat.widget.Toolbar;

import nz.Intrinsics;

public abstract class ToolbarExtensionsKt {
    public static final void setMenuItemVisible(Toolbar toolbar, int menuItemId, boolean visible) {
        Intrinsics.g(toolbar, "<this>");
        toolbar.getMenu().findItem(menuItemId).setVisible(visible);
    }
}
