/*
 * Adapts SwipeActionCallback to reorder checklist rows. A holder may move only when it is flagged
 * draggable. Each move reports the source and destination adapter positions to onDrag, and the end
 * of a drag passes the holder to onDragStop. A held row is raised to 2dp of elevation and laid
 * flat again on release.
 */
package checklist;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SwipeActionCallback;
import app.ui.extensions.DimensionExtensionsKt;
import app.ui.extensions.ViewUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

public final class ChecklistDragCallback extends SwipeActionCallback {
    private final GroupAdapter adapter;
    private final Function2 onDrag;
    private final Function1 onDragStop;

    public ChecklistDragCallback(
            GroupAdapter adapter,
            Function2 onDrag,
            Function1 onDragStop
    ) {
        this.adapter = adapter;
        this.onDrag = onDrag;
        this.onDragStop = onDragStop;
    }

    @Override
    public boolean isSwipeable(RecyclerView.ViewHolder viewHolder) {
        // Only holders of type GroupieViewHolder can be moved. Any other holder is refused.
        if (viewHolder instanceof GroupieViewHolder) {
            // True only when the holder's "isDraggable" value equals true; a missing value counts
            // as not draggable.
            return DraggableItemsKt.isDraggable((GroupieViewHolder) viewHolder);
        }
        return false;
    }

    @Override
    public void onItemMoved(RecyclerView.ViewHolder source, RecyclerView.ViewHolder destination) {
        // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) for a holder without a
        // current position, and that value goes to onDrag unchanged.
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(destination, "destination");

        // Both holders are cast to GroupieViewHolder, so another holder type throws ClassCastException. onDrag
        // receives the source value first and the destination value second.
        onDrag.invoke(
                source.getAdapterPosition(),
                destination.getAdapterPosition()
        );
    }

    @Override
    public void onItemActivated(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View checklistRow = viewHolder.itemView;
        // The dp value is converted with the row's own display metrics, so the lift is scaled for
        // the screen density.
        DisplayMetrics res = ViewUtilsKt.getDisplayMetrics2(checklistRow);
        checklistRow.setElevation(DimensionExtensionsKt.dpToPixels(2.0f, res));
    }

    @Override
    public void onItemReleased(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Zero undoes the lift set in onItemActivated.
        viewHolder.itemView.setElevation(0.0f);
    }

    @Override
    public void onDragEnded(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // onDragStop receives the holder itself rather than a position.
        onDragStop.invoke(viewHolder);
    }
}
