/*
 * Shows the outcome of a purchase in two composables, PaywallErrorDialog and PaywallSuccessDialog.
 * Each compares its arguments with the composer to build a dirty mask and skips when nothing
 * changed. Otherwise it passes onDismiss, a button lambda and message content to
 * AndroidAlertDialog_androidKt.a, along with a shape built from 16. The button lambdas are local
 * classes that call Button with onDismiss and a shared label from PaywallDialogSingletons. Each
 * function ends by registering a restart lambda that calls it again with the captured arguments.
 */
package app.paywall.product;

import androidx.compose.foundation.shape.RoundedCornerShape;
import composecalls.RoundedCornerShapeKt;
import composecalls.AndroidAlertDialog_androidKt;
import androidx.compose.material.ButtonKt;
import composecalls.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import composecalls.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.torrono.paywall.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import paywall.PaywallState;

public abstract class PaywallDialogsKt {

    /**
     * purchaseState and onDismiss must be non-null. In changed, purchaseState owns mask 14 (bits 1
     * to 3) and onDismiss owns mask 112 (bits 4 to 6).
     */
    public static final void PaywallErrorDialog(PaywallState.Loaded.PurchaseState.Error purchaseState, Function0 onDismiss, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(purchaseState, "purchaseState");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(921777300);
        // A zero slot means the caller gave no answer, so the composer is asked. The slot gets 4
        // if purchaseState differs from last time, 2 if not.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(purchaseState) ? 4 : 2) | changed;
        }
        // onDismiss is compared by instance: 32 for a different lambda, 16 for the same one.
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onDismiss) ? 32 : 16;
        }
        // Mask 91 keeps bits 0, 1, 3, 4 and 6; 18 means both slots read same (2 and 16) and no
        // force bit is set. Example: a new purchaseState gives 4|16 = 20, and 20 & 91 = 16, so the
        // dialog is rebuilt.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(921777300, dirty, -1, "com.torrono.paywall.composables.PaywallErrorDialog (PaywallDialogs.kt:28)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(16));
            // Captures onDismiss, so clicking the button goes through the same callback as
            // dismissing the dialog.
            final class GotItButton extends Lambda implements Function2 {
                GotItButton() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1986570972, changed, -1,
                                    "com.torrono.paywall.composables.PaywallErrorDialog.<anonymous> (PaywallDialogs.kt:45)");
                        }
                        ButtonKt.Button(onDismiss, null, false, null, null, null, null, null, null, PaywallDialogSingletons.instance.getGotItButtonContent(), composer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            final class ErrorMessage extends Lambda implements Function2 {
                ErrorMessage() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1332302112, changed, -1,
                                    "com.torrono.paywall.composables.PaywallErrorDialog.<anonymous> (PaywallDialogs.kt:34)");
                        }
                        PaywallState.Loaded.PurchaseState.Error.ErrorType errorType = purchaseState.getErrorType();
                        int messageRes;
                        // Each ErrorType needs a case here. Any other value throws
                        // NoWhenBranchMatchedException, and a null type throws
                        // NullPointerException at the switch.
                        switch (errorType) {
                            case NETWORK_ERROR:
                                messageRes = R.string.paywall_error_network_error;
                                break;
                            case PURCHASE_FAILED:
                                messageRes = R.string.paywall_error_purchase_failed;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        TextKt.b(StringResources_androidKt.stringResource(messageRes, composer, 0), null, 0L, TextUnitKt.getSp(14), null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The remembered lambdas use the same keys their bodies trace under. dirty >> 3 & 14
            // moves onDismiss's flags (bits 4 to 6) into the first slot (bits 1 to 3), where
            // onDismiss is passed; for example, 32 >> 3 = 4.
            AndroidAlertDialog_androidKt.a(onDismiss, ComposableLambdaKt.composableLambda(restartComposer, 1986570972, true, new GotItButton()), null, null, PaywallDialogSingletons.instance.getErrorTitleContent(),
                    ComposableLambdaKt.composableLambda(restartComposer, -1332302112, true, new ErrorMessage()), shape, 0L, 0L, null, restartComposer, dirty >> 3 & 14 | 0x36030, 908);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both paths, skipped or not, so the restart group is always closed.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class PaywallErrorDialogRestart extends Lambda implements Function2 {
                PaywallErrorDialogRestart() {
                    super(2);
                }

                /**
                 * Ignores changedFlags and re-enters with the captured purchaseState and
                 * onDismiss. It passes the original changed, with bit 0 set, through
                 * updateChangedFlags.
                 */
                public final void render(Composer composer, int changedFlags) {
                    PaywallDialogsKt.PaywallErrorDialog(purchaseState, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PaywallErrorDialogRestart());
        }
    }

    public static final void PaywallSuccessDialog(Function0 onDismiss, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer restartComposer = composer.startRestartGroup(195929939);
        // Gives 4 for a different onDismiss instance and 2 for the same one. The check below
        // therefore skips only for an unchanged onDismiss with bit 0 clear.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(195929939, dirty, -1, "com.torrono.paywall.composables.PaywallSuccessDialog (PaywallDialogs.kt:14)");
            }
            RoundedCornerShape shape = RoundedCornerShapeKt.c(Dp.l(16));
            // Built like GotItButton but with the shared OK label; clicking it calls onDismiss.
            final class OkButton extends Lambda implements Function2 {
                OkButton() {
                    super(2);
                }

                public final void render(Composer composer, int changed) {
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1918140005, changed, -1,
                                    "com.torrono.paywall.composables.PaywallSuccessDialog.<anonymous> (PaywallDialogs.kt:20)");
                        }
                        ButtonKt.Button(onDismiss, null, false, null, null, null, null, null, null, PaywallDialogSingletons.instance.getOkButtonContent(), composer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Passes null where the error dialog passes its title, and uses the shared success
            // content as the message. onDismiss is already in slot 0 here, so dirty & 14 is passed
            // without shifting.
            AndroidAlertDialog_androidKt.a(onDismiss, ComposableLambdaKt.composableLambda(restartComposer, -1918140005, true, new OkButton()), null, null, null, PaywallDialogSingletons.instance.getSuccessMessageContent(), shape, 0L, 0L, null,
                    restartComposer, dirty & 14 | 0x30030, 924);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final class PaywallSuccessDialogRestart extends Lambda implements Function2 {
                PaywallSuccessDialogRestart() {
                    super(2);
                }

                public final void render(Composer composer, int changedFlags) {
                    // Re-enters with the captured onDismiss and the original changed plus bit 0;
                    // the changedFlags argument goes unused.
                    PaywallDialogsKt.PaywallSuccessDialog(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    render((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new PaywallSuccessDialogRestart());
        }
    }
}
