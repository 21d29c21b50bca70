/*
 * Supplies the body of the success dialog's message. Unless the composer may skip it, it resolves
 * R.string.paywall_purchase_success_message and passes it with getSp(14) to TextKt.b. This happens
 * inside trace events keyed -1067178081, the key PaywallDialogSingletons wraps this INSTANCE
 * under.
 */
package app.paywall.product;

import composecalls.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.torrono.paywall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class SuccessMessageContent extends Lambda implements Function2 {
    public static final SuccessMessageContent INSTANCE = new SuccessMessageContent();

    SuccessMessageContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Masked with 11 (bits 0, 1, 3), only a value of exactly 2 lets a skipping composer skip.
        // For example, changed 0 always renders, since 0 & 11 = 0.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1067178081, changed, -1, "com.torrono.paywall.composables.ComposableSingletons$PaywallDialogsKt.lambda-2.<anonymous> (PaywallDialogs.kt:18)");
            }
            TextKt.b(StringResources_androidKt.stringResource(R.string.paywall_purchase_success_message, composer, 0), null, 0, TextUnitKt.getSp(14), null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
