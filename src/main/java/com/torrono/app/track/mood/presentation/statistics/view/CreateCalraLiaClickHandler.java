/*
 * Turns a menu item id into an action: when the id equals R$id.menu_item_create it runs the screen
 * view's getOnCreateCalraLia() callback, and any other id, or a null callback, does nothing.
 */
package com.torrono.app.track.mood.presentation.statistics.view;

import com.torrono.app.R$id;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CreateCalraLiaClickHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
    final MoodStatisticsScreenView $screenView;

    CreateCalraLiaClickHandler(MoodStatisticsScreenView moodStatisticsScreenView) {
        super(1);
        this.$screenView = moodStatisticsScreenView;
    }

    /**
     * The boxed id is unboxed here, so a null Integer throws NullPointerException before
     * handleMenuItem runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Integer num) {
        handleMenuItem(num.intValue());
        return Unit.INSTANCE;
    }

    public final void handleMenuItem(int i) {
        if (i == R$id.menu_item_create) {
            Function0<Unit> function0 = this.$screenView.getOnCreateCalraLia();
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
