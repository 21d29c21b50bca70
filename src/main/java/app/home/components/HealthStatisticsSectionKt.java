package app.home.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.graph.chart.ChartData;
import app.home.HomeState;
import app.rive.RaisedButtonKt;

import a0.RoundedCornerShapeKt;

import az.CollectionsKt;
import kotlin.collections.IntIterator;
import az.MapsKt;

import b1.DrawScope;

import com.torrono.app.R;

import e0.DividerKt;
import e0.TextKt;

import h2.Dp;

import j0.Applier;
import j0.ComposablesKt;
import j0.Composer;
import j0.ComposerKt;
import j0.CompositionLocalMap;
import j0.RecomposeScopeImplKt;
import j0.ScopeUpdateScope;
import j0.SkippableUpdater;
import j0.Updater;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m1.LayoutKt;
import m1.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o1.ComposeUiNode;

import org.joda.time.Days;
import org.joda.time.ReadablePartial;

import q0.ComposableLambdaKt;

import r1.ColorResources_androidKt;
import r1.PainterResources_androidKt;
import r1.StringResources_androidKt;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;

import kotlin.ranges.IntRange;
import tz.RangesKt;

import u0.Alignment;

import app.ui.layout.BoxScope;
import app.ui.layout.ColumnScopeInstance;
import app.ui.layout.RowScopeInstance;

import y0.Offset;
import y0.OffsetKt;
import y0.Size;

import z0.Color;
import z0.StrokeCap;

import kotlin.Pair;
import zy.TuplesKt;
import kotlin.Unit;

/**
 * Composables for the health statistics section. It shows a chart of seven days and, when the
 * statistics are demo data, a Google Fit prompt and a hatched overlay.
 */
public abstract class HealthStatisticsSectionKt {

    // Sample values shown for the seven days in demo mode.
    private static final List<Integer> targetValues = CollectionsKt.o(
            Integer.valueOf(5290), Integer.valueOf(8420), Integer.valueOf(3380),
            Integer.valueOf(5930), Integer.valueOf(4800), Integer.valueOf(5370),
            Integer.valueOf(7400)
    );

    // Shows the content and, in demo mode, covers it with a tinted layer and diagonal lines.
    public static final void DemoOverlay(final boolean demo, final Function2 content, Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.g(content, "content");
        Composer restartComposer = composer.q(-660483034);
        // The low three bits of changed describe demo and the next three describe content. When
        // the caller leaves them 0, the composer compares the value with the last one and records
        // 4 or 32 for changed, 2 or 16 for same.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.c(demo) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.l(content) ? 32 : 16;
        }
        // Mask 91 keeps both parameters' low bits plus the force bit. 18 means both are reported
        // unchanged with no forced run, and only then may the body be skipped.
        if ((dirty & 91) != 18 || !restartComposer.t()) {
            if (ComposerKt.I()) {
                ComposerKt.T(-660483034, dirty, -1, "com.torrono.app.home.tabs.me.composables.DemoOverlay (HealthStatisticsSection.kt:113)");
            }
            final long overlayColor = ColorResources_androidKt.a(R.color.white, restartComposer, 6);
            final float gridSpacing = Dp.l(20);
            Modifier boxModifier = w0.e_2.b(SizeKt.f(Modifier.a_5, 0.0f, 1, null));
            restartComposer.e(733328855);
            Alignment.Companion alignment = Alignment.a;
            MeasurePolicy measurePolicy = BoxKt.h(alignment.m(), false, restartComposer, 0);
            restartComposer.e(-1323940314);
            int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.F();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.s;
            Function0 constructor = nodeFactory.a();
            Function3 materializerOf = LayoutKt.a(boxModifier);
            if (!(restartComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(constructor);
            } else {
                restartComposer.I();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeFactory.e());
            Updater.b(updater, currentCompositionLocalMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !Intrinsics.b(updater.f(), Integer.valueOf(compositeKeyHash))) {
                updater.K(Integer.valueOf(compositeKeyHash));
                updater.J(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.e(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            // Content is emitted first in the Box, so the canvas emitted after it is drawn on top.
            // Bits 4 to 6 of dirty are moved into slot 0, so the lambda receives its own change
            // state.
            content.invoke(restartComposer, Integer.valueOf((dirty >> 3) & 14));
            restartComposer.e(449021081);
            if (demo) {
                Modifier canvasModifier = boxScope.a(Modifier.a_5);
                restartComposer.e(-1437417388);
                // The drawing lambda captures overlayColor and gridSpacing. It is rebuilt only
                // when one of them differs from the remembered values, or on first composition
                // when the slot is still empty.
                boolean invalid = restartComposer.j(overlayColor) | restartComposer.g(gridSpacing);
                Object drawGrid = restartComposer.f();
                if (invalid || drawGrid == Composer.a.a()) {


                    class DrawGrid extends Lambda implements Function1 {
                        DrawGrid() {
                            super(1);
                        }

                        public final void invoke(DrawScope drawScope) {
                            Intrinsics.g(drawScope, "$this$Canvas");
                            b1.e_2.m(drawScope, Color.p(overlayColor, 0.75f, 0.0f, 0.0f, 0.0f, 14, null), Offset.b.c(), drawScope.c(), 0.0f, null, null, 0, 120, null);
                            // The division is truncated before doubling. For example, 310 px over
                            // a 50 px spacing gives 6, so 12. Doubling lets diagonals that start
                            // on both edges reach the far corner.
                            int lineCount = (int) (Size.j(drawScope.c()) / drawScope.v0(gridSpacing)) * 2;
                            if (lineCount >= 0) {
                                int index = 0;
                                while (true) {
                                    // Line i joins (0, i*spacing) to (i*spacing, 0), so lines are
                                    // parallel diagonals one spacing apart. Index 0 is a
                                    // zero-length line at the origin, and a zero-size canvas draws
                                    // only that one.
                                    float spacing = drawScope.v0(gridSpacing);
                                    float position = (float) index;
                                    long start = OffsetKt.a(0.0f, spacing * position);
                                    long end = OffsetKt.a(drawScope.v0(gridSpacing) * position, 0.0f);
                                    b1.e_2.i(drawScope, Color.p(Color.b.a(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), start, end, 1.0f, StrokeCap.b.b(), null, 0.0f, null, 0, 480, null);
                                    // The upper bound is inclusive: indices 0 through lineCount
                                    // are drawn, which is 13 lines for a count of 12.
                                    if (index != lineCount) {
                                        index++;
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }

                        @Override
                        public Object invoke(Object o) {
                            invoke((DrawScope) o);
                            return Unit.INSTANCE;
                        }
                    }

                    drawGrid = new DrawGrid();
                    restartComposer.K(drawGrid);
                }
                restartComposer.O();
                CanvasKt.a(canvasModifier, (Function1) drawGrid, restartComposer, 0);
            }
            restartComposer.O();
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        } else {
            restartComposer.A();
        }
        // This registers a restart that reruns only this function with the same demo and content.
        // The low bit of changed is set before it is passed on.
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            class RestartDemoOverlay extends Lambda implements Function2 {
                RestartDemoOverlay() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    HealthStatisticsSectionKt.DemoOverlay(demo, content, composer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.a(new RestartDemoOverlay());
        }
    }

    /**
     * This is a column with, in demo mode only, a divider, a Google Fit logo row and a connect
     * button. The statistics card follows inside DemoOverlay. onConnectGoogleFit is used only by
     * that button.
     */
    public static final void HealthStatisticsSection(Modifier modifier, final HomeState.HealthStatistics statistics, final Function0 onConnectGoogleFit, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.g(statistics, "statistics");
        Intrinsics.g(onConnectGoogleFit, "onConnectGoogleFit");
        Composer restartComposer = composer.q(1862225355);
        // Bits 1, 2 and 4 of defaults mark modifier, statistics and onConnectGoogleFit as omitted.
        // Omitted ones get 6, 48 or 384, marking them as never changing, so they cannot force a
        // recomposition.
        int defaultModifier = defaults & 1;
        Modifier sectionModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            sectionModifier = modifier;
        } else if ((changed & 14) == 0) {
            sectionModifier = modifier;
            dirty = (restartComposer.R(modifier) ? 4 : 2) | changed;
        } else {
            sectionModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.R(statistics) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.l(onConnectGoogleFit) ? 256 : 128;
        }
        // Mask 731 covers all three parameter slots plus the force bit. 146 means all three are
        // the same as last time.
        if ((dirty & 731) != 146 || !restartComposer.t()) {
            if (defaultModifier != 0) {
                // The default is substituted only when the body runs. The skip path keeps the
                // passed modifier.
                sectionModifier = Modifier.a_5;
            }
            if (ComposerKt.I()) {
                ComposerKt.T(1862225355, dirty, -1, "com.torrono.app.home.tabs.me.composables.HealthStatisticsSection (HealthStatisticsSection.kt:42)");
            }

            Map entries;
            if (statistics.isDemo()) {
                // For demo data, seven entries are made, one per day index 0 to 6, valued from
                // targetValues in order. LinkedHashMap keeps that insertion order for the chart.
                Iterable days = new IntRange(0, 6);
                Map demoEntries = new LinkedHashMap(RangesKt.d(MapsKt.e(CollectionsKt.x(days, 10)), 16));
                Iterator it = days.iterator();
                while (it.hasNext()) {
                    int day = ((IntIterator) it).b();
                    // day indexes targetValues directly, so this range must not exceed its size.
                    Pair entry = TuplesKt.a(statistics.getDate().D(day), targetValues.get(day));
                    demoEntries.put(entry.c(), entry.d());
                }
                entries = demoEntries;
            } else {
                entries = statistics.getEntries();
            }
            Map valuesByDay = new LinkedHashMap(MapsKt.e(entries.size()));
            for (Map.Entry next : (Set<Map.Entry>) entries.entrySet()) {
                // Each entry is re-keyed by a float derived from statistics' date and the entry's
                // date. Two entries yielding the same key collapse into one, and the later one
                // wins.
                valuesByDay.put(Float.valueOf((float) Days.G(statistics.getDate(), (ReadablePartial) next.getKey()).J()), next.getValue());
            }
            Map chartValues = new LinkedHashMap(MapsKt.e(valuesByDay.size()));
            for (Map.Entry next2 : (Set<Map.Entry>) valuesByDay.entrySet()) {
                // Values are read as Number and truncated to int before becoming floats, so 5290
                // becomes 5290.0f and any fraction is dropped.
                chartValues.put(next2.getKey(), Float.valueOf((float) ((Number) next2.getValue()).intValue()));
            }
            // chartData is captured by the card lambda below and rebuilt on every run of this
            // body.
            final ChartData chartData = new ChartData(chartValues, 0.0f, null, null, null, null, null, null, 254, null);
            Arrangement arrangement = Arrangement.a;
            Arrangement.HorizontalOrVertical columnSpacing = arrangement.m(Dp.l(16));
            int columnChanged = dirty & 14 | 48;
            restartComposer.e(-483455358);
            Alignment.Companion alignment = Alignment.a;
            Alignment.Horizontal horizontalAlignment = alignment.j();
            int shiftedChanged = columnChanged >> 3;
            MeasurePolicy columnPolicy = ColumnKt.a(columnSpacing, horizontalAlignment, restartComposer, shiftedChanged & 112 | shiftedChanged & 14);
            restartComposer.e(-1323940314);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.F();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.s;
            Function0 columnConstructor = nodeFactory.a();
            Function3 columnMaterializer = LayoutKt.a(sectionModifier);
            int materializerChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            if (!(restartComposer.v() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.s();
            if (restartComposer.n()) {
                restartComposer.m(columnConstructor);
            } else {
                restartComposer.I();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnPolicy, nodeFactory.e());
            Updater.b(columnUpdater, columnLocalMap, nodeFactory.g());
            Function2 columnSetKeyHash = nodeFactory.b();
            if (columnUpdater.n() || !Intrinsics.b(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.K(Integer.valueOf(columnKeyHash));
                columnUpdater.J(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, materializerChanged >> 3 & 112);
            restartComposer.e(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            restartComposer.e(-1305389445);
            // The connect prompt appears only for demo data, above the card.
            if (statistics.isDemo()) {
                Modifier.Companion companion = Modifier.a_5;
                DividerKt.a(PaddingKt.k(companion, 0.0f, Dp.l(24), 1, null), 0L, 0.0f, 0.0f, restartComposer, 6, 14);
                Alignment.Vertical verticalAlignment = alignment.h();
                float gap = 8;
                Arrangement.HorizontalOrVertical rowSpacing = arrangement.m(Dp.l(gap));
                restartComposer.e(693286680);
                MeasurePolicy rowPolicy = RowKt.a(rowSpacing, verticalAlignment, restartComposer, 54);
                restartComposer.e(-1323940314);
                int rowKeyHash = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap rowLocalMap = restartComposer.F();
                Function0 rowConstructor = nodeFactory.a();
                Function3 rowMaterializer = LayoutKt.a(companion);
                if (!(restartComposer.v() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.s();
                if (restartComposer.n()) {
                    restartComposer.m(rowConstructor);
                } else {
                    restartComposer.I();
                }
                Composer rowUpdater = Updater.a(restartComposer);
                Updater.b(rowUpdater, rowPolicy, nodeFactory.e());
                Updater.b(rowUpdater, rowLocalMap, nodeFactory.g());
                Function2 rowSetKeyHash = nodeFactory.b();
                if (rowUpdater.n() || !Intrinsics.b(rowUpdater.f(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.K(Integer.valueOf(rowKeyHash));
                    rowUpdater.J(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.e(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.a;
                // The padding follows the border, so the 8 dp gap sits inside the grey outline
                // with 12 dp corners.
                Modifier logoBoxModifier = PaddingKt.i(BorderKt.f(companion, Dp.l(1), ColorResources_androidKt.a(R.color.light_grey, restartComposer, 6), RoundedCornerShapeKt.c(Dp.l(12))), Dp.l(gap));
                restartComposer.e(733328855);
                MeasurePolicy boxPolicy = BoxKt.h(alignment.m(), false, restartComposer, 0);
                restartComposer.e(-1323940314);
                int boxKeyHash = ComposablesKt.a(restartComposer, 0);
                CompositionLocalMap boxLocalMap = restartComposer.F();
                Function0 boxConstructor = nodeFactory.a();
                Function3 boxMaterializer = LayoutKt.a(logoBoxModifier);
                if (!(restartComposer.v() instanceof Applier)) {
                    ComposablesKt.c();
                }
                restartComposer.s();
                if (restartComposer.n()) {
                    restartComposer.m(boxConstructor);
                } else {
                    restartComposer.I();
                }
                Composer boxUpdater = Updater.a(restartComposer);
                Updater.b(boxUpdater, boxPolicy, nodeFactory.e());
                Updater.b(boxUpdater, boxLocalMap, nodeFactory.g());
                Function2 boxSetKeyHash = nodeFactory.b();
                if (boxUpdater.n() || !Intrinsics.b(boxUpdater.f(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.K(Integer.valueOf(boxKeyHash));
                    boxUpdater.J(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.e(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                Modifier logoModifier = SizeKt.n(companion, Dp.l(64));
                ImageKt.a(PainterResources_androidKt.d(R.drawable.img_google_fit_logo, restartComposer, 6), "Google Fit logo", logoModifier, null, null, 0.0f, null, restartComposer, 440, 120);
                restartComposer.O();
                restartComposer.P();
                restartComposer.O();
                restartComposer.O();
                TextKt.b(StringResources_androidKt.a(R.string.connect_google_fit, restartComposer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131070);
                restartComposer.O();
                restartComposer.P();
                restartComposer.O();
                restartComposer.O();
                // Only the fourth padding value is set, leaving gap below the full-width button.
                Modifier buttonModifier = PaddingKt.m(SizeKt.h(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.l(gap), 7, null);
                // dirty << 3 & 7168 moves onConnectGoogleFit's change bits (7 to 9) into the
                // button's fourth-parameter slot (10 to 12). 48 marks buttonModifier as never
                // changing.
                RaisedButtonKt.RaisedButton(StringResources_androidKt.a(2131951824, restartComposer, 6), buttonModifier, false, onConnectGoogleFit, restartComposer, dirty << 3 & 7168 | 48, 4);
            }
            restartComposer.O();

            class SectionContent extends Lambda implements Function2 {
                SectionContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // 2 in the masked bits means unchanged with no forced run. The card is then
                    // skipped if the composer allows.
                    if ((flags & 11) == 2 && composer.t()) {
                        composer.A();
                    } else {
                        if (ComposerKt.I()) {
                            ComposerKt.T(-1408307614, flags, -1, "com.torrono.app.home.tabs.me.composables.HealthStatisticsSection.<anonymous>.<anonymous> (HealthStatisticsSection.kt:93)");
                        }
                        // The card body is the bar graph built from the chartData and statistics
                        // captured above. Its demo flag follows statistics.
                        StatisticsCardKt.StatisticsCard(null, StringResources_androidKt.a(2131953140, composer, 6), StringResources_androidKt.a(2131953139, composer, 6), statistics.isDemo(), null,
                                ComposableLambdaKt.b(composer, 1037737975, true, new StatisticsLabelContent(chartData, statistics)), composer, 196608, 17);
                        if (ComposerKt.I()) {
                            ComposerKt.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // 48 marks the content lambda as never changing, so only demo decides whether
            // DemoOverlay recomposes.
            DemoOverlay(statistics.isDemo(), ComposableLambdaKt.b(restartComposer, -1408307614, true, new SectionContent()), restartComposer, 48);
            restartComposer.O();
            restartComposer.P();
            restartComposer.O();
            restartComposer.O();
            if (ComposerKt.I()) {
                ComposerKt.S();
            }
        } else {
            restartComposer.A();
        }
        ScopeUpdateScope scope = restartComposer.x();
        if (scope != null) {
            // The restart reuses the same arguments and the original defaults mask.
            final Modifier restartModifier = sectionModifier;
            class RestartSection extends Lambda implements Function2 {
                RestartSection() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    HealthStatisticsSectionKt.HealthStatisticsSection(restartModifier, statistics, onConnectGoogleFit, composer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.a(new RestartSection());
        }
    }
}
