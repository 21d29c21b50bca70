/*
 * Emits two nested Box layout nodes around the filled Close vector from Material icons. The outer
 * node carries the caller's modifier, clipping, and ClickableKt.e applied with a remembered
 * wrapper around onClick. The inner node starts from a fresh modifier and passes backgroundColor
 * to BackgroundKt.d, and IconKt.b draws the vector with iconColor. Modifier and both colours can
 * each be replaced by a default through the defaults mask (bits 1, 2 and 4). Each node is emitted
 * by hand: the composer creates or reuses it, sets measure policy, composition locals and key
 * hash, materialises its modifier, then runs its children.
 */
package app.rive;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import composecalls.BackgroundKt;
import composecalls.ClickableKt;
import composecalls.Color;
import composecalls.Dp;
import composecalls.IconKt;
import composecalls.RoundedCornerShapeKt;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import composecalls.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;


import nz.p_2;

public abstract class CloseButtonKt {
    public static final void CloseButton(Modifier modifier, long backgroundColor, long iconColor, final Function0 onClick, Composer parentComposer, final int changed, final int defaults) {
        // Each parameter owns a three-bit slot in dirty starting at bit 1: modifier bits 1-3,
        // backgroundColor 4-6, iconColor 7-9, onClick 10-12. A defaulted parameter sets both low
        // bits of its slot (6, 0x30, 0x180, 0xc00). Otherwise, when the caller left the slot
        // empty, changed or changedInstance picks the higher bit for a change and the lower one
        // for none.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(990009292);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        int backgroundDefault = defaults & 2;
        if (backgroundDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(backgroundColor) ? 32 : 16;
        }
        int iconDefault = defaults & 4;
        if (iconDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(iconColor) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the lower bit of each slot. The body is therefore skipped
        // only when all four parameters report no change or are defaulted, bit 0 is clear, and the
        // composer allows skipping.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are substituted only in the non-skipped branch, and the restart lambda
            // passes the same defaults mask back, so a defaulted colour is recomputed on each run
            // rather than taken from the captured value.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (backgroundDefault != 0) {
                backgroundColor = Color.p(Color.b.a(), 0.7F, 0.0F, 0.0F, 0.0F, 14, null);
            }
            if (iconDefault != 0) {
                iconColor = Color.b.g();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(990009292, dirty, -1, "com.example.design.composables.CloseButton (CloseButton.kt:23)");
            }
            Alignment.Companion alignments = Alignment.Companion;
            Alignment contentAlignment = alignments.getCenter();
            Modifier clipped = ClipKt.clip(SizeKt.n(modifier, Dp.l(48)), RoundedCornerShapeKt.f());
            composer.startReplaceableGroup(-674114640);
            // The wrapper is rebuilt only when onClick is a different instance or nothing is
            // remembered yet. Otherwise the same Function0 is reused, so ClickableKt.e receives an
            // identical lambda across recompositions.
            boolean onClickChanged = composer.changedInstance(onClick);
            Object remembered = composer.rememberedValue();
            if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new Function0() {
                    @Override
                    public Object invoke() {
                        onClick.invoke();
                        return Unit.INSTANCE;
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            composer.endReplaceableGroup();
            Modifier clickable = ClickableKt.e(clipped, false, null, null, clickAction, 7, null);

            // Outer box: the clickable touch target.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
            Function0 factory = nodeOps.getConstructor();
            Function3 content = LayoutKt.materializerOf(clickable);
            // Node creation requires the composer's applier to be an Applier; otherwise
            // ComposablesKt.invalidApplier is called before any node is touched.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a node is built from the ComposeUiNode constructor; on later
            // passes the node already at this position is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, nodeOps.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeOps.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeOps.getSetCompositeKeyHash();
            // The hash is stored with updateRememberedValue before apply runs, so on the next pass
            // p_2.b receives this stored value together with the new hash.
            if (updater.getInserting() || !p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setKeyHash);
            }
            // The outer modifier chain, including the ClickableKt.e result, is materialised onto
            // the node here, before any children are composed in the content group that opens
            // next.
            content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Inner box: the filled circle holding the icon.
            Alignment innerAlignment = alignments.getCenter();
            // The chain starts again from Modifier.Companion, so the caller's modifier and the
            // ClickableKt.e result stay on the outer node only.
            Modifier circle = BackgroundKt.d(ClipKt.clip(SizeKt.n(Modifier.Companion,
                    Dp.l(28)), RoundedCornerShapeKt.f()), backgroundColor, null, 2, null);
            composer.startReplaceableGroup(733328855);
            // This follows the same emission sequence as the outer box, using the inner alignment,
            // modifier and key hash.
            MeasurePolicy innerMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(innerAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int innerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 innerFactory = nodeOps.getConstructor();
            Function3 innerContent = LayoutKt.materializerOf(circle);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(innerFactory);
            } else {
                composer.useNode();
            }
            Composer innerUpdater = Updater.a(composer);
            Updater.b(innerUpdater, innerMeasurePolicy, nodeOps.getSetMeasurePolicy());
            Updater.b(innerUpdater, innerLocalMap, nodeOps.getSetResolvedCompositionLocals());
            Function2 innerSetKeyHash = nodeOps.getSetCompositeKeyHash();
            if (innerUpdater.getInserting() || !p_2.b(innerUpdater.rememberedValue(), innerKeyHash)) {
                innerUpdater.updateRememberedValue(innerKeyHash);
                innerUpdater.apply(innerKeyHash, innerSetKeyHash);
            }
            innerContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // dirty << 3 & 0x1c00 moves iconColor's slot (bits 7-9, 0x380) to bits 10-12, the
            // fourth slot of IconKt.b, where iconColor is passed. The 0x30 marks the literal
            // "close" in the second slot as static.
            IconKt.b(CloseKt.getClose(Icons.Filled.INSTANCE), "close", null, iconColor, composer, dirty << 3 & 0x1c00 | 0x30, 4);
            // These closings mirror the openings in reverse: inner content group, inner node, the
            // inner box's two groups, then the outer content group, outer node and the outer box's
            // two groups. Changing the order leaves the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A restart lambda is registered only when endRestartGroup returns a scope. It re-enters
        // CloseButton with the captured modifier and colours, the same onClick and defaults, and
        // changed | 1 passed through updateChangedFlags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier;
            final long scopeBackgroundColor = backgroundColor;
            final long scopeIconColor = iconColor;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    CloseButtonKt.CloseButton(scopeModifier, scopeBackgroundColor, scopeIconColor, onClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
