/*
 * Draws a tap target inside a full-size box: a Canvas whose remembered draw lambda paints around a
 * rounded rectangle taken from position and size, and a column, placed by a modifier built from
 * position, that stacks a surface call receiving onClick, a spacer and a Tooltip. The pulse State
 * from PulseAnimation.pulseAnimation is handed to the draw lambda, which rereads it through
 * pulseScale each time it draws. Both layout nodes open with the same sequence of replaceable
 * groups and a reusable node, and the end calls near the bottom close them in exactly reverse
 * order. When recomposition is requested, a Restart lambda re-enters TapTarget with the same
 * arguments.
 */
package app.home.components;

import composecalls.SolidColor;

import composecalls.RoundRect;

import composecalls.Offset;

import composecalls.IntSize;

import composecalls.DrawContext;

import composecalls.ClipOp;

import androidx.compose.ui.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import composecalls.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import composecalls.Density;
import composecalls.Dp;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.State;
import composecalls.Updater;







import kotlin.Unit;

public abstract class TapTargetComposables {
    /**
     * position and size are packed longs read through the Offset and IntSize helpers. changed
     * holds the caller's change bits in three-bit slots starting at bit 1, in parameter order, and
     * bit 0 forces the body to run.
     */
    public static final void TapTarget(long position, long size, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        int $changed = changed;
        nz.p_2.g(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-974472398);
        // Fills position's slot (mask 14) only when the caller left it empty: 4 if changed()
        // reports a new value, 2 if it is the same as last composition.
        if ((changed & 14) == 0) {
            $changed |= restartComposer.changed(position) ? 4 : 2;
        }
        // Same for size in the second slot (mask 112): 32 for changed, 16 for the same.
        if ((changed & 112) == 0) {
            $changed |= restartComposer.changed(size) ? 32 : 16;
        }
        // onClick gets the third slot (mask 896) and is compared with changedInstance, so a new
        // lambda object counts as changed even if it behaves the same.
        if ((changed & 896) == 0) {
            $changed |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 731 = 512+128+64+16+8+2+1 and 146 = 128+16+2. The body is skipped only when all three
        // slots read "same" with their upper bit clear, bit 0 is clear and the composer is
        // skipping. For example, if position changed, its slot holds 4, which the mask drops, so
        // the masked value is 144 and the body runs.
        if ((($changed & 731) != 146) || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-974472398, $changed, -1, "com.example.app.home.tabs.me.composables.TapTarget (TapTarget.kt:32)");
            }
            // The State object, not its value, becomes a remember key further down. Its value is
            // read only when the draw lambda runs.
            State pulseState = PulseAnimation.pulseAnimation(restartComposer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier boxModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignments = Alignment.Companion;
            // The outer box uses top-start alignment and hosts both the canvas and the column.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int hash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factoryInner = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            // The composer's applier must be an Applier before a UI node can be created or reused
            // here.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a node is built from ComposeUiNode's constructor; on later
            // passes the node already at this position is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryInner);
            } else {
                restartComposer.useNode();
            }
            // The measure policy and composition locals are set on every pass. The composite key
            // hash block runs only on insertion or when the check against the remembered hash
            // fails.
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, boxPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 block = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !nz.p_2.b(updater.rememberedValue(), hash)) {
                updater.updateRememberedValue(hash);
                updater.apply(hash, block);
            }
            // The box modifier is materialized onto the node before the content group opens, so
            // the canvas and column are placed inside the sized box.
            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // pulseRadius is derived from 12 through the local density. It is a remember key and
            // fills all four RoundRect.a arguments of both rectangles.
            float pulseRadius = Density.v0((androidx.compose.ui.unit.Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), Dp.l(12));
            // cx and cy come from the two components of position through the local density and
            // feed only the column's modifier; the canvas reads position directly.
            float cx = Density.j0((androidx.compose.ui.unit.Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), Offset.o(position));
            float cy = Density.j0((androidx.compose.ui.unit.Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), Offset.p(position));
            // matchParentSize sizes the canvas to the box after the box is measured, so the canvas
            // never enlarges the box.
            Modifier canvasModifier = boxScope.matchParentSize(modifierCompanion);
            restartComposer.startReplaceableGroup(1939090654);
            // The non-short-circuit | evaluates all four changed() calls on every pass. Each key's
            // remembered slot is therefore updated even when an earlier key already reported a
            // change.
            boolean invalid = restartComposer.changed(position) | restartComposer.changed(size) | restartComposer.changed(pulseRadius)
                    | restartComposer.changed(pulseState);
            Object drawFn = restartComposer.rememberedValue();
            // A new draw lambda is built on first composition (empty slot) or when any key
            // changed; otherwise the remembered one is reused. This keeps the captured position,
            // size, pulseRadius and pulseState current.
            if (invalid || drawFn == Composer.Companion.getEmpty()) {
                // Clips by the target's rounded rectangle, then draws a dimmed overlay and a pulse that grows
                // and fades with the animation.
                final class CanvasDraw extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    CanvasDraw() {
                        super(1);
                    }

                    /**
                     * Both paths are rebuilt on every call, so the pulse value read through
                     * pulseScale is current each time this runs.
                     */
                    public final void draw(DrawScope drawScope) {
                        nz.p_2.g(drawScope, "$this$Canvas");
                        Path innerPath = AndroidPath_androidKt.Path();
                        // Each edge pairs one component of position with that component plus the
                        // matching size component. With components 40 and 60 and sizes 100 and 50,
                        // the bounds are 40, 60, 140 and 110.
                        innerPath.addRoundRect(RoundRect.b(Offset.o(position), Offset.p(position),
                                Offset.o(position) + IntSize.g(size), Offset.p(position) + IntSize.f(size),
                                RoundRect.a(pulseRadius, pulseRadius), RoundRect.a(pulseRadius, pulseRadius),
                                RoundRect.a(pulseRadius, pulseRadius), RoundRect.a(pulseRadius, pulseRadius), null), Path.Direction.CounterClockwise);
                        Path outerPath = AndroidPath_androidKt.Path();
                        // Each edge moves outward by pulseScale × 100. At a scale of 0.25, the
                        // 40..140 span becomes 15..165, and likewise on the other axis.
                        outerPath.addRoundRect(RoundRect.b(Offset.o(position) - pulseScale(pulseState) * 100.0F,
                                Offset.p(position) - pulseScale(pulseState) * 100.0F,
                                Offset.o(position) + IntSize.g(size) + pulseScale(pulseState) * 100.0F,
                                Offset.p(position) + IntSize.f(size) + pulseScale(pulseState) * 100.0F,
                                RoundRect.a(pulseRadius, pulseRadius), RoundRect.a(pulseRadius, pulseRadius),
                                RoundRect.a(pulseRadius, pulseRadius), RoundRect.a(pulseRadius, pulseRadius), null), Path.Direction.CounterClockwise);
                        int clipOp = ClipOp.a.a();
                        androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
                        // previousSize is captured and the canvas saved before innerPath is
                        // applied with clipOp, so the clip affects only the two draw calls that
                        // follow.
                        long previousSize = DrawContext.c(drawContext);
                        drawContext.getCanvas().save();
                        DrawContext.a(drawContext.getTransform(), innerPath, clipOp);
                        Color.Companion colors = Color.b;
                        composecalls.DrawScope.l(drawScope,
                                SolidColor.a(Color.p(colors.a(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null), null), 0L, 0L,
                                0.0F, null, null, 0, 126, null);
                        // The outer path's call receives 1 − pulseScale, which falls as the scale
                        // grows; at 0.25 it is 0.75.
                        composecalls.DrawScope.k(drawScope, outerPath, Color.p(colors.g(), 0.3F, 0.0F, 0.0F, 0.0F, 14, null),
                                1.0F - pulseScale(pulseState), null, null, 0, 56, null);
                        // Restore drops the clip, then previousSize is handed back, undoing the
                        // setup in reverse order so later drawing on this canvas is unaffected.
                        drawContext.getCanvas().restore();
                        DrawContext.e(drawContext, previousSize);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        draw((DrawScope) obj);
                        return Unit.INSTANCE;
                    }
                }
                drawFn = new CanvasDraw();
                restartComposer.updateRememberedValue(drawFn);
            }
            kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) drawFn;
            // Group 1939090654 closes before Canvas is called, keeping the remembered lambda in
            // its own group, separate from Canvas's slots.
            restartComposer.endReplaceableGroup();
            androidx.compose.foundation.CanvasKt.Canvas(canvasModifier, drawBlock, restartComposer, 0);
            // The column's position comes from a modifier built from cx and cy, which ties the
            // surface and tooltip to the target's position.
            Modifier markerModifier = composecalls.OffsetKt.b(modifierCompanion, cx, cy);
            Alignment.Horizontal horizontalAlignment = alignments.getCenterHorizontally();
            restartComposer.startReplaceableGroup(-483455358);
            // The column stacks its children from the top and centers them horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    horizontalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int hash2 = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap2 = restartComposer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function0 factoryInner2 = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 materializer2 = LayoutKt.modifierMaterializerOf(markerModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factoryInner2);
            } else {
                restartComposer.useNode();
            }
            Composer updater2 = Updater.a(restartComposer);
            Updater.b(updater2, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.b(updater2, localMap2, uiNode.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 block2 = uiNode.getSetCompositeKeyHash();
            if (updater2.getInserting() || !nz.p_2.b(updater2.rememberedValue(), hash2)) {
                updater2.updateRememberedValue(hash2);
                updater2.apply(hash2, block2);
            }
            materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            long buttonColor = Color.b.e();
            // The surface modifier is built from both size components, each passed through the
            // density helper.
            Modifier buttonModifier = SizeKt.o(modifierCompanion,
                    Density.f0((androidx.compose.ui.unit.Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), IntSize.g(size)),
                    Density.f0((androidx.compose.ui.unit.Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), IntSize.f(size)));
            TapTargetSingletons singletons = TapTargetSingletons.instance;
            // $changed >> 6 & 0xe moves onClick's slot (bits 7–9) into bits 1–3, the slot of the
            // surface call's first argument, which is onClick. For example, 256 becomes 4. The
            // surface content is singletons' first lambda; the other flags are fixed.
            composecalls.SurfaceKt.b(onClick, buttonModifier, false, null, buttonColor, 0L, null, 0.0F, null, singletons.getLambda1(),
                    restartComposer, $changed >> 6 & 0xe | 0x30006000, 492);
            // The spacer, built from 16, separates the surface from the Tooltip, whose content is
            // singletons' second lambda.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(16)), restartComposer, 6);
            TooltipComposables.Tooltip(singletons.getLambda2(), restartComposer, 6);
            // Unwinds the column (content group, node, key-hash group, column group), then the box
            // in the same pattern. Removing or reordering any call leaves the groups unbalanced.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps to the group end and the previous output stays in
            // place.
            restartComposer.skipToGroupEnd();
        }
        // A Restart lambda is registered only when endRestartGroup returns a scope for this group.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0 before updateChangedFlags, so the rerun fails the 146
                    // check and recomposes the body.
                    TapTargetComposables.TapTarget(position, size, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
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

    /**
     * Unboxes the State's value as a Number, so a non-numeric value throws ClassCastException.
     */
    private static final float readPulseScale(State pulseState) {
        return ((Number) pulseState.getValue()).floatValue();
    }

    /**
     * The draw lambda calls this three times per draw, and each call rereads the State.
     */
    public static final float pulseScale(State pulseState) {
        return readPulseScale(pulseState);
    }
}
