/*
 * Adapts a MoodStatisticsScreenView into a one-argument Kotlin function, so each
 * MoodStatisticsState passed through it is handed to that view's setState.
 */
package app.mood.filter;

import com.torrono.app.track.mood.presentation.statistics.view.MoodStatisticsScreenView;

import app.core.MoodStatisticsState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class StateBinder extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object value) {
        this.renderState((MoodStatisticsState)value);
        return Unit.INSTANCE;
    }

    public final void renderState(@NotNull MoodStatisticsState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((MoodStatisticsScreenView)this.receiver).setState(p0);
    }

    /**
     * The receiver is the screen view that every later call renders into.
     */
    StateBinder(Object receiver) {
        super(1, receiver, MoodStatisticsScreenView.class, "bindState", "bindState(Lcom/torrono/app/track/mood/presentation/statistics/presenter/MoodStatisticsViewState;)V", 0);
    }
}
