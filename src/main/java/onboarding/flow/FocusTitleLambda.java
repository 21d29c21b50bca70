/*
 * Lays out the focus screen's title and body text in a column for AnimatedVisibility. It opens the
 * layout node directly: a column measure policy with Top arrangement and Start alignment is
 * created, then a node is created or reused and given that policy, the composition locals and the
 * composite key hash. Next the Modifier.Companion modifier is materialized and the two TextKt.b
 * calls emit the children. Groups and the node are closed in the reverse order of opening, which
 * the composer requires to keep its recorded structure consistent.
 */
package onboarding.flow;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.torrono.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.font.FontWeight;
import composecalls.SkippableUpdater;
import composecalls.Updater;
import composecalls.TextAlign;
import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.TextKt;

/**
 * The title and body text of the IxtaVioFocusScreen.
 */
final class FocusTitleLambda extends Lambda implements Function3 {
    public static final FocusTitleLambda INSTANCE = new FocusTitleLambda();

    FocusTitleLambda() {
        super(3);
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380552220, $changed, -1, "com.torrono.app.onboarding.flow.ComposableSingletons$IxtaVioFocusScreenKt.lambda-1.<anonymous> (IxtaVioFocusScreen.kt:57)");
        }

        /*composable*/
        {
            // The outer group; it is closed by the last endReplaceableGroup of this block.
            $composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition and is stored on
            // the node further down.
            int localCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeNode = ComposeUiNode.Companion;
            Function0 constructor = composeNode.getConstructor();
            Function3 materializerOf = LayoutKt.materializerOf(modifier);
            // invalidApplier is reached only when the composer's applier fails this instanceof
            // check.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // A new node is created only while the composer is inserting; on later compositions
            // the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.a($composer);
            Updater.b(updater, measurePolicy, composeNode.getSetMeasurePolicy());
            Updater.b(updater, localMap, composeNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = composeNode.getSetCompositeKeyHash();
            // The hash is stored and applied only when inserting or when it differs from the
            // remembered one, so an unchanged hash causes no node update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(localCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(localCompositeKeyHash));
                updater.apply(Integer.valueOf(localCompositeKeyHash), setCompositeKeyHash);
            }
            // Runs the materializer for the modifier before the children are emitted.
            materializerOf.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
            // Opens the content group for the column's children; it must close before endNode.
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnscopeinstance = ColumnScopeInstance.INSTANCE;
            // The same value is passed for both the title and the body modifier, so changing it
            // affects both texts.
            float horizontalPadding = 24;
            Modifier titleModifier = PaddingKt.m(PaddingKt.k(modifier, Dp.l(horizontalPadding), 0.0f, 2, null), 0.0f, Dp.l(56), 0.0f, Dp.l(32), 5, null);
            String stringResource = StringResources_androidKt.stringResource(R.string.life_balance_focus_title, $composer, 6);
            int center = TextAlign.b.a();
            FontWeight bold = FontWeight.Companion.getBlack();
            // The title uses a 20 sp size and the Black weight, with the alignment from
            // TextAlign.g.
            TextKt.b(stringResource, titleModifier, 0L, TextUnitKt.getSp(20), null, bold, null, 0L, null, TextAlign.g(center), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130516);
            Modifier bodyModifier = PaddingKt.k(modifier, Dp.l(horizontalPadding), 0.0f, 2, null);
            String stringResource2 = StringResources_androidKt.stringResource(R.string.life_balance_focus_body, $composer, 6);
            // The body text is given only its string and modifier, with every other argument left
            // at the values passed here.
            TextKt.b(stringResource2, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 131068);
            // Closes the content group, then the node, then the two outer groups, the reverse of
            // their opening order.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        // The generic entry point unboxes the third argument as a Number before calling the typed
        // invoke.
        invoke((AnimatedVisibilityScope) o, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
