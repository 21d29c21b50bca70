/*
 * Renders the discovery text of the focus screen as one composable body for AnimatedVisibility. It
 * loads the life_balance_focus_discovery string and passes it to TextKt.b. Along with it go a
 * modifier built from Modifier.Companion with Dp.l(24) and Dp.l(56), a 20 sp size, the Black font
 * weight and the alignment from TextAlign.g. The trace key -1399096763 is the same one
 * IxtaVioFocusComposables registers this lambda under.
 */
package onboarding.flow;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.torrono.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.text.font.FontWeight;
import composecalls.TextAlign;
import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.TextKt;

/**
 * The body of the IxtaVioFocusScreen.
 */
final class FocusBodyLambda extends Lambda implements Function3 {
    public static final FocusBodyLambda INSTANCE = new FocusBodyLambda();

    FocusBodyLambda() {
        super(3);
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1399096763, $changed, -1, "com.torrono.app.onboarding.flow.ComposableSingletons$IxtaVioFocusScreenKt.lambda-2.<anonymous> (IxtaVioFocusScreen.kt:116)");
        }

        /*composable*/
        {
            // The trailing 6 is the flags value passed with the resource lookup.
            String stringResource = StringResources_androidKt.stringResource(R.string.life_balance_focus_discovery, $composer, 6);
            Modifier paddedModifier = PaddingKt.j(Modifier.Companion, Dp.l(24), Dp.l(56));
            int center = TextAlign.b.a();
            TextKt.b(stringResource, paddedModifier, 0L, TextUnitKt.getSp(20), null, FontWeight.Companion.getBlack(), null, 0L, null, TextAlign.g(center), 0L, 0, false, 0, 0, null, null, $composer, 199728, 0, 130516);
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // The generic entry point unboxes the third argument as a Number before calling the typed
        // invoke.
        invoke((AnimatedVisibilityScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
