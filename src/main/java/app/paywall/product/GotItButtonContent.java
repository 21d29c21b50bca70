/*
 * Supplies the row-scoped content of the error dialog's button. It resolves
 * R.string.core_action_got_it and hands it to TextKt.b, inside trace events under 641874777, the
 * key PaywallDialogSingletons uses for this INSTANCE. invoke casts its three arguments to
 * RowScope, Composer and an int flags value, then returns Unit.
 */
package app.paywall.product;

import androidx.compose.foundation.layout.RowScope;
import composecalls.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.torrono.paywall.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GotItButtonContent extends Lambda implements Function3 {
    public static final GotItButtonContent INSTANCE = new GotItButtonContent();

    GotItButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        render((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void render(RowScope $this$TextButton, Composer composer, int changed) {
        // The receiver scope must be non-null, though the body never reads it. For the check
        // below: changed 16 can skip when the composer is skipping, while 17 or 32 always renders.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // Skipped only when changed masked by 81 (bits 0, 4, 6) equals 16 and composer.getSkipping() is
        // true.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(641874777, changed, -1, "com.torrono.paywall.composables.ComposableSingletons$PaywallDialogsKt.lambda-3.<anonymous> (PaywallDialogs.kt:46)");
            }
            TextKt.b(StringResources_androidKt.stringResource(R.string.core_action_got_it, composer, 0), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
