/*
 * Renders the health statistics section as a column. In demo mode the column first holds a
 * divider, a row with a logo and a connect label, and a button that calls onConnectGoogleFit.
 * After those comes the statistics section, wrapped in DemoOverlay. Chart data comes from
 * statistics.getEntries(), or in demo mode from seven dates starting at statistics.getDate()
 * paired with targetValues. Each date becomes a float day offset from that date and each value
 * becomes a float. Both composables pack parameter changes into bit flags, skip their body when
 * nothing changed, and register a restart lambda that calls them again with the same arguments.
 */
package app.home.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import composecalls.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import composecalls.SizeKt;
import androidx.compose.ui.Modifier;

import app.graph.chart.ChartData;
import app.home.HomeState;
import app.rive.RaisedButtonKt;

import composecalls.RoundedCornerShapeKt;

import az.CollectionsKt;
import kotlin.collections.IntIterator;
import az.MapsKt;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.torrono.app.R;

import composecalls.DividerKt;
import composecalls.TextKt;

import composecalls.Dp;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composecalls.SkippableUpdater;
import composecalls.Updater;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.node.ComposeUiNode;

import org.joda.time.Days;
import org.joda.time.ReadablePartial;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import composecalls.BorderKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;

import composecalls.Offset;
import composecalls.OffsetKt;
import composecalls.Size;

import composecalls.Color;
import composecalls.StrokeCap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

/**
 * Holds the demo sample list and the two composables as static members; being abstract, it is
 * never instantiated.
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
        // Each parameter owns a 3-bit slot above bit 0: demo uses bits 1-3 (mask 14) and content
        // uses bits 4-6 (mask 112). A slot the caller left at zero is filled by asking the
        // composer.
        int dirty = changed;
        Intrinsics.g(content, "content");
        Composer restartComposer = composer.startRestartGroup(-660483034);
        if ((changed & 14) == 0) {
            // An unchanged demo gives 2 and a changed one gives 4, placing a distinct value in the
            // first slot.
            dirty = (restartComposer.changed(demo) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // Mask 91 keeps bit 0 and two bits of each slot. The body is skipped only when the result
        // is exactly 18 (2 + 16, both parameters unchanged, no force bit) and the composer allows
        // skipping. Example: a flipped demo gives 4 | 16 = 20, which masks to 16, not 18, so the
        // body runs.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-660483034, dirty, -1, "com.torrono.app.home.tabs.me.composables.DemoOverlay (HealthStatisticsSection.kt:113)");
            }
            // The colour is read on every composition, because together with gridSpacing it keys
            // the remembered draw lambda below.
            final long overlayColor = ColorResources_androidKt.colorResource(R.color.white, restartComposer, 6);
            final float gridSpacing = Dp.l(20);
            // clipToBounds keeps the diagonal lines from being drawn outside the box.
            Modifier boxModifier = androidx.compose.ui.draw.ClipKt.clipToBounds(SizeKt.f(Modifier.Companion, 0.0f, 1, null));
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // The box stacks its children from the top-start corner, and false leaves minimum
            // constraints unpropagated.
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are captured before the node is started, so they
            // describe this position in the tree.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializerOf = LayoutKt.modifierMaterializerOf(boxModifier);
            // Layout nodes can only be emitted under a UI applier; any other applier is reported
            // through invalidApplier.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the node is created from the constructor; on later compositions
            // the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.b(updater, currentCompositionLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, so an unchanged hash costs no node update.
            if (updater.getInserting() || !Intrinsics.b(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // The box modifier is materialized onto the node before any child is composed.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // Content is composed before the canvas, so the canvas is the later child of the box
            // and draws over it. The shift moves content's slot from bits 4-6 down to bits 1-3.
            content.invoke(restartComposer, Integer.valueOf((dirty >> 3) & 14));
            // The demo branch sits in its own replaceable group, so toggling demo inserts or
            // removes the canvas without disturbing the content's slots.
            restartComposer.startReplaceableGroup(449021081);
            if (demo) {
                // matchParentSize sizes the canvas to the box after the content is measured,
                // without the canvas influencing the box's size.
                Modifier canvasModifier = boxScope.matchParentSize(Modifier.Companion);
                restartComposer.startReplaceableGroup(-1437417388);
                // A bitwise | is used, not ||, so both changed() calls run on every composition.
                // Each call reads and records its own slot, and skipping one would misalign the
                // slots.
                boolean invalid = restartComposer.changed(overlayColor) | restartComposer.changed(gridSpacing);
                Object drawGrid = restartComposer.rememberedValue();
                // The lambda is rebuilt on first composition (nothing remembered yet) or when the
                // colour or spacing changed; otherwise the stored instance is reused.
                if (invalid || drawGrid == Composer.Companion.getEmpty()) {


                    // Captures the final overlayColor and gridSpacing from the enclosing call.
                    class DrawGrid extends Lambda implements Function1 {
                        DrawGrid() {
                            super(1);
                        }

                        public final void invoke(DrawScope drawScope) {
                            Intrinsics.g(drawScope, "$this$Canvas");
                            // The fill is drawn before any line, so the lines appear on top of it.
                            composecalls.DrawScope.m(drawScope, Color.p(overlayColor, 0.75f, 0.0f, 0.0f, 0.0f, 14, null), Offset.b.c(), composecalls.DrawScope.c(drawScope), 0.0f, null, null, 0, 120, null);
                            // The division is truncated to an int before doubling. With 310 px
                            // from Size.j and a spacing converted to 20 px, 15.5 becomes 15 and
                            // lineCount is 30.
                            int lineCount = (int) (Size.j(composecalls.DrawScope.c(drawScope)) / composecalls.Density.v0(drawScope, gridSpacing)) * 2;
                            // The loop covers indexes 0 through lineCount inclusive, so lineCount
                            // 30 draws 31 segments. Index 0 yields a zero-length segment at the
                            // origin.
                            if (lineCount >= 0) {
                                int index = 0;
                                while (true) {
                                    // The spacing is converted from gridSpacing again on each
                                    // pass, using this draw scope's density.
                                    float spacing = composecalls.Density.v0(drawScope, gridSpacing);
                                    float position = (float) index;
                                    // Start pairs 0 with spacing·index and end pairs spacing·index
                                    // with 0. With a 20 px spacing, index 3 gives 0,60 and 60,0,
                                    // two mirrored points that form one of the parallel diagonals.
                                    long start = OffsetKt.a(0.0f, spacing * position);
                                    long end = OffsetKt.a(composecalls.Density.v0(drawScope, gridSpacing) * position, 0.0f);
                                    composecalls.DrawScope.i(drawScope, Color.p(Color.b.a(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null), start, end, 1.0f, StrokeCap.b.b(), null, 0.0f, null, 0, 480, null);
                                    // The loop ends by returning right after the segment whose
                                    // index equals lineCount.
                                    if (index != lineCount) {
                                        index++;
                                    } else {
                                        return;
                                    }
                                }
                            }
                        }

                        /**
                         * Generic bridge: casts the argument to DrawScope, draws, and returns
                         * Unit.
                         */
                        @Override
                        public Object invoke(Object o) {
                            invoke((DrawScope) o);
                            return Unit.INSTANCE;
                        }
                    }

                    // The instance is stored in the slot so that later compositions with the same
                    // keys get it back from rememberedValue.
                    drawGrid = new DrawGrid();
                    restartComposer.updateRememberedValue(drawGrid);
                }
                restartComposer.endReplaceableGroup();
                // Emitted after the content, so the canvas is the topmost child of the box.
                CanvasKt.Canvas(canvasModifier, (Function1) drawGrid, restartComposer, 0);
            }
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the previously emitted box and its children stay as they are.
            restartComposer.skipToGroupEnd();
        }
        // The scope is non-null only when this group can be recomposed on its own; the restart
        // lambda is registered only in that case.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            class RestartDemoOverlay extends Lambda implements Function2 {
                RestartDemoOverlay() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // Re-invokes with the same captured arguments. The `| 1` sets bit 0, and since
                    // mask 91 includes that bit, the skip test fails and the body always runs on a
                    // restart.
                    HealthStatisticsSectionKt.DemoOverlay(demo, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new RestartDemoOverlay());
        }
    }

    /**
     * Bit 0 of defaults means the modifier was omitted, and bits 1 and 2 play the same role for
     * statistics and onConnectGoogleFit.
     */
    public static final void HealthStatisticsSection(Modifier modifier, final HomeState.HealthStatistics statistics, final Function0 onConnectGoogleFit, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.g(statistics, "statistics");
        Intrinsics.g(onConnectGoogleFit, "onConnectGoogleFit");
        Composer restartComposer = composer.startRestartGroup(1862225355);
        // With a defaulted modifier, its slot is set to 6 so the composer is never asked about it,
        // and Modifier.Companion is substituted once the body runs.
        int defaultModifier = defaults & 1;
        Modifier sectionModifier;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            sectionModifier = modifier;
        } else if ((changed & 14) == 0) {
            sectionModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            sectionModifier = modifier;
        }
        // Defaulted parameters get 48 and 384, one full slot value each; otherwise the composer is
        // asked and writes 32/16 or 256/128.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(statistics) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onConnectGoogleFit) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 and two bits of each of the three slots. The body is skipped only
        // at exactly 146 (2 + 16 + 128, all unchanged). Example: a new statistics object puts 32
        // in its slot, giving 2 + 32 + 128 = 162. That masks to 130, so the section recomposes.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (defaultModifier != 0) {
                sectionModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1862225355, dirty, -1, "com.torrono.app.home.tabs.me.composables.HealthStatisticsSection (HealthStatisticsSection.kt:42)");
            }

            Map entries;
            if (statistics.isDemo()) {
                // The range 0..6 is inclusive, giving seven days, one for each element of
                // targetValues.
                Iterable days = new IntRange(0, 6);
                // LinkedHashMap keeps insertion order, so day 0 comes first; the capacity is never
                // below 16.
                Map demoEntries = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.e(CollectionsKt.x(days, 10)), 16));
                Iterator it = days.iterator();
                while (it.hasNext()) {
                    int day = ((IntIterator) it).nextInt();
                    // Each key is the statistics date shifted by day, and each value is the sample
                    // at the same index. For example, day 2 maps the date two days later to 3380.
                    Pair entry = TuplesKt.to(statistics.getDate().plusDays(day), targetValues.get(day));
                    demoEntries.put(entry.getFirst(), entry.getSecond());
                }
                entries = demoEntries;
            } else {
                // Outside demo mode, the state's own map is used as it is.
                entries = statistics.getEntries();
            }
            // Each date is re-keyed as a float day count from statistics.getDate(). An entry two
            // days later becomes 2.0f, and an earlier date gives a negative key. Two entries with
            // the same count keep the later put.
            Map valuesByDay = new LinkedHashMap(MapsKt.e(entries.size()));
            for (Map.Entry next : (Set<Map.Entry>) entries.entrySet()) {
                valuesByDay.put(Float.valueOf((float) Days.daysBetween(statistics.getDate(), (ReadablePartial) next.getKey()).getDays()), next.getValue());
            }
            Map chartValues = new LinkedHashMap(MapsKt.e(valuesByDay.size()));
            for (Map.Entry next2 : (Set<Map.Entry>) valuesByDay.entrySet()) {
                // Each value is read as a Number, narrowed to int, then widened to float, so 5290
                // becomes 5290.0f. A value that is not a Number fails the cast.
                chartValues.put(next2.getKey(), Float.valueOf((float) ((Number) next2.getValue()).intValue()));
            }
            // chartValues, keyed by day offset and holding float values, is the first argument to
            // ChartData.
            final ChartData chartData = new ChartData(chartValues, 1.0f, null, null, null, null, null, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnSpacing = composecalls.Arrangement.a.m(Dp.l(16));
            // Carries the modifier slot from dirty plus 48 for the next slot; the shift by 3 below
            // aligns these with columnMeasurePolicy's flag slots.
            int columnChanged = dirty & 14 | 48;
            restartComposer.startReplaceableGroup(-483455358);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getStart();
            int shiftedChanged = columnChanged >> 3;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, horizontalAlignment, restartComposer, shiftedChanged & 112 | shiftedChanged & 14);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 columnConstructor = nodeFactory.getConstructor();
            Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(sectionModifier);
            int materializerChanged = (columnChanged << 3 & 112) << 9 & 7168 | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.b(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocalMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.b(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, materializerChanged >> 3 & 112);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            restartComposer.startReplaceableGroup(-1305389445);
            // These header items exist only in demo mode and sit in a replaceable group, so
            // switching modes adds or removes them as a unit.
            if (statistics.isDemo()) {
                Modifier.Companion companion = Modifier.Companion;
                DividerKt.a(PaddingKt.k(companion, 0.0f, Dp.l(24), 1, null), 0L, 0.0f, 0.0f, restartComposer, 6, 14);
                Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                float gap = 8;
                Arrangement.HorizontalOrVertical rowSpacing = composecalls.Arrangement.a.m(Dp.l(gap));
                restartComposer.startReplaceableGroup(693286680);
                // The row centres its children vertically and spaces them using gap.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowSpacing, verticalAlignment, restartComposer, 54);
                restartComposer.startReplaceableGroup(-1323940314);
                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 rowConstructor = nodeFactory.getConstructor();
                Function3 rowMaterializer = LayoutKt.modifierMaterializerOf(companion);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer rowUpdater = Updater.a(restartComposer);
                Updater.b(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(rowUpdater, rowLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.b(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                    rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                }
                rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The logo box gets a border in the light_grey colour resource, with padding
                // derived from the same gap value used for the row.
                Modifier logoBoxModifier = PaddingKt.i(BorderKt.f(companion, Dp.l(1), ColorResources_androidKt.colorResource(R.color.light_grey, restartComposer, 6), RoundedCornerShapeKt.c(Dp.l(12))), Dp.l(gap));
                restartComposer.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
                restartComposer.startReplaceableGroup(-1323940314);
                int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
                CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
                Function0 boxConstructor = nodeFactory.getConstructor();
                Function3 boxMaterializer = LayoutKt.modifierMaterializerOf(logoBoxModifier);
                if (!(restartComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(boxConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer boxUpdater = Updater.a(restartComposer);
                Updater.b(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(boxUpdater, boxLocalMap, nodeFactory.getSetResolvedCompositionLocals());
                Function2 boxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.b(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                    boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                    boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                }
                boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
                restartComposer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier logoModifier = SizeKt.n(companion, Dp.l(64));
                // The string is the image's content description, read out by accessibility
                // services.
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.img_google_fit_logo, restartComposer, 6), "Google Fit logo", logoModifier, null, null, 0.0f, null, restartComposer, 440, 120);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                TextKt.b(StringResources_androidKt.stringResource(R.string.connect_google_fit, restartComposer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 0, 0, 131070);
                restartComposer.endReplaceableGroup();
                restartComposer.endNode();
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                // fillMaxWidth makes the button span the column.
                Modifier buttonModifier = PaddingKt.m(SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f, Dp.l(gap), 7, null);
                // The callback's slot in dirty (bits 7-9) is shifted by 3 into bits 10-12, the
                // fourth-parameter slot where onConnectGoogleFit is passed. For example, 256
                // becomes 2048.
                RaisedButtonKt.RaisedButton(StringResources_androidKt.stringResource(2131951824, restartComposer, 6), buttonModifier, false, onConnectGoogleFit, restartComposer, dirty << 3 & 7168 | 48, 4);
            }
            restartComposer.endReplaceableGroup();

            // Captures statistics and chartData, so a restart of this lambda redraws with the
            // values of the call that created it.
            class SectionContent extends Lambda implements Function2 {
                SectionContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // A result of 2 means only the unchanged bit is set and there is no force bit,
                    // so the group can be skipped when the composer allows it.
                    if ((flags & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1408307614, flags, -1, "com.torrono.app.home.tabs.me.composables.HealthStatisticsSection.<anonymous>.<anonymous> (HealthStatisticsSection.kt:93)");
                        }
                        // The defaults value 17 sets bits 0 and 4, matching the two null arguments
                        // in first and fifth position. The chart itself is drawn by
                        // StatisticsLabelContent inside the section.
                        BaseMeTabSectionKt.BaseMeTabSection(null, StringResources_androidKt.stringResource(2131953140, composer, 6), StringResources_androidKt.stringResource(2131953139, composer, 6), statistics.isDemo(), null,
                                ComposableLambdaKt.composableLambda(composer, 1037737975, true, new StatisticsLabelContent(chartData, statistics)), composer, 196608, 17);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            // Passing 48 fills DemoOverlay's content slot, so it never asks the composer whether
            // this lambda changed; only demo is compared.
            DemoOverlay(statistics.isDemo(), ComposableLambdaKt.composableLambda(restartComposer, -1408307614, true, new SectionContent()), restartComposer, 48);
            // These end calls close the column's groups and node in reverse order of the start
            // calls; any mismatch would shift every later slot.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the modifier in effect at this point so the restart uses the same value.
            final Modifier restartModifier = sectionModifier;
            class RestartSection extends Lambda implements Function2 {
                RestartSection() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // Restarts with the original defaults mask, so omitted parameters are still
                    // treated as omitted.
                    HealthStatisticsSectionKt.HealthStatisticsSection(restartModifier, statistics, onConnectGoogleFit, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o2) {
                    invoke((Composer) o, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }
            }

            scope.updateScope(new RestartSection());
        }
    }
}
