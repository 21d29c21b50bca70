/*
 * Reports a holder as draggable only when the value holder.V() gives for the key "isDraggable"
 * equals true; null or any other value gives false.
 */
package checklist;

import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.GroupieViewHolder;

public abstract class DraggableItemsKt {

    public static final boolean isDraggable(GroupieViewHolder holder) {
        return isDraggableItem(holder);
    }

    private static boolean isDraggableItem(GroupieViewHolder holder) {
        return Intrinsics.areEqual(holder.V().get("isDraggable"), true);
    }

}
