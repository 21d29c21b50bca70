/*
 * Passes an id and title pair straight to the owning view's onTodoTaskModified callback when one
 * is set, and otherwise drops the change silently.
 */
package com.torrono.app.goal.melrerio.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PlanYourDayTaskModifiedHandler extends Lambda<Unit> implements Function2<String, String, Unit> {

    final PlanYourDayView view;

    PlanYourDayTaskModifiedHandler(PlanYourDayView planYourDayView) {
        super(2);
        this.view = planYourDayView;
    }

    @Override
    public Unit invoke(String id, String title) {
        onTaskTitleModified(id, title);
        return Unit.INSTANCE;
    }

    public final void onTaskTitleModified(String id, String title) {
        // The callback is read at call time, so one assigned after this handler was built is still
        // used.
        Function2<String, String, Unit> onTodoTaskModified = this.view.getOnTodoTaskModified();
        if (onTodoTaskModified != null) {
            onTodoTaskModified.invoke(id, title);
        }
    }
}
