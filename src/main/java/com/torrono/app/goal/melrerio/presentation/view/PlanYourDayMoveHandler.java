/*
 * Relays a drag move between two adapter positions. invoke unboxes both Integer positions, and
 * onItemMoved passes the holder and both indexes to the owning view's adapter before firing the
 * view's optional change callback.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class PlanYourDayMoveHandler extends Lambda<Unit> implements Function3<RecyclerView.ViewHolder, Integer, Integer, Unit> {

    final PlanYourDayView view;

    PlanYourDayMoveHandler(PlanYourDayView planYourDayView) {
        super(3);
        this.view = planYourDayView;
    }

    @Override
    public Unit invoke(RecyclerView.ViewHolder holder, Integer fromPosition, Integer toPosition) {
        // intValue unboxes the positions, so a null Integer would throw here before the adapter is
        // reached.
        onItemMoved(holder, fromPosition.intValue(), toPosition.intValue());
        return Unit.INSTANCE;
    }

    public final void onItemMoved(RecyclerView.ViewHolder holder, int fromPosition, int toPosition) {
        this.view.getAdapter().onItemMoved(holder, fromPosition, toPosition);
        // The change callback runs only after the adapter has applied the move.
        Function0<Unit> onChange = this.view.getOnChange();
        if (onChange != null) {
            onChange.invoke();
        }
    }
}
