/*
 * Forwards a no-argument call to whatever close callback the captured MoodStatisticsScreenView
 * currently exposes, and does nothing when that callback is null.
 */
package com.torrono.app.track.mood.presentation.statistics.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseScreenHandler extends Lambda<Unit> implements Function0<Unit> {
    final MoodStatisticsScreenView $screenView;

    CloseScreenHandler(MoodStatisticsScreenView moodStatisticsScreenView) {
        super(0);
        this.$screenView = moodStatisticsScreenView;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // The callback is looked up on each call rather than at construction, so a callback set
        // after this handler exists is still run.
        Function0<Unit> function0 = this.$screenView.getOnCloseScreen();
        if (function0 != null) {
            function0.invoke();
        }
    }
}
