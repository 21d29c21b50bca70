/*
 * Emits, by hand through the Composer, a row layout node centred vertically that holds one bold
 * text label weighted to fill the row's remaining width. Unless it skips, the typed invoke opens
 * nested replaceable groups and creates or reuses the node. It then writes the measure policy, the
 * composition locals and the composite key hash into the node through Updater, and runs the
 * modifier materializer. Finally it composes the label and closes the node and the groups in
 * reverse order. The generic invoke unboxes its arguments and returns Unit.
 */
package app.auth.ui;

import composecalls.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;

import composecalls.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import composecalls.SkippableUpdater;
import composecalls.Updater;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

final class ForgotPasswordLambda4 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda4 INSTANCE = new ForgotPasswordLambda4();

    ForgotPasswordLambda4() {
        super(2);
    }

    public final void invoke(final Composer composer, final int changed) {
        // changed = 2 gives 2 & 11 = 2, so a composer that can skip jumps to the group end and the
        // row keeps its last content. changed = 3 gives 3, and the row is rebuilt.
        if ((changed & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(-488371474, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-4.<anonymous> (ForgotPasswordButton.kt:116)");

            final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Groups opened here, at 256 and at 275, plus composer.startReusableNode() at 263, are closed in
            // reverse by the O, P, O, O calls at the end. Each pair must stay matched.
            composer.startReplaceableGroup(693286680);
            final Modifier.Companion modifier = Modifier.Companion;
            // The policy from rowMeasurePolicy combines the arrangement from Arrangement.a.e()
            // with the centred vertical alignment. It is written into the node on creation and on
            // reuse alike.
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.a.e(), verticalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and the CompositionLocal map are read before the node is started, so
            // the updater can write them into it.
            final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final ComposeUiNode.Companion node = ComposeUiNode.Companion;
            final Function0 constructor = node.getConstructor();
            final Function3 skippableUpdate = LayoutKt.materializerOf(modifier);
            // If composer.getApplier() is not an Applier, ComposablesKt.c() is called before any node work
            // begins.
            if (!(composer.getApplier() instanceof Applier)) ComposablesKt.invalidApplier();
            composer.startReusableNode();
            // composer.getInserting() selects between building a node through constructor and calling
            // composer.useNode(). The updater calls below run on both branches.
            if (composer.getInserting()) composer.createNode(constructor);
            else composer.useNode();
            final Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // K and J run only when updater.getInserting() holds or Intrinsics.b fails for updater.rememberedValue()
            // against the new hash. Keep both calls inside this one check.
            if (updater.getInserting() || !Intrinsics.b(updater.rememberedValue(), compositeKeyHash)) {
                // Example: on first composition updater.getInserting() is true, so the hash is
                // remembered and applied. On a recomposition where Intrinsics.b returns true for
                // the remembered value and the same hash, the negation skips both calls.
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            final String text = StringResources_androidKt.stringResource(2131951714, composer, 6);
            final FontWeight fontWeight = FontWeight.Companion.getBold();
            // Compared with the 131070 mask the plain labels use, bits 1 and 5 are clear here (2 +
            // 32 = 34, and 131070 - 34 = 131036). Positions 1 and 5 of the argument list hold the
            // only two non-default values, the weighted modifier and the bold weight. The 196608
            // mask likewise differs from the plain labels' 0.
            TextKt.b(text, rowScope.weight(modifier, 1.0f, true), 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131036);
            // Closing runs in reverse order of opening: the inner group, then the node begun by
            // startReusableNode, then the two outer groups. A missing or reordered call would
            // leave the composer's groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
