/*
 * Adapts a RecyclerView holder event into a one-argument Kotlin function. Each invocation hands
 * the holder to the owning PlanYourDayView's adapter through onTaskDropped, then fires that view's
 * optional change callback.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlanYourDayAttachHandler extends Lambda<Unit> implements Function1<RecyclerView.ViewHolder, Unit> {

    final PlanYourDayView view;

    PlanYourDayAttachHandler(PlanYourDayView planYourDayView) {
        // Arity one matches the single holder parameter of Function1.
        super(1);
        this.view = planYourDayView;
    }

    @Override
    public Unit invoke(RecyclerView.ViewHolder holder) {
        onHolderAttached(holder);
        return Unit.INSTANCE;
    }

    public final void onHolderAttached(RecyclerView.ViewHolder holder) {
        this.view.getAdapter().onTaskDropped(holder);
        // The adapter call finishes first, so a listener reacts only after the holder has been
        // handled; a null callback is skipped.
        Function0<Unit> onChange = this.view.getOnChange();
        if (onChange != null) {
            onChange.invoke();
        }
    }
}
