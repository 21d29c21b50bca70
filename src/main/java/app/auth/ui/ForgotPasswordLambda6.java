/*
 * Emits, by hand through the Composer, a row layout node centred vertically. The row's modifier
 * comes from PaddingKt.m and its arrangement from Arrangement.a.m. The row holds a
 * ProgressIndicatorKt.a call sized through SizeKt.n, followed by a TextKt.b label from a string
 * resource. The group, node and updater steps follow the same order as ForgotPasswordLambda4. The
 * generic invoke unboxes the Composer and mask, delegates and returns Unit.
 */
package app.auth.ui;

import composecalls.Arrangement;
import composecalls.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import composecalls.SizeKt;
import androidx.compose.ui.Modifier;

import composecalls.ProgressIndicatorKt;
import composecalls.TextKt;

import composecalls.Dp;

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
import kotlin.Unit;

final class ForgotPasswordLambda6 extends Lambda implements Function2 {
    public static final ForgotPasswordLambda6 INSTANCE = new ForgotPasswordLambda6();

    ForgotPasswordLambda6() {
        super(2);
    }

    public final void invoke(final Composer composer, final int changed) {
        // changed = 11 gives 11 & 11 = 11, not 2, so the row is composed. Only a masked 2 together
        // with a composer that may skip jumps to the group end.
        if ((changed & 11) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            if (ComposerKt.isTraceInProgress())
                ComposerKt.traceEventStart(1191005159, changed, -1, "com.torrono.app.auth.ui.ComposableSingletons$ForgotPasswordButtonKt.lambda-6.<anonymous> (ForgotPasswordButton.kt:149)");

            final Modifier.Companion modifier = Modifier.Companion;
            // Only the row gets the PaddingKt.m result, through materializerOf. The child's
            // SizeKt.n call starts from the plain Modifier.Companion.
            final Modifier paddedModifier = PaddingKt.m(modifier, 0.0f, Dp.l(20), 0.0f, 0.0f, 13, null);
            final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = Arrangement.a.m(Dp.l(12));
            final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // The three groups opened with composer.e and the composer.startReusableNode() call are closed in
            // reverse by O, P, O, O at the end. Keep them balanced.
            composer.startReplaceableGroup(693286680);
            // Unlike the bold-label row in ForgotPasswordLambda4, this policy takes the
            // arrangement built from Dp.l(12) and a change mask of 54 instead of 48.
            final MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final ComposeUiNode.Companion node = ComposeUiNode.Companion;
            final Function0 constructor = node.getConstructor();
            final Function3 skippableUpdate = LayoutKt.materializerOf(paddedModifier);
            if (!(composer.getApplier() instanceof Applier)) ComposablesKt.invalidApplier();
            composer.startReusableNode();
            // When inserting, the node is built from the ComposeUiNode constructor. Otherwise the
            // node already at this position is reused. The setters below run on it in both cases.
            if (composer.getInserting()) composer.createNode(constructor);
            else composer.useNode();
            final Composer updater = Updater.a(composer);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            // K and J run only when updater.getInserting() holds or Intrinsics.b fails for the stored and new
            // hashes. They belong together inside this check.
            if (updater.getInserting() || !Intrinsics.b(updater.rememberedValue(), compositeKeyHash)) {
                // On a recomposition where Intrinsics.b returns true for the remembered value and
                // compositeKeyHash, the negation skips both writes. A new node, where
                // getInserting() is true, always receives them.
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            final RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // ProgressIndicatorKt.a is composed before TextKt.b, so the row places the two
            // children in that order.
            ProgressIndicatorKt.a(SizeKt.n(modifier, Dp.l(24)), 0L, Dp.l(3), 0L, 0, composer, 390, 26);
            TextKt.b(StringResources_androidKt.stringResource(2131951712, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // Closing runs in reverse order of opening: the inner group, the node, then the
            // -1323940314 and 693286680 groups.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // A null or non-Number mask fails on this cast chain before any node work starts.
        this.invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
    }
}
