package checklist;

import kotlin.jvm.internal.Intrinsics;

import ww.i_2;

public abstract class DraggableItemsKt {

    public static final boolean isDraggable(i_2 holder) {
        return isDraggableItem(holder);
    }

    private static boolean isDraggableItem(i_2 holder) {
        // Only a Boolean true under "isDraggable" counts. A missing key or any other value means
        // not draggable.
        return Intrinsics.areEqual(holder.V().get("isDraggable"), true);
    }

}
