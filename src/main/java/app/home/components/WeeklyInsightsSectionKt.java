/*
 * Composes a titled section inside BaseMeTabSection with two slots. The header slot shows
 * MoreButton only when the list holds more than one report. The body slot shows a title, a spacer
 * and at most one InsightCard, for a report taken from the list. The function opens a restart
 * group, wraps both slots as composable lambdas and hands them to BaseMeTabSection. After the
 * group ends, it registers a Restart lambda so Compose can rerun the whole section with the same
 * arguments. Tapping the card calls onView with that report; the header button calls onViewAll.
 */
package app.home.components;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import composecalls.Dp;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composecalls.TextKt;
import composecalls.Updater;

import androidx.compose.ui.Modifier;


import insights.InsightCardKt;
import app.report.WeekState;


import java.util.List;


import nz.p_2;
import kotlin.jvm.internal.Lambda;


import kotlin.Unit;

public abstract class WeeklyInsightsSectionKt {
    /**
     * changed carries the caller's Compose change bits, and bit 1 of defaults is set when modifier
     * was left out. Both are handed back on a restart, with the force bit added to changed.
     */
    public static final void WeeklyInsightsSection(Modifier modifier, final List reports, final kotlin.jvm.functions.Function1 onView, final kotlin.jvm.functions.Function0 onViewAll, Composer parentComposer, int changed, int defaults) {
        Modifier actualModifier;
        p_2.g(reports, "reports");
        p_2.g(onView, "onView");
        p_2.g(onViewAll, "onViewAll");
        // Opens this call's restart group. It must be closed by endRestartGroup below before the
        // restart scope can be read.
        Composer composer = parentComposer.startRestartGroup(-1886692233);
        // Bit 1 of defaults means the caller omitted modifier, so the plain Modifier.Companion is
        // used instead.
        if((defaults & 1) != 0) {
            actualModifier = Modifier.Companion;
        }
        else {
            actualModifier = modifier;
        }
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1886692233, changed, -1, "com.torrono.app.home.tabs.me.composables.WeeklyInsightsSection (WeeklyInsightsSection.kt:21)");
        }
        // Header slot content. It is wrapped below under key 1845898433, the same key its trace
        // event uses.
        final class HeaderAction extends Lambda implements kotlin.jvm.functions.Function2 {
            HeaderAction() {
                super(2);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object o, Object o2) {
                this.content(((Composer)o), ((Number)o2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer innerComposer, int flags) {
                // A masked value of 2 means the flags report no changed input. When the composer
                // also allows skipping, the group is skipped and nothing new is emitted.
                if((flags & 0x0B) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1845898433, flags, -1, "com.torrono.app.home.tabs.me.composables.WeeklyInsightsSection.<anonymous> (WeeklyInsightsSection.kt:26)");
                }
                // With zero or one report no button is emitted; two or more reports show it.
                if(reports.size() > 1) {
                    MoreButtonKt.MoreButton(onViewAll, innerComposer, 0);
                }
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Body slot content: an inlined Column holding the title text, a 16 spacer and an optional
        // card, wrapped below under key 2095176834.
        final class Content extends Lambda implements kotlin.jvm.functions.Function2 {
            Content() {
                super(2);
            }

            @Override  // kotlin.jvm.functions.Function2
            public Object invoke(Object o, Object o2) {
                this.content(((Composer)o), ((Number)o2).intValue());
                return Unit.INSTANCE;
            }

            public final void content(Composer innerComposer, int flags) {
                if((flags & 0x0B) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                    return;
                }
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2095176834, flags, -1, "com.torrono.app.home.tabs.me.composables.WeeklyInsightsSection.<anonymous> (WeeklyInsightsSection.kt:31)");
                }
                // Each start from here on is matched by an end in reverse order at the close of
                // content: report check, column scope, node, layout, then column. Breaking that
                // pairing corrupts the composition's group structure.
                innerComposer.startReplaceableGroup(-483455358);
                Modifier.Companion companion = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                innerComposer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                kotlin.jvm.functions.Function0 constructor = nodeFactory.getConstructor();
                kotlin.jvm.functions.Function3 skippableContent = LayoutKt.modifierMaterializerOf(companion);
                // The Column's node needs the UI applier; any other applier is reported through
                // invalidApplier before a node is touched.
                if(!(innerComposer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                innerComposer.startReusableNode();
                // On first composition a new layout node is created; on later passes the existing
                // node is reused.
                if(innerComposer.getInserting()) {
                    innerComposer.createNode(constructor);
                }
                else {
                    innerComposer.useNode();
                }
                Composer updater = Updater.a(innerComposer);
                Updater.b(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
                Updater.b(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
                // The key hash is stored and pushed to the node only on insert, or when it differs
                // from the remembered value. This avoids rewriting the node on every
                // recomposition.
                if(updater.getInserting() || !p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setCompositeKeyHash);
                }
                // Applies Modifier.Companion to the node through the materializer built above.
                skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                innerComposer.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                // Title text from a string resource. The final mask marks every argument after the
                // text as defaulted.
                TextKt.b(StringResources_androidKt.stringResource(0x7F130397, innerComposer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 0, 0, 0x1FFFE);
                SpacerKt.Spacer(SizeKt.i(companion, Dp.l(16)), innerComposer, 6);
                // The report comes from a helper over the list. When it yields null, the column
                // shows only the title and spacer.
                WeekState report = (WeekState)az.s_2.p0(reports);
                // This group wraps the conditional card so the group layout stays the same whether
                // or not a card is emitted.
                innerComposer.startReplaceableGroup(-1089357906);
                if(report != null) {
                    Modifier cardModifier = SizeKt.fillMaxWidth$default(companion, 0.0f, 1, null);
                    innerComposer.startReplaceableGroup(-222747750);
                    // The click callback is rebuilt only when onView is a different instance,
                    // report has changed, or nothing was remembered yet. Otherwise the same
                    // ViewReportAction is reused across recompositions, so InsightCard keeps
                    // receiving the same lambda.
                    boolean inputsChanged = innerComposer.changedInstance(onView) | innerComposer.changed(report);
                    Object remembered = innerComposer.rememberedValue();
                    if(inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ViewReportAction(onView, report);
                        innerComposer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onCardClick = (kotlin.jvm.functions.Function0)remembered;
                    innerComposer.endReplaceableGroup();
                    InsightCardKt.InsightCard(report, cardModifier, onCardClick, innerComposer, 0x30, 0);
                }
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                innerComposer.endNode();
                innerComposer.endReplaceableGroup();
                innerComposer.endReplaceableGroup();
                if(ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Both slot lambdas are wrapped with keys that match their trace keys. changed & 14 keeps
        // only the modifier's change bits from the caller, and 0x36000 adds fixed bits for the
        // other arguments.
        BaseMeTabSectionKt.BaseMeTabSection(actualModifier, StringResources_androidKt.stringResource(0x7F1305E8, composer, 6), null, false, ComposableLambdaKt.composableLambda(composer, 1845898433, true, new HeaderAction()), ComposableLambdaKt.composableLambda(composer, 2095176834, true, new Content()), composer, changed & 14 | 0x36000, 12);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when Compose needs no restart for this group; in that case
        // no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                @Override  // kotlin.jvm.functions.Function2
                public Object invoke(Object o, Object o2) {
                    this.content(((Composer)o), ((Number)o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Composer innerComposer, int flags) {
                    // Reruns the whole section with the captured arguments.
                    // updateChangedFlags(changed | 1) sets the force bit so the rerun is not
                    // skipped.
                    WeeklyInsightsSectionKt.WeeklyInsightsSection(actualModifier, reports, onView, onViewAll, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Card click callback that captures onView and the report it was built with. Invoking it
     * passes that report to onView, which is why the remember check above compares both captured
     * values.
     */
    static final class ViewReportAction extends Lambda implements kotlin.jvm.functions.Function0 {
        final kotlin.jvm.functions.Function1 onView;
        final WeekState report;

        ViewReportAction(kotlin.jvm.functions.Function1 onView, WeekState report) {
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
