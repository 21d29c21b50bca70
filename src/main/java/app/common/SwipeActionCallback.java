/*
 * Drives long-press drag reordering in a RecyclerView through ItemTouchHelper, and turns its
 * callbacks into hooks for subclasses. Subclasses decide which rows can move (isSwipeable) and
 * react to activation, to each move and to release. A drag runs onSelectedChanged
 * (onSwipeStarted), then onChildDraw on every frame (onItemActivated once), then onMove for each
 * crossing (onItemMoved), and finally clearView (onDragEnded, onItemReleased). hasActivated is the
 * only state, and it is set from the first active frame until clearView.
 */
package app.common;

import android.graphics.Canvas;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.DimensionExtensionsKt;

import nz.Intrinsics;

public abstract class SwipeActionCallback extends ItemTouchHelper.Callback {
    /**
     * True once onItemActivated has fired for the current drag; clearView resets it.
     */
    private boolean hasActivated;

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // super always runs first. onSwipeStarted fires only for a non-null holder with actionState
        // 2.
        if (viewHolder != null && actionState == 2) {
            onSwipeStarted(viewHolder);
        }
    }

    /**
     * Left empty because getMovementFlags grants no swipe directions.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.g(viewHolder, "viewHolder");
    }

    /**
     * The default hooks do nothing; subclasses override the ones they need.
     */
    public void onSwipeStarted(RecyclerView.ViewHolder holder) {
        Intrinsics.g(holder, "holder");
    }

    public void onDragEnded(RecyclerView.ViewHolder holder) {
        Intrinsics.g(holder, "holder");
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(current, "current");
        Intrinsics.g(target, "target");
        // A row can be dropped only over a row that can itself move, so fixed rows keep their
        // place.
        return isSwipeable(target);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        // After super.clearView, onDragEnded runs before onItemReleased. hasActivated is then
        // cleared so the next drag can report activation again.
        super.clearView(recyclerView, viewHolder);
        onDragEnded(viewHolder);
        onItemReleased(viewHolder);
        this.hasActivated = false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        // The first argument is the drag-direction mask and the second is the swipe mask. Rows
        // that aren't eligible get 0 and can't be picked up, and no row can be swiped.
        return ItemTouchHelper.Callback.makeMovementFlags(isSwipeable(viewHolder) ? 3 : 0, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.g(c, "c");
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        // top and top2 are the item's top and bottom edges after applying the vertical offset.
        float top = dY + viewHolder.itemView.getTop();
        float top2 = viewHolder.itemView.getHeight() + top;
        DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        float bottomMargin = DimensionExtensionsKt.dpToPixels(32.0f, displayMetrics);
        // Keep the dragged item between the list's top padding and a margin above its bottom
        if (top < recyclerView.getPaddingTop()) {
            // Pins the top edge at the padding line.
            dY = (float) recyclerView.getPaddingTop() - viewHolder.itemView.getTop();
        } else if (top2 > recyclerView.getHeight() - bottomMargin) {
            // Pins the bottom edge at the list height minus the margin. For example, with list
            // height 1000, item height 100, a 64 px margin and item top 800, dY becomes 36 and the
            // bottom edge sits at 936.
            dY = (float) recyclerView.getHeight() - viewHolder.itemView.getHeight() - bottomMargin - viewHolder.itemView.getTop();
        }
        // The clamped dY is what gets drawn, and super always receives false for
        // isCurrentlyActive.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, false);
        // Fires onItemActivated only on the first active frame of a drag.
        if (isCurrentlyActive && !this.hasActivated) {
            this.hasActivated = true;
            onItemActivated(viewHolder);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.g(recyclerView, "recyclerView");
        Intrinsics.g(viewHolder, "viewHolder");
        Intrinsics.g(target, "target");
        onItemMoved(viewHolder, target);
        // Returning false tells ItemTouchHelper that the item did not move. onItemMoved still
        // receives the source and target pair on every call.
        return false;
    }

    public abstract void onItemActivated(RecyclerView.ViewHolder viewHolder);

    public abstract boolean isSwipeable(RecyclerView.ViewHolder viewHolder);

    public abstract void onItemMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder destination);

    public abstract void onItemReleased(RecyclerView.ViewHolder viewHolder);
}
