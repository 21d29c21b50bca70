/*
 * Builds a statistics section by passing two string resources and a content lambda to
 * BaseMeTabSection. The lambda turns the date-keyed entries of HomeState.TaskStatistics into chart
 * data for BarGraph. Each date becomes a day offset from the earliest entry date, or from six days
 * before the statistics date when there are no entries, and each value becomes a float. These go
 * into ChartData, which BarGraph renders with a weekday axis formatter. When the statistics mark
 * the placeholder as visible, a box filling the same area is added over the chart, holding a
 * centered string resource. A Restart lambda reruns the section with the same modifier, statistics
 * and default bits.
 */
package app.home.components;
import androidx.compose.runtime.CompositionLocalMap;

import composecalls.BackgroundKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import composecalls.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import composecalls.Dp;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import composecalls.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composecalls.SkippableUpdater;
import androidx.compose.ui.res.StringResources_androidKt;
import composecalls.TextAlign;
import composecalls.TextKt;
import composecalls.Updater;

import android.content.Context;
import android.content.res.Resources;


import az.n0_2;

import app.graph.chart.AxisFormattersKt;
import app.graph.chart.ChartData;


import app.home.HomeState;


import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


import org.joda.time.Days;
import org.joda.time.LocalDate;

import app.util.time.DateExtensionsKt;
import app.util.time.Weekday;


import kotlin.Unit;

public abstract class TaskStatisticsComposables {
    /**
     * Bit 0 of defaults means modifier was omitted and bit 1 means statistics was. changed holds
     * the caller's change bits in three-bit slots from bit 1, with bit 0 forcing the body.
     */
    public static final void TaskStatisticsSection(Modifier modifier, HomeState.TaskStatistics statistics,
            Composer composer, int changed, int defaults) {
        nz.p_2.g(statistics, "statistics");
        Composer composerQ = composer.startRestartGroup(-1942887928);
        int modifierDefault = defaults & 1;
        int $dirty;
        // An omitted modifier gets 6 (4|2) in its slot. The skip mask keeps only the 2 from it, so
        // an omitted modifier never blocks skipping.
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = (composerQ.changed(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        // Likewise 48 (32|16) for statistics leaves 16 after masking with 80, which reads as
        // "same".
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= composerQ.changed(statistics) ? 32 : 16;
        }
        // 91 = 64+16+8+2+1 and 18 = 16+2. The body is skipped only when both slots read "same"
        // with their upper bit clear, bit 0 is clear and the composer is skipping. For example, if
        // statistics changed, its slot holds 32, which the mask drops, so the masked value is 2
        // and the body runs.
        if (((91 & $dirty) != 18) || !composerQ.getSkipping()) {
            // The default is substituted inside the body. defaults is also forwarded on restart,
            // so an omitted modifier is substituted again there.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1942887928, $dirty, -1,
                        "com.example.app.home.tabs.me.composables.TaskStatisticsSection (TaskStatisticsSection.kt:27)");
            }
            // BaseMeTabSection composes this through composableLambda with key 939254739, the same
            // key used in its trace event.
            final class SectionContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                SectionContent() {
                    super(2);
                }

                public final void content(Composer contentComposer, int contentChanged) {
                    // Skips only when the caller passed 2 in the first slot with bits 0 and 3
                    // clear and the composer is skipping.
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(939254739, contentChanged, -1,
                                    "com.example.app.home.tabs.me.composables.TaskStatisticsSection.<anonymous> (TaskStatisticsSection.kt:34)");
                        }
                        HomeState.TaskStatistics taskStatistics = statistics;
                        contentComposer.startReplaceableGroup(733328855);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The chart and the optional overlay share this top-start box, whose node
                        // is materialized from a plain Modifier.Companion.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int hash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 factory = uiNode.getConstructor();
                        kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
                        // The applier must be an Applier before the box node is created on
                        // insertion or reused afterwards.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(factory);
                        } else {
                            contentComposer.useNode();
                        }
                        // The policy and locals are set on every pass; the key hash block runs on
                        // insertion or when the check on the remembered hash fails.
                        Composer updater = Updater.a(contentComposer);
                        Updater.b(updater, boxPolicy, uiNode.getSetMeasurePolicy());
                        Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                        kotlin.jvm.functions.Function2 block = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !nz.p_2.b(updater.rememberedValue(), hash)) {
                            updater.updateRememberedValue(hash);
                            updater.apply(hash, block);
                        }
                        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
                        // Earliest date that has an entry.
                        Iterator iterator = ((Iterable) taskStatistics.getEntries().keySet()).iterator();
                        LocalDate weekStart;
                        if (!iterator.hasNext()) {
                            weekStart = null;
                        } else {
                            weekStart = (LocalDate) iterator.next();
                            while (iterator.hasNext()) {
                                LocalDate candidate = (LocalDate) iterator.next();
                                if (weekStart.compareTo(candidate) > 0) {
                                    weekStart = candidate;
                                }
                            }
                        }
                        // With no entries, the base date falls back to six days before getDate().
                        // The mapping loop below then has nothing to convert, so the chart data is
                        // empty.
                        if (weekStart == null) {
                            weekStart = taskStatistics.getDate().minusDays(6);
                        }
                        // Keys become the number of days from weekStart, as floats. Because
                        // weekStart is the earliest key, every offset is ≥ 0: the earliest date
                        // maps to 0.0 and one five days later maps to 5.0. Distinct dates never
                        // share an offset, so no entry is overwritten.
                        Map map = taskStatistics.getEntries();
                        Map linkedHashMap = new LinkedHashMap<>(n0_2.e(map.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            linkedHashMap.put((float) Days.daysBetween(weekStart, (org.joda.time.ReadablePartial) entry.getKey()).getDays(),
                                    entry.getValue());
                        }
                        // Values are read as Number and cut by intValue before widening to float,
                        // so 3 stays 3.0 and 2.7 would become 2.0. Both LinkedHashMaps keep the
                        // entries' iteration order.
                        Map linkedHashMap2 = new LinkedHashMap<>(n0_2.e(linkedHashMap.size()));
                        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                            linkedHashMap2.put(entry2.getKey(), (float) ((Number) entry2.getValue()).intValue());
                        }
                        // The chart data combines the offset map with 1.0F, leaving the other
                        // fields null.
                        ChartData chartData = new ChartData(linkedHashMap2, 1.0F, null, null, null, null, null, null);
                        Resources resources = ((Context) contentComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
                        // The first day of the week containing getDate() is converted from its ISO
                        // day number to a Weekday. That Weekday is passed, together with resources
                        // and the date, to weekdayAxisFormatter.
                        Weekday firstWeekday = Weekday.Companion.ofIsoDay(
                                DateExtensionsKt.firstDayOfWeek(taskStatistics.getDate()).getDayOfWeek());
                        LocalDate date = taskStatistics.getDate();
                        BarGraphKt.BarGraph(chartData, AxisFormattersKt.weekdayAxisFormatter(resources, date, firstWeekday),
                                null, contentComposer, ChartData.$stable, 4);
                        // Group -841739917 opens whether or not the placeholder shows, so toggling
                        // isPlaceholderVisible only replaces this group's contents and leaves the
                        // chart's slots in place.
                        contentComposer.startReplaceableGroup(-841739917);
                        if (taskStatistics.isPlaceholderVisible()) {
                            Modifier.Companion placeholderCompanion = Modifier.Companion;
                            // matchParentSize gives the overlay the chart box's measured size. Its
                            // background combines a color resource with 0.7 through Color.p.
                            Modifier overlayModifier = BackgroundKt.d(
                                    boxScope.matchParentSize(placeholderCompanion),
                                    Color.p(ColorResources_androidKt.colorResource(2131099686, contentComposer, 6), 0.7F, 0.0F, 0.0F, 0.0F, 14, null),
                                    null, 2, null);
                            Alignment centerAlignment = Alignment.Companion.getCenter();
                            contentComposer.startReplaceableGroup(733328855);
                            // Center alignment places the string in the middle of the overlay.
                            MeasurePolicy overlayPolicy = BoxKt.rememberBoxMeasurePolicy(centerAlignment, false,
                                    contentComposer, 6);
                            contentComposer.startReplaceableGroup(-1323940314);
                            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                            CompositionLocalMap localMap2 = contentComposer.getCurrentCompositionLocalMap();
                            ComposeUiNode.Companion uiNode2 = ComposeUiNode.Companion;
                            kotlin.jvm.functions.Function0 factory2 = uiNode2.getConstructor();
                            kotlin.jvm.functions.Function3 materializer2 = LayoutKt.modifierMaterializerOf(overlayModifier);
                            // As with the outer box, the overlay node is created on insertion or
                            // reused afterwards.
                            if (!(contentComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            contentComposer.startReusableNode();
                            if (contentComposer.getInserting()) {
                                contentComposer.createNode(factory2);
                            } else {
                                contentComposer.useNode();
                            }
                            Composer updater2 = Updater.a(contentComposer);
                            Updater.b(updater2, overlayPolicy, uiNode2.getSetMeasurePolicy());
                            Updater.b(updater2, localMap2, uiNode2.getSetResolvedCompositionLocals());
                            kotlin.jvm.functions.Function2 block2 = uiNode2.getSetCompositeKeyHash();
                            if (updater2.getInserting() || !nz.p_2.b(updater2.rememberedValue(), hash2)) {
                                updater2.updateRememberedValue(hash2);
                                updater2.apply(hash2, block2);
                            }
                            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                            contentComposer.startReplaceableGroup(2058660585);
                            BoxScopeInstance overlayScope = BoxScopeInstance.INSTANCE;
                            // The string's modifier is built from 32, and the string resource,
                            // medium weight and textAlign all go to TextKt.b.
                            Modifier textModifier = PaddingKt.k(
                                    placeholderCompanion, Dp.l(32), 0.0F, 2, null);
                            int textAlign = TextAlign.b.a();
                            FontWeight fontWeight = FontWeight.Companion.getMedium();
                            TextKt.b(StringResources_androidKt.stringResource(2131952534, contentComposer, 6), textModifier, 0L, 0L, null, fontWeight, null,
                                    0L, null, TextAlign.g(textAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656,
                                    0, 130524);
                            // Unwinds the overlay: content group, node, key-hash group, then box
                            // group.
                            contentComposer.endReplaceableGroup();
                            contentComposer.endNode();
                            contentComposer.endReplaceableGroup();
                            contentComposer.endReplaceableGroup();
                        }
                        // Closes -841739917 on both branches, then unwinds the outer box in the
                        // same pattern as the overlay.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // ($dirty & 14) forwards the modifier's slot because modifier is BaseMeTabSection's
            // first argument; 196608 and 24 are fixed.
            BaseMeTabSectionKt.BaseMeTabSection(modifier, StringResources_androidKt.stringResource(2131953136, composerQ, 6),
                    StringResources_androidKt.stringResource(2131952533, composerQ, 6), false, null,
                    ComposableLambdaKt.composableLambda(composerQ, 939254739, true, new SectionContent()), composerQ, ($dirty & 14) | 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerQ.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures modifier after substitution, so a restart following a full body run passes
            // Modifier.Companion rather than the omitted value.
            Modifier restartModifier = modifier;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0 so the rerun executes the body, and defaults is
                    // passed unchanged.
                    TaskStatisticsComposables.TaskStatisticsSection(restartModifier, statistics, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
