/*
 * Supplies the text for each page of the intro screen's AnimatedContent, keyed by the integer
 * target state. States 0, 1 and 2 select life_balance_intro_paragraph_1_title, _2_title and
 * _3_title. The chosen string is passed to TextKt.b with the instance_text_primary colour and the
 * alignment from TextAlign.g. Any other state throws IllegalStateException, so the caller must
 * keep the target state within 0 to 2.
 */
package onboarding.flow;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torrono.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import composecalls.TextAlign;
import composecalls.Dp;
import composecalls.PaddingKt;
import composecalls.TextKt;

/**
 * The content of the IxtaVioIntroScreen.
 */
final class IntroContentLambda extends Lambda implements Function4 {
    public static final IntroContentLambda INSTANCE = new IntroContentLambda();

    IntroContentLambda() {
        super(4);
    }

    public final void invoke(AnimatedContentScope AnimatedContent, int it, Composer $composer, int $changed) {
        String stringResource;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(930850067, $changed, -1, "com.torrono.app.onboarding.flow.ComposableSingletons$IxtaVioIntroScreenKt.lambda-1.<anonymous> (IxtaVioIntroScreen.kt:65)");
        }
        // Each case wraps its lookup in a group with its own key, so the composer can tell the
        // branches apart when the state moves, for example from 1 to 2.
        switch (it) {
            case 0:
                $composer.startReplaceableGroup(-1229645553);
                stringResource = StringResources_androidKt.stringResource(R.string.life_balance_intro_paragraph_1_title, $composer, 6);
                $composer.endReplaceableGroup();
                break;
            case 1:
                $composer.startReplaceableGroup(-1229645475);
                stringResource = StringResources_androidKt.stringResource(R.string.life_balance_intro_paragraph_2_title, $composer, 6);
                $composer.endReplaceableGroup();
                break;
            case 2:
                $composer.startReplaceableGroup(-1229645397);
                stringResource = StringResources_androidKt.stringResource(R.string.life_balance_intro_paragraph_3_title, $composer, 6);
                $composer.endReplaceableGroup();
                break;
            // The group is opened and closed before throwing, keeping group starts and ends paired
            // even on this path.
            default:
                $composer.startReplaceableGroup(-1229645316);
                $composer.endReplaceableGroup();
                throw new IllegalStateException();
        }
        // The colour resource is resolved here in the composition, so a colour change in resources
        // is picked up on the next composition.
        TextKt.b(stringResource, PaddingKt.k(Modifier.Companion, Dp.l(24), 0.0f, 2, null), ColorResources_androidKt.colorResource(R.color.instance_text_primary, $composer, 6), 0L, null, null, null, 0L, null, TextAlign.g(TextAlign.b.a()), 0L, 0, false, 0, 0, null, null, $composer, 48, 0, 130552);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The generic entry point unboxes the page index and the flags as Numbers before calling
        // the typed invoke.
        invoke((AnimatedContentScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
