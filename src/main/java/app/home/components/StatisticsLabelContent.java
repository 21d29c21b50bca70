/*
 * Composable lambda that draws the section's bar graph. It is built with the ChartData and
 * statistics from HealthStatisticsSection, reads resources from the current LocalContext, and
 * derives a weekday from statistics.getDate(). It then passes an axis formatter built from
 * resources, date and weekday to BarGraph.
 */
package app.home.components;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.graph.chart.AxisFormattersKt;
import app.graph.chart.ChartData;
import app.home.HomeState;
import app.util.time.Weekday;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

import kotlin.Unit;

/**
 * Both fields are fixed at construction, so every composition draws the same chart instance.
 */
final class StatisticsLabelContent extends Lambda implements Function2 {

    final ChartData chartData;

    final HomeState.HealthStatistics statistics;

    StatisticsLabelContent(ChartData chartData, HomeState.HealthStatistics healthStatistics) {
        super(2);
        this.chartData = chartData;
        this.statistics = healthStatistics;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object flags) {
        invoke((Composer) composer, ((Number) flags).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        // A result of 2 means unchanged with no force bit; skipping then keeps the existing graph.
        if ((flags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1037737975, flags, -1, "com.torrono.app.home.tabs.me.composables.HealthStatisticsSection.<anonymous>.<anonymous>.<anonymous> (HealthStatisticsSection.kt:98)");
        }
        // The context is read from the composition local, so each recomposition uses the current
        // context's resources.
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // Joda-Time's getDayOfWeek returns ISO numbering, 1 for Monday through 7 for Sunday, which
        // ofIsoDay converts.
        Weekday weekday = Weekday.Companion.ofIsoDay(this.statistics.getDate().getDayOfWeek());
        LocalDate date = this.statistics.getDate();
        Intrinsics.d(resources);
        BarGraphKt.BarGraph(this.chartData, AxisFormattersKt.weekdayAxisFormatter(resources, date, weekday), null, composer, ChartData.$stable, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
