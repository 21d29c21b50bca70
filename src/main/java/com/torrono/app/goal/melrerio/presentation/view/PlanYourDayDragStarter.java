/*
 * Wraps an ItemTouchHelper as a one-argument Kotlin function, so code that holds only a function
 * can begin a manual drag of a given holder; invoke delegates to startDragging, which calls
 * startDrag.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlanYourDayDragStarter extends Lambda<Unit> implements Function1<RecyclerView.ViewHolder, Unit> {

    final ItemTouchHelper helper;

    PlanYourDayDragStarter(ItemTouchHelper helper) {
        // Arity one for the single holder argument.
        super(1);
        this.helper = helper;
    }

    @Override
    public Unit invoke(RecyclerView.ViewHolder holder) {
        startDragging(holder);
        return Unit.INSTANCE;
    }

    public final void startDragging(RecyclerView.ViewHolder holder) {
        this.helper.startDrag(holder);
    }
}
