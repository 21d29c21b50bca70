package app.home.components;

import androidx.compose.ui.Modifier;

import e0.i2_2;

import insights.InsightCardKt;
import insights.model.InsightReport;

import j0.d2_2;
import j0.k2_2;
import j0.m2_2;
import j0.p3_2;
import j0.v_2;

import java.util.List;

import m1.f0_2;
import m1.w_2;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import app.ui.layout.k0_2;

import kotlin.Unit;

public abstract class WeeklyInsightsSectionKt {
    /**
     * Bit 0 of defaults set means no modifier was passed, so Modifier.Companion is used instead.
     */
    public static final void WeeklyInsightsSection(Modifier modifier, final List reports, final kotlin.jvm.functions.Function1 onView, final kotlin.jvm.functions.Function0 onViewAll, j0.l_2 parentComposer, int changed, int defaults) {
        Modifier actualModifier;
        p_2.g(reports, "reports");
        p_2.g(onView, "onView");
        p_2.g(onViewAll, "onViewAll");
        j0.l_2 composer = parentComposer.q(-1886692233);
        if((defaults & 1) != 0) {
            actualModifier = Modifier.Companion;
        }
        else {
            actualModifier = modifier;
        }
        if(j0.n_2.I()) {
            j0.n_2.T(-1886692233, changed, -1, "com.torrono.app.home.tabs.me.composables.WeeklyInsightsSection (WeeklyInsightsSection.kt:21)");
        }
        final class HeaderAction extends Lambda implements kotlin.jvm.functions.Function2 {
            HeaderAction() {
                super(2);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object o, Object o2) {
                this.content(((j0.l_2)o), ((Number)o2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(j0.l_2 innerComposer, int flags) {
                // Masked value 2 means no parameter changed; in that case the body is skipped and
                // the earlier output is kept.
                if((flags & 0x0B) == 2 && innerComposer.t()) {
                    innerComposer.A();
                    return;
                }
                if(j0.n_2.I()) {
                    j0.n_2.T(1845898433, flags, -1, "com.torrono.app.home.tabs.me.composables.WeeklyInsightsSection.<anonymous> (WeeklyInsightsSection.kt:26)");
                }
                // The More button appears only with two or more reports; with zero or one report
                // there is nothing beyond the single card.
                if(reports.size() > 1) {
                    MoreButtonKt.MoreButton(onViewAll, innerComposer, 0);
                }
                if(j0.n_2.I()) {
                    j0.n_2.S();
                }
            }
        }
        final class Content extends Lambda implements kotlin.jvm.functions.Function2 {
            Content() {
                super(2);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object o, Object o2) {
                this.content(((j0.l_2)o), ((Number)o2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(j0.l_2 innerComposer, int flags) {
                if((flags & 0x0B) == 2 && innerComposer.t()) {
                    innerComposer.A();
                    return;
                }
                if(j0.n_2.I()) {
                    j0.n_2.T(2095176834, flags, -1, "com.torrono.app.home.tabs.me.composables.WeeklyInsightsSection.<anonymous> (WeeklyInsightsSection.kt:31)");
                }
                // Every group opened with e() below is closed by a matching O() near the end, in
                // reverse order; adding or removing one means changing both places.
                innerComposer.e(-483455358);
                Modifier.Companion companion = Modifier.Companion;
                f0_2 measurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.d_2.a.f(), u0.b_2.a.j(), innerComposer, 0);
                innerComposer.e(-1323940314);
                int compositeKeyHash = j0.j_2.a(innerComposer, 0);
                v_2 localMap = innerComposer.F();
                o1.g_2.a_2 nodeFactory = o1.g_2.s;
                kotlin.jvm.functions.Function0 constructor = nodeFactory.a();
                kotlin.jvm.functions.Function3 skippableContent = w_2.a(companion);
                if(!(innerComposer.v() instanceof j0.f_2)) {
                    j0.j_2.c();
                }
                innerComposer.s();
                if(innerComposer.n()) {
                    innerComposer.m(constructor);
                }
                else {
                    innerComposer.I();
                }
                j0.l_2 updater = p3_2.a(innerComposer);
                p3_2.b(updater, measurePolicy, nodeFactory.e());
                p3_2.b(updater, localMap, nodeFactory.g());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.b();
                if(updater.n() || !p_2.b(updater.f(), compositeKeyHash)) {
                    updater.K(compositeKeyHash);
                    updater.J(compositeKeyHash, setCompositeKeyHash);
                }
                skippableContent.invoke(m2_2.a(m2_2.b(innerComposer)), innerComposer, 0);
                innerComposer.e(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.a;
                i2_2.b(r1.g_2.a(0x7F140397, innerComposer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 0x1FFFE);
                k0_2.a(androidx.compose.foundation.layout.v_2.i(companion, h2.h_2.l(16)), innerComposer, 6);
                // Only this one report becomes a card; a null result draws no card.
                InsightReport report = (InsightReport)az.s_2.p0(reports);
                // This group is opened outside the null check so that the O() at the end always
                // has a match.
                innerComposer.e(-1089357906);
                if(report != null) {
                    Modifier cardModifier = androidx.compose.foundation.layout.v_2.h(companion, 0.0f, 1, null);
                    innerComposer.e(-222747750);
                    // The non-short-circuit | makes both checks run every time, since each records
                    // state in the composer.
                    boolean inputsChanged = innerComposer.l(onView) | innerComposer.R(report);
                    Object remembered = innerComposer.f();
                    // The click action is rebuilt only when onView or the report changes, so
                    // InsightCard otherwise receives the same instance across recompositions.
                    if(inputsChanged || remembered == j0.l_2.a.a()) {
                        remembered = new ViewReportAction(onView, report);
                        innerComposer.K(remembered);
                    }
                    kotlin.jvm.functions.Function0 onCardClick = (kotlin.jvm.functions.Function0)remembered;
                    innerComposer.O();
                    InsightCardKt.InsightCard(report, cardModifier, onCardClick, innerComposer, 0x30, 0);
                }
                // These calls close, innermost first, the groups opened at 159, 154, the node, 129
                // and 126.
                innerComposer.O();
                innerComposer.O();
                innerComposer.P();
                innerComposer.O();
                innerComposer.O();
                if(j0.n_2.I()) {
                    j0.n_2.S();
                }
            }
        }
        // The keys 1845898433 and 2095176834 match the ones traced inside HeaderAction and
        // Content.
        SectionKt.Section(actualModifier, r1.g_2.a(0x7F1405E8, composer, 6), null, false, q0.c_2.b(composer, 1845898433, true, new HeaderAction()), q0.c_2.b(composer, 2095176834, true, new Content()), composer, changed & 14 | 0x36000, 12);
        if(j0.n_2.I()) {
            j0.n_2.S();
        }
        k2_2 scope = composer.x();
        if(scope != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public Object invoke(Object o, Object o2) {
                    this.content(((j0.l_2)o), ((Number)o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(j0.l_2 innerComposer, int flags) {
                    // Re-runs the section with the same arguments and defaults, with bit 0 of
                    // changed set.
                    WeeklyInsightsSectionKt.WeeklyInsightsSection(actualModifier, reports, onView, onViewAll, innerComposer, d2_2.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }

    /**
     * Captures the report so that a click passes exactly that report to onView.
     */
    static final class ViewReportAction extends Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function1 onView;
        final InsightReport report;

        ViewReportAction(kotlin.jvm.functions.Function1 onView, InsightReport report) {
            super(0);
            this.onView = onView;
            this.report = report;
        }

        @Override  // kotlin.jvm.functions.Function0
        public Object invoke() {
            this.invokeReport();
            return Unit.INSTANCE;
        }

        public final void invokeReport() {
            this.onView.invoke(this.report);
        }
    }
}
