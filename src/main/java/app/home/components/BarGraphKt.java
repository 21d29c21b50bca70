/*
 * Embeds a BarGraphView in Compose through AndroidView. BarGraphViewFactory builds and colors the
 * view, and an update lambda created on each run of the body sets the x-label formatter and binds
 * the chart data. The caller's flags are merged with composer checks, so the body can be skipped
 * when dataSet, xLabelFormatter and modifier are all unchanged. When the runtime returns a restart
 * scope, a lambda registered on it calls BarGraph again with the same arguments.
 */
package app.home.components;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import composecalls.Dp;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composecalls.SizeKt;


import com.torrono.design.graph.BarGraphView;


import kotlin.Unit;

import app.graph.chart.ChartData;

public abstract class BarGraphKt {

    public static final void BarGraph(final ChartData dataSet, final kotlin.jvm.functions.Function1 xLabelFormatter, Modifier modifier, Composer parentComposer, final int changed, final int defaults) {
        // flags holds one 3-bit slot per parameter above bit 0: dataSet under mask 14,
        // xLabelFormatter under 112 and modifier under 896. A slot gets 2 for an unchanged value,
        // 4 for a changed one and 6 for a defaulted one. A slot the caller already filled is kept
        // as passed.
        int flags;
        final Modifier modifier2;
        nz.p_2.g(dataSet, "dataSet");
        nz.p_2.g(xLabelFormatter, "xLabelFormatter");
        Composer composer = parentComposer.startRestartGroup(-659526523);
        if ((defaults & 1) != 0) {
            flags = changed | 6;
        } else if ((changed & 14) == 0) {
            flags = changed | (composer.changed(dataSet) ? 4 : 2);
        } else {
            flags = changed;
        }
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            // xLabelFormatter is a function object, so it is compared by instance.
            flags |= composer.changedInstance(xLabelFormatter) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            flags |= 384;
        } else if ((changed & 896) == 0) {
            flags |= composer.changed(modifier) ? 256 : 128;
        }
        // 731 keeps bit 0 and the lowest and highest bit of each slot. 146 requires bit 0 clear,
        // each lowest bit set and each highest bit clear. Slot values 2 and 6 pass, while a
        // changed dataSet (4) clears its lowest bit and forces the body to run.
        if ((flags & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-659526523, flags, -1, "com.torrono.app.home.tabs.me.composables.BarGraph (BarGraph.kt:18)");
            }
            // The classic BarGraphView hosted in Compose, full width and 256dp tall.
            Modifier graphModifier = SizeKt.fillMaxWidth$default(SizeKt.i(modifier, Dp.l(256)), 0.0F, 1, null);
            // Captures this call's dataSet and xLabelFormatter, so each run of the body hands
            // AndroidView an update lambda that reads the newest arguments.
            final class BarGraphUpdate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                BarGraphUpdate() {
                    super(1);
                }

                public final void update(BarGraphView view) {
                    nz.p_2.g(view, "view");
                    view.setXLabelFormatter(xLabelFormatter);
                    view.bindDataSet(dataSet);
                }

                @Override
                public Object invoke(Object p1) {
                    update((BarGraphView) p1);
                    return Unit.INSTANCE;
                }
            }
            // The factory is the shared BarGraphViewFactory instance and stays the same object
            // across recompositions, while the update lambda is a new object each time.
            AndroidView_androidKt.AndroidView(BarGraphViewFactory.instance, graphModifier, new BarGraphUpdate(), composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        modifier2 = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final class BarGraphRecompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                BarGraphRecompose() {
                    super(2);
                }

                public final void compose(Composer restartComposer, int i) {
                    // Bit 0 is ORed into the original changed flags. defaults is passed again, so
                    // an omitted modifier is substituted anew.
                    BarGraphKt.BarGraph(dataSet, xLabelFormatter, modifier2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    compose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new BarGraphRecompose());
        }
    }
}
