package app.home.components;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.ui.platform.j0_2;

import az.n0_2;

import app.graph.chart.AxisFormattersKt;
import app.graph.chart.ChartData;

import e0.i2_2;

import app.home.HomeState;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.p3_2;
import j0.v_2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import m1.f0_2;
import m1.w_2;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import app.util.time.DateExtensionsKt;
import app.util.time.Weekday;

import z0.n1_2;

import kotlin.Unit;

public abstract class TaskStatisticsComposables {
    /**
     * Shows statistics inside a BaseMeTabSection as a bar graph whose x values are derived from
     * the earliest entry date. While isPlaceholderVisible() is true, a translucent layer with
     * centered text covers the graph.
     */
    public static final void TaskStatisticsSection(androidx.compose.ui.e_2 modifier, HomeState.TaskStatistics statistics,
            j0.l_2 composer, int changed, int defaults) {
        nz.p_2.g(statistics, "statistics");
        j0.l_2 composerQ = composer.q(-1942887928);
        // Bit 1 of defaults means the caller omitted modifier. Its slot is then marked 6 and the
        // companion is substituted before use.
        int modifierDefault = defaults & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = (composerQ.R(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= composerQ.R(statistics) ? 32 : 16;
        }
        // 91 = 64+16+8+2+1 covers bit 1 and both slots. 18 = 2+16 means modifier and statistics
        // were both flagged unchanged.
        if (((91 & $dirty) != 18) || !composerQ.t()) {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.e_2.a_5;
            }
            if (j0.n_2.I()) {
                j0.n_2.T(-1942887928, $dirty, -1,
                        "com.example.app.home.tabs.me.composables.TaskStatisticsSection (TaskStatisticsSection.kt:27)");
            }
            final class SectionContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                SectionContent() {
                    super(2);
                }

                public final void content(j0.l_2 contentComposer, int contentChanged) {
                    if ((contentChanged & 11) == 2 && contentComposer.t()) {
                        contentComposer.A();
                    } else {
                        if (j0.n_2.I()) {
                            j0.n_2.T(939254739, contentChanged, -1,
                                    "com.example.app.home.tabs.me.composables.TaskStatisticsSection.<anonymous> (TaskStatisticsSection.kt:34)");
                        }
                        HomeState.TaskStatistics taskStatistics = statistics;
                        contentComposer.e(733328855);
                        androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                        f0_2 boxPolicy = androidx.compose.foundation.layout.h_2.h(u0.b_2.a.m(), false, contentComposer, 0);
                        contentComposer.e(-1323940314);
                        int hash = j0.j_2.a(contentComposer, 0);
                        v_2 localMap = contentComposer.F();
                        o1.g_2.a_2 uiNode = o1.g_2.s;
                        kotlin.jvm.functions.Function0 factory = uiNode.a();
                        kotlin.jvm.functions.Function3 materializer = w_2.a(modifierCompanion);
                        if (!(contentComposer.v() instanceof j0.f_2)) {
                            j0.j_2.c();
                        }
                        contentComposer.s();
                        if (contentComposer.n()) {
                            contentComposer.m(factory);
                        } else {
                            contentComposer.I();
                        }
                        j0.l_2 updater = p3_2.a(contentComposer);
                        p3_2.b(updater, boxPolicy, uiNode.e());
                        p3_2.b(updater, localMap, uiNode.g());
                        kotlin.jvm.functions.Function2 block = uiNode.b();
                        if (updater.n() || !nz.p_2.b(updater.f(), hash)) {
                            updater.K(hash);
                            updater.J(hash, block);
                        }
                        materializer.invoke(m2_2.a(m2_2.b(contentComposer)), contentComposer, 0);
                        contentComposer.e(2058660585);
                        androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.i_2.a;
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
                        // With no entries, the start falls back to getDate().u(6), and the graph
                        // receives an empty map.
                        if (weekStart == null) {
                            weekStart = taskStatistics.getDate().u(6);
                        }
                        Map map = taskStatistics.getEntries();
                        Map linkedHashMap = new LinkedHashMap<>(n0_2.e(map.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            // Each date becomes a float x derived from weekStart through Days. If
                            // two dates yield the same float, the later entry in iteration order
                            // overwrites the earlier one; LinkedHashMap keeps that order.
                            linkedHashMap.put((float) Days.G(weekStart, (org.joda.time.i_2) entry.getKey()).J(),
                                    entry.getValue());
                        }
                        Map linkedHashMap2 = new LinkedHashMap<>(n0_2.e(linkedHashMap.size()));
                        for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                            // Values pass through intValue() before becoming floats, so any
                            // fraction is dropped: 2.7 plots as 2.0.
                            linkedHashMap2.put(entry2.getKey(), (float) ((Number) entry2.getValue()).intValue());
                        }
                        // 254 marks every argument but the first as defaulted, so the 0.0F given
                        // here is ignored.
                        ChartData chartData = new ChartData(linkedHashMap2, 0.0F, null, null, null, null, null, null, 254, null);
                        Resources resources = ((Context) contentComposer.C(j0_2.g())).getResources();
                        // The axis formatter receives getDate() and the weekday of
                        // firstDayOfWeek(getDate()), not weekStart. It is looked up by its ISO
                        // number.
                        Weekday firstWeekday = Weekday.Companion.fromIsoDayNumber(
                                DateExtensionsKt.firstDayOfWeek(taskStatistics.getDate()).n());
                        LocalDate date = taskStatistics.getDate();
                        BarGraphKt.BarGraph(chartData, AxisFormattersKt.weekdayAxisFormatter(resources, date, firstWeekday),
                                null, contentComposer, ChartData.changedFlags, 4);
                        // This group wraps the optional overlay, so it is closed after the if
                        // whether or not the overlay was emitted. The overlay's own opens are
                        // closed inside the branch.
                        contentComposer.e(-841739917);
                        if (taskStatistics.isPlaceholderVisible()) {
                            androidx.compose.ui.e_2.a_2 placeholderCompanion = androidx.compose.ui.e_2.a_5;
                            // Emitted after BarGraph within the same box, so it is placed over the
                            // graph. The resource color is used at 0.7 alpha.
                            androidx.compose.ui.e_2 overlayModifier = androidx.compose.foundation.c_2.d(
                                    boxScope.a(placeholderCompanion),
                                    n1_2.p(r1.b_2.a(2131099686, contentComposer, 6), 0.7F, 0.0F, 0.0F, 0.0F, 14, null),
                                    null, 2, null);
                            u0.b_2 centerAlignment = u0.b_2.a.e();
                            contentComposer.e(733328855);
                            f0_2 overlayPolicy = androidx.compose.foundation.layout.h_2.h(centerAlignment, false,
                                    contentComposer, 6);
                            contentComposer.e(-1323940314);
                            int hash2 = j0.j_2.a(contentComposer, 0);
                            v_2 localMap2 = contentComposer.F();
                            o1.g_2.a_2 uiNode2 = o1.g_2.s;
                            kotlin.jvm.functions.Function0 factory2 = uiNode2.a();
                            kotlin.jvm.functions.Function3 materializer2 = w_2.a(overlayModifier);
                            if (!(contentComposer.v() instanceof j0.f_2)) {
                                j0.j_2.c();
                            }
                            contentComposer.s();
                            if (contentComposer.n()) {
                                contentComposer.m(factory2);
                            } else {
                                contentComposer.I();
                            }
                            j0.l_2 updater2 = p3_2.a(contentComposer);
                            p3_2.b(updater2, overlayPolicy, uiNode2.e());
                            p3_2.b(updater2, localMap2, uiNode2.g());
                            kotlin.jvm.functions.Function2 block2 = uiNode2.b();
                            if (updater2.n() || !nz.p_2.b(updater2.f(), hash2)) {
                                updater2.K(hash2);
                                updater2.J(hash2, block2);
                            }
                            materializer2.invoke(m2_2.a(m2_2.b(contentComposer)), contentComposer, 0);
                            contentComposer.e(2058660585);
                            androidx.compose.foundation.layout.i_2 overlayScope = androidx.compose.foundation.layout.i_2.a;
                            androidx.compose.ui.e_2 textModifier = androidx.compose.foundation.layout.q_2.k(
                                    placeholderCompanion, h2.h_2.l(32), 0.0F, 2, null);
                            int textAlign = f2.j_2.b.a();
                            z1.q_2 fontWeight = z1.q_2.b.e();
                            // 130524 marks every parameter as defaulted except the text,
                            // textModifier, fontWeight and textAlign.
                            i2_2.b(r1.g_2.a(2131952534, contentComposer, 6), textModifier, 0L, 0L, null, fontWeight, null,
                                    0L, null, f2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656,
                                    0, 130524);
                            contentComposer.O();
                            contentComposer.P();
                            contentComposer.O();
                            contentComposer.O();
                        }
                        contentComposer.O();
                        contentComposer.O();
                        contentComposer.P();
                        contentComposer.O();
                        contentComposer.O();
                        if (j0.n_2.I()) {
                            j0.n_2.S();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((j0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            BaseMeTabSectionKt.BaseMeTabSection(modifier, r1.g_2.a(2131953136, composerQ, 6),
                    r1.g_2.a(2131952533, composerQ, 6), false, null,
                    q0.c_2.b(composerQ, 939254739, true, new SectionContent()), composerQ, ($dirty & 14) | 196608, 24);
            if (j0.n_2.I()) {
                j0.n_2.S();
            }
        } else {
            composerQ.A();
        }
        k2_2 scopeUpdateScope = composerQ.x();
        if (scopeUpdateScope != null) {
            // Captures modifier after the default was substituted. defaults is passed unchanged,
            // so a restart substitutes the same companion again.
            androidx.compose.ui.e_2 restartModifier = modifier;
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(j0.l_2 nextComposer, int force) {
                    TaskStatisticsComposables.TaskStatisticsSection(restartModifier, statistics, nextComposer,
                            d2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    restart((j0.l_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateScope.a(new Restart());
        }
    }
}
