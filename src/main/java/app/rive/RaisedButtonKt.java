/*
 * Renders a text button that can switch to a loading state, in which a small spinner is drawn
 * while the label becomes fully transparent, so the button keeps its size. The entry point follows
 * the Compose change-tracking scheme: each argument gets a three-bit slot in dirty, and when every
 * slot reports no change and the composer is skipping, the whole body is skipped. Otherwise
 * defaults are resolved and a Material Button with 12dp corners hosts ButtonContent, which builds
 * a centered Box by hand. A Restart lambda is registered last so the runtime can replay the call
 * with the same arguments.
 */
package app.rive;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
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
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import composecalls.Color;
import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.ProgressIndicatorKt;
import composecalls.RoundedCornerShapeKt;
import composecalls.SizeKt;
import composecalls.SkippableUpdater;
import composecalls.TextKt;
import composecalls.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import nz.p_2;

public abstract class RaisedButtonKt {
    /**
     * Slots in changed: mask 14 for text, 112 for modifier, 896 for loading and 7168 for onClick.
     * Bits 1, 2, 4 and 8 of defaults mark text, modifier, loading and onClick as omitted, and an
     * omitted argument gets slot value 6 instead of a comparison.
     */
    public static final void RaisedButton(final String text, Modifier modifier, boolean loading, final Function0 onClick, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        final Modifier finalModifier;
        final boolean finalLoading;
        Modifier resolvedModifier;
        p_2.g(text, "text");
        p_2.g(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(398591105);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // A slot value of 4 means the argument differs from the last composition and 2 means
            // it is the same; the caller's own bits are kept by or-ing them in.
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(loading) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        }
        // 5851 keeps the four slots plus the low force bit; 1170 is 2 + 16 + 128 + 1024, every
        // slot saying unchanged with no forced recomposition. If text changed, its slot becomes 4
        // and the masked value no longer matches, so the body runs.
        if ((5851 & dirty) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            finalModifier = resolvedModifier;
            finalLoading = loading;
        } else {
            if ((defaults & 2) != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // An omitted loading argument resolves to false, so the plain label shows by default.
            final boolean isLoading = (defaults & 4) != 0 ? false : loading;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(398591105, dirty, -1, "com.torrono.design.composables.RaisedButton (RaisedButton.kt:25)");
            }
            Modifier buttonModifier = resolvedModifier;
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(12));
            final class ButtonContent extends Lambda implements Function3 {
                ButtonContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    invoke((RowScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope scope, Composer innerComposer, int innerChanged) {
                    p_2.g(scope, "$this$Button");
                    // Skips the button content when its flags report no change and the composer
                    // allows skipping.
                    if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1637943183, innerChanged, -1, "com.torrono.design.composables.RaisedButton.<anonymous> (RaisedButton.kt:31)");
                    }
                    Alignment alignment = Alignment.Companion.getCenter();
                    boolean showLoading = isLoading;
                    String label = text;
                    innerComposer.startReplaceableGroup(733328855);
                    Modifier.Companion companion = Modifier.Companion;
                    // Centers the Box children; the measure policy is remembered so one instance
                    // is reused across recompositions.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, innerComposer, 6);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 factory = node.getConstructor();
                    Function3 modifierContent = LayoutKt.materializerOf(companion);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    // On first composition a new layout node is created with the factory; later
                    // passes reuse the existing node.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = Updater.a(innerComposer);
                    Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setHash = node.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered value, which avoids an update on every pass.
                    if (updater.getInserting() || !p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setHash);
                    }
                    modifierContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The label stays in place but is hidden while the indicator is shown.
                    float progress = showLoading ? 0.0f : 1.0f;
                    innerComposer.startReplaceableGroup(762380014);
                    // The spinner sits inside its own replaceable group so the slot table stays
                    // aligned whether or not it is emitted on this pass.
                    if (showLoading) {
                        long indicatorColor = Color.b.a();
                        ProgressIndicatorKt.a(SizeKt.n(companion, Dp.l(24)), indicatorColor, Dp.l(3), 0L, 0, innerComposer, 438, 24);
                    }
                    innerComposer.endReplaceableGroup();
                    // The label is always composed; with alpha 0 while loading it still takes its
                    // measured space, so toggling loading does not resize the button.
                    TextKt.b(label, AlphaKt.alpha(PaddingKt.i(companion, Dp.l(8)), progress), 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 3072, 0, 131060);
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The Button's flags reuse dirty: shifting by 9 and masking with 14 moves the onClick
            // slot into Button's first slot, and dirty & 112 passes the modifier slot in place,
            // since both parameters sit at those positions.
            ButtonKt.Button(onClick, buttonModifier, false, null, null, shape, null, null, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1637943183, true, new ButtonContent()), restartComposer, ((dirty >> 9) & 14) | 805306368 | (dirty & 112), 476);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            finalModifier = buttonModifier;
            finalLoading = isLoading;
        }
        // endRestartGroup returns a scope only when the runtime may need to recompose this call
        // later; the Restart lambda captures the resolved modifier and loading flag for that
        // replay.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Or-ing 1 into changed sets the force bit, so the replayed call cannot take
                    // the skip path and recomposes its body.
                    RaisedButton(text, finalModifier, finalLoading, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
