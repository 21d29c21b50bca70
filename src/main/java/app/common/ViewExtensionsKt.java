/*
 * Reads and sets the drag markers used by list rows: a view tag on the row's view and an extras
 * flag on the Groupie item.
 */
package app.common;

import android.view.View;

import com.torrono.common.R;

import com.xwray.groupie.Item;

import java.util.Map;

import nz.Intrinsics;

public abstract class ViewExtensionsKt {
    public static final boolean isDragged(View view) {
        Intrinsics.g(view, "<this>");
        // The result compares the view's is_dragged tag with Boolean.TRUE.
        return Intrinsics.b(view.getTag(R.id.is_dragged), Boolean.TRUE);
    }

    public static final void markDraggable(Item item) {
        Intrinsics.g(item, "<this>");
        Map extras = item.getExtras();
        Intrinsics.f(extras, "getExtras(...)");
        // Flags the item in its Groupie extras map under the key "isDraggable", where other code
        // can read it.
        extras.put("isDraggable", Boolean.TRUE);
    }
}
