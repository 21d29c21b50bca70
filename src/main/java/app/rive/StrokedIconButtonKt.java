/*
 * Renders a 64dp outlined icon button: a clickable Surface with a 2dp border and content color
 * both read from the theme via theme.a(...).j(), a background from Color.b.e(), and a centered Box
 * holding one icon. All three arguments are required, so there is no defaults mask and the slots
 * come only from changed and changed() comparisons. The body is skipped when every slot reports no
 * change, and a Restart lambda replays the call with the same arguments.
 */
package app.rive;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShape;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import composecalls.BorderKt;
import composecalls.Dp;
import composecalls.RoundedCornerShapeKt;
import composecalls.SkippableUpdater;
import composecalls.Updater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import composecalls.SizeKt;

import nz.p_2;
import kotlin.jvm.functions.Function3;
import composecalls.SurfaceKt;
import composecalls.Color;
import composecalls.IconKt;
import composecalls.MaterialTheme;

/* compiled from: StrokedIconButton.kt */
public abstract class StrokedIconButtonKt {
    /**
     * Slots in changed: 14 for icon, 112 for contentDescription, 896 for onClick. Only icon and
     * onClick are checked for null; contentDescription is passed on as given.
     */
    public static final void StrokedIconButton(final Painter icon, final String contentDescription, final Function0 onClick, Composer composer, final int changed) {
        int dirty;
        p_2.g(icon, "icon");
        p_2.g(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1003180044);
        // 4 marks a changed argument and 2 an unchanged one, combined with the caller's own bits.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        // 731 keeps the force bit and all three slots; 146 is 2 + 16 + 128, each slot reporting no
        // change. For example, a new onClick instance sets its slot to 256 and the body
        // recomposes.
        if ((dirty & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1003180044, dirty, -1, "com.torrono.design.composables.StrokedIconButton (StrokedIconButton.kt:25)");
            }
            // The same shape factory is called again for the border below, so the outline follows
            // the Surface's outline.
            final RoundedCornerShape shape = RoundedCornerShapeKt.f();
            final long backgroundColor = Color.b.e();
            final MaterialTheme theme = MaterialTheme.a;
            int stable = MaterialTheme.b;
            // Read here for the content color; the border repeats the same theme lookup, so both
            // use one color.
            long primaryColor = theme.a(restartComposer, stable).j();
            final class IconContent extends Lambda implements Function2 {
                IconContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // Skips the Box when the lambda's flags report no change and the composer
                    // allows skipping.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1364224621, innerChanged, -1, "com.torrono.design.composables.StrokedIconButton.<anonymous> (StrokedIconButton.kt:35)");
                    }
                    Alignment alignment = Alignment.Companion.getCenter();
                    Painter iconToShow = icon;
                    String label = contentDescription;
                    innerComposer.startReplaceableGroup(733328855);
                    Modifier.Companion companion = Modifier.Companion;
                    // Inlined Box with center alignment: the measure policy is remembered, a
                    // layout node is created on first composition and reused afterwards, and the
                    // composite key hash is written only when it changes.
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
                    // Insertion creates the node with the factory; later passes reuse it, and the
                    // updates below then only touch properties that differ.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = Updater.a(innerComposer);
                    Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
                    Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !p_2.b(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setHash);
                    }
                    modifierContent.invoke(SkippableUpdater.a(SkippableUpdater.b(innerComposer)), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The icon is the Box's only child, centered by the measure policy, with
                    // contentDescription as its label.
                    IconKt.b(iconToShow, label, null, 0L, innerComposer, 0, 12);
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // Flags for the Surface: shifting dirty by 6 and masking with 14 moves the onClick
            // slot into Surface's first slot; the rest is constant. Size comes before the border,
            // so the 2dp outline is drawn at the 64dp bounds.
            SurfaceKt.b(onClick, BorderKt.f(SizeKt.n(Modifier.Companion, Dp.l(64)), Dp.l(2), theme.a(restartComposer, stable).j(), RoundedCornerShapeKt.f()), false, shape, backgroundColor, primaryColor, null, 0.0f, null, ComposableLambdaKt.composableLambda(restartComposer, -1364224621, true, new IconContent()), restartComposer, ((dirty >> 6) & 14) | 805330944, 452);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is returned only when recomposition of this call may be needed; Restart then
        // replays with the same three arguments and the force bit set.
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
                    StrokedIconButtonKt.StrokedIconButton(icon, contentDescription, onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdateScope.updateScope(new Restart());
        }
    }
}
