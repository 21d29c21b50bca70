/*
 * Supplies the body of the error dialog's title. Unless the composer may skip it, it resolves
 * R.string.paywall_error_title and passes it to TextKt.b, inside trace events keyed 571157983.
 * That is the same key PaywallDialogSingletons wraps this single INSTANCE under.
 */
package app.paywall.product;

import composecalls.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torrono.paywall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ErrorTitleContent extends Lambda implements Function2 {
    public static final ErrorTitleContent INSTANCE = new ErrorTitleContent();

    ErrorTitleContent() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // Masked with 11 (bits 0, 1, 3), only a value of exactly 2 lets a skipping composer skip.
        // For example, changed 2 can skip, while changed 3 (bit 0 set) always renders.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(571157983, changed, -1, "com.torrono.paywall.composables.ComposableSingletons$PaywallDialogsKt.lambda-4.<anonymous> (PaywallDialogs.kt:32)");
            }
            TextKt.b(StringResources_androidKt.stringResource(R.string.paywall_error_title, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
