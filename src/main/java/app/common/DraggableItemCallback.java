/*
 * Drives drag-to-reorder on a RecyclerView through the SwipeActionCallback hooks. Only holders
 * whose Groupie extras mark them draggable take part. While an item is held it is lifted to a 2dp
 * elevation, and it drops back to 0 when released. Each move is passed to onDragEvent as a source
 * and destination holder. onSwipeStarted and onDragEnded call the superclass first and then fire
 * onDragStart or onDragStop. While the item is drawn, its vertical offset is clamped so it stays
 * inside the list's visible band.
 */
package app.common;

import android.graphics.Canvas;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.extensions.DimensionExtensionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import nz.Intrinsics;
import java.util.Map;
import com.xwray.groupie.GroupieViewHolder;

public final class DraggableItemCallback extends SwipeActionCallback {
    /**
     * Receives the source and destination holders for every move reported through onItemMoved.
     */
    private final Function2 onDragEvent;
    private final Function0 onDragStart;
    private final Function0 onDragStop;

    public DraggableItemCallback(Function0 onDragStart, Function0 onDragStop, Function2 onDragEvent) {
        Intrinsics.checkNotNullParameter(onDragStart, "onDragStart");
        Intrinsics.checkNotNullParameter(onDragStop, "onDragStop");
        Intrinsics.checkNotNullParameter(onDragEvent, "onDragEvent");
        this.onDragStart = onDragStart;
        this.onDragStop = onDragStop;
        this.onDragEvent = onDragEvent;
    }

    @Override
    public void onItemActivated(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setElevation(DimensionExtensionsKt.dpToPx(2.0f, holder.itemView.getContext()));
    }

    @Override
    public boolean isSwipeable(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GroupieViewHolder itemViewHolder = holder instanceof GroupieViewHolder ? (GroupieViewHolder) holder : null;
        Map attributes = itemViewHolder != null ? itemViewHolder.getExtras() : null;
        // The value is compared against Boolean.TRUE, so missing extras, a missing key, false, or
        // a non-Boolean value all make the item not swipeable.
        return Intrinsics.areEqual(attributes != null ? attributes.get("isDraggable") : null, Boolean.TRUE);
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder destination) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.onDragEvent.invoke(source, destination);
    }

    @Override
    public void onSwipeStarted(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onSwipeStarted(holder);
        this.onDragStart.invoke();
    }

    @Override
    public void onDragEnded(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onDragEnded(holder);
        this.onDragStop.invoke();
    }

    @Override
    public void onItemReleased(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setElevation(0.0f);
    }

    // Keeps the dragged item between the top padding and a 32dp margin above the bottom of the list.
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // top and bottom are where the item would be drawn with the requested offset, in the
        // RecyclerView's coordinates.
        float top = viewHolder.itemView.getTop() + dY;
        float bottom = viewHolder.itemView.getHeight() + top;
        DisplayMetrics displayMetrics = recyclerView.getContext().getResources().getDisplayMetrics();
        Intrinsics.checkNotNullExpressionValue(displayMetrics, "getDisplayMetrics(...)");
        float dpToPixels = DimensionExtensionsKt.dpToPixels(32.0f, displayMetrics);
        // Above the top padding the offset pins the item's top at the padding edge.
        if (top < recyclerView.getPaddingTop()) {
            dY = (float) recyclerView.getPaddingTop() - viewHolder.itemView.getTop();
        } else if (bottom > recyclerView.getHeight() - dpToPixels) {
            // Example: the list is 1000 high, the item is 100 high at top 850, dY is 100, and 32dp
            // is 64 pixels. Then bottom would be 1050, which is past 936, so dY becomes 1000 - 100
            // - 64 - 850 = -14 and the item's bottom lands at 936.
            dY = (float) recyclerView.getHeight() - viewHolder.itemView.getHeight() - dpToPixels - viewHolder.itemView.getTop();
        }
        // Only dY is adjusted; dX and the other arguments reach the superclass unchanged.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
}
