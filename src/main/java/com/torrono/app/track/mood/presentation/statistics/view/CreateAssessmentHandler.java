/*
 * Forwards a no-argument call to the create-assessment callback that the captured
 * MoodStatisticsPageView holds at call time; a null callback makes the call a no-op.
 */
package com.torrono.app.track.mood.presentation.statistics.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateAssessmentHandler extends Lambda<Unit> implements Function0<Unit> {
    final MoodStatisticsPageView $pageView;

    CreateAssessmentHandler(MoodStatisticsPageView moodStatisticsPageView) {
        super(0);
        this.$pageView = moodStatisticsPageView;
    }

    /**
     * Returns Unit.INSTANCE after the side effect so the class satisfies Function0<Unit>.
     */
    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        Function0<Unit> function0 = this.$pageView.getOnCreateAssessment();
        if (function0 != null) {
            function0.invoke();
        }
    }
}
