/*
 * Forwards a deleted GoalTask to the owning view's onTodoTaskDeleted callback and does nothing
 * when no callback is set. Unlike the move, attach and detach handlers, it neither touches the
 * adapter nor fires onChange.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import goal.GoalTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PlanYourDayTaskDeletedHandler extends Lambda<Unit> implements Function1<GoalTask, Unit> {

    final PlanYourDayView view;

    PlanYourDayTaskDeletedHandler(PlanYourDayView planYourDayView) {
        // Arity one for the single GoalTask argument.
        super(1);
        this.view = planYourDayView;
    }

    @Override
    public Unit invoke(GoalTask goalTask) {
        onTodoTaskDeleted(goalTask);
        return Unit.INSTANCE;
    }

    public final void onTodoTaskDeleted(GoalTask goalTask) {
        Function1<Object, Unit> onTodoTaskDeleted = this.view.getOnTodoTaskDeleted();
        if (onTodoTaskDeleted != null) {
            onTodoTaskDeleted.invoke(goalTask);
        }
    }
}
