/*
 * Tooltip records only whether the content lambda instance changed. Its body passes a
 * composableLambda keyed -782260186, the same key as its trace event, as the last content argument
 * of SurfaceKt.a. That lambda, TooltipContent, builds a single top-start box node, invokes the
 * caller's content inside it and then unwinds its groups. A Restart lambda lets Tooltip rerun on
 * its own with the same content.
 */
package app.home.components;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.SkippableUpdater;
import composecalls.SurfaceKt;
import composecalls.Updater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public abstract class TooltipComposables {
    /**
     * Places content inside a box built with spacing 16 and hands that box to Surface with a
     * TopRoundedShape.
     */
    public static final void Tooltip(Function2 content, Composer composer, int changed) {
        nz.p_2.g(content, "content");
        Composer composerQ = composer.startRestartGroup(-947723261);
        int dirty;
        // changedInstance compares the lambda object itself: 4 if it is a different instance, 2 if
        // it is the same one.
        if ((changed & 14) == 0) {
            dirty = (composerQ.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 = 8+2+1. The body is skipped only when content was flagged 2, bit 1 is clear and t()
        // getSkipping() returns true.
        if (((dirty & 11) != 2) || !composerQ.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-947723261, dirty, -1, "com.example.app.home.tabs.me.composables.Tooltip (Tooltip.kt:120)");
            }
            final class TooltipContent extends Lambda implements Function2 {
                TooltipContent() {
                    super(2);
                }

                public final void content(Composer contentComposer, int contentChanged) {
                    // The inner lambda has its own skip test, so it can be skipped when the
                    // surface recomposes even if Tooltip's body ran.
                    if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-782260186, contentChanged, -1,
                                    "com.example.app.home.tabs.me.composables.Tooltip.<anonymous> (Tooltip.kt:124)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The same 16 is wrapped by Dp.l for both padding calls, so changing it
                        // here changes both.
                        float spacing = 16;
                        Modifier paddedModifier = PaddingKt.i(
                                PaddingKt.m(modifierCompanion, 0.0F, Dp.l(spacing), 0.0F,
                                        0.0F, 13, null),
                                Dp.l(spacing));
                        // Captures the outer content parameter for use inside the box.
                        Function2 tooltipContent = content;
                        contentComposer.startReplaceableGroup(733328855);
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int hash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
                        Function0 factory = uiNode.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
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
                        Function2 block = uiNode.getSetCompositeKeyHash();
                        if (updater.getInserting() || !nz.p_2.b(updater.rememberedValue(), hash)) {
                            updater.updateRememberedValue(hash);
                            updater.apply(hash, block);
                        }
                        // The padded modifier is materialized onto the box node before content is
                        // invoked, so content sits inside that spacing.
                        materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                        // Invoked with flags 0, so the content gets no change information from
                        // this call.
                        tooltipContent.invoke(contentComposer, 0);
                        // Closes in reverse order: endReplaceableGroup() for startReplaceableGroup(2058660585),
                        // endNode() for startReusableNode(), then endReplaceableGroup() for each of
                        // the two earlier startReplaceableGroup() calls.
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
            // A new TopRoundedShape is created each time this body runs; the null first argument
            // and the flags 1572864 and 61 are fixed.
            SurfaceKt.a(null, new TopRoundedShape(), 0L, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(composerQ, -782260186, true, new TooltipContent()), composerQ, 1572864, 61);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerQ.skipToGroupEnd();
        }
        // A Restart lambda is registered only when endRestartGroup returns a scope for this group.
        ScopeUpdateScope scopeUpdateScope = composerQ.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0, so on restart the (dirty & 11) != 2 test passes and
                    // the body recomposes with the same content.
                    TooltipComposables.Tooltip(content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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
