/*
 * Renders a Material TextButton whose label content comes from the caller. PlainButton resolves
 * the modifier default and checks its three parameters for changes. It then passes TextButton
 * onClick, the modifier, RoundedCornerShapeKt.c(Dp.l(12)) in the shape position,
 * ButtonDefaults.a.g built with the textPrimaryOnBackground colour resource in the colours
 * position, and a composable lambda made from ButtonLabel. ButtonLabel emits one Box layout node
 * by hand and runs the caller's text composable inside it.
 */
package app.rive;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material.ButtonKt;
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
import androidx.compose.ui.res.ColorResources_androidKt;
import com.torrono.design.R;
import composecalls.ButtonDefaults;
import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.RoundedCornerShapeKt;
import composecalls.SkippableUpdater;
import composecalls.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class PlainButtonKt {
    public static final void PlainButton(Modifier modifier, final Function0 onClick, final Function2 text, Composer parentComposer, final int changed, final int defaults) {
        // Slots in dirty are modifier bits 1-3, onClick 4-6 and text 7-9. A defaulted parameter
        // sets both low bits of its slot; otherwise changed or changedInstance picks 4/2, 32/16 or
        // 256/128 when the caller left the slot empty.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(1667373318);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty |= 6;
        } else if ((changed & 0xe) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(text) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, the lower bit of each slot. The body is skipped only when modifier,
        // onClick and text all report no change or are defaulted, bit 0 is clear, and the composer
        // allows skipping.
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1667373318, dirty, -1, "com.example.design.composables.PlainButton (PlainButton.kt:22)");
            }
            // The flags map PlainButton's slots onto TextButton's. dirty >> 3 & 0xe moves onClick
            // from bits 4-6 to bits 1-3, TextButton's first parameter, and dirty << 3 & 0x70 moves
            // modifier from bits 1-3 to bits 4-6, its second.
            ButtonKt.TextButton(onClick, modifier, false, null, null, RoundedCornerShapeKt.c(Dp.l(12)), null,
                    ButtonDefaults.a.g(0L, ColorResources_androidKt.colorResource(R.color.textPrimaryOnBackground, composer, 0), 0L, composer, ButtonDefaults.l << 9, 5), null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -650297175, true, new ButtonLabel(text)), composer, dirty >> 3 & 0xe | 0x30000000 | dirty << 3 & 0x70, 348);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures the resolved modifier, reuses the final onClick and text,
        // and passes defaults unchanged, so a defaulted modifier is replaced again on each run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier scopeModifier = modifier;
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    invoke((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer nextComposer, int force) {
                    PlainButtonKt.PlainButton(scopeModifier, onClick, text, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    // Button content: the text, padded inside a box.
    static final class ButtonLabel implements Function3 {
        private final Function2 text;

        /**
         * text is the caller's composable; it is called later with this composer and a changed
         * value of 0.
         */
        ButtonLabel(Function2 text) {
            this.text = text;
        }

        /**
         * The row scope supplied as the first argument is ignored; only the composer and the
         * changed flags are forwarded.
         */
        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            invoke((Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int changed) {
            // The test holds when bit 4 is set and bits 0 and 6 are clear. If the composer also
            // allows skipping, the label is not recomposed and text is not called.
            if ((changed & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-650297175, changed, -1,
                            "com.example.design.composables.PlainButton.<anonymous> (PlainButton.kt:31)");
                }
                Modifier padded = PaddingKt.i(Modifier.Companion,
                        Dp.l(8));
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion nodeOps = ComposeUiNode.Companion;
                Function0 factory = nodeOps.getConstructor();
                Function3 content = LayoutKt.materializerOf(padded);
                // This uses the same emission order as the boxes in CloseButton: check the
                // applier, create or reuse the node, set measure policy, composition locals and
                // key hash, then materialise the modifier.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Composer updater = Updater.a(composer);
                Updater.b(updater, measurePolicy, nodeOps.getSetMeasurePolicy());
                Updater.b(updater, localMap, nodeOps.getSetResolvedCompositionLocals());
                Function2 setKeyHash = nodeOps.getSetCompositeKeyHash();
                if (updater.getInserting() || !nz.p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                    updater.updateRememberedValue(compositeKeyHash);
                    updater.apply(compositeKeyHash, setKeyHash);
                }
                content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // text runs inside the content group as the box's child. Because it is called with
                // changed 0, its own change checks decide whether it skips.
                text.invoke(composer, 0);
                // The closings run in reverse of the openings: content group, node, then the box's
                // two groups. Removing or reordering one leaves the composer unbalanced.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
    }
}
