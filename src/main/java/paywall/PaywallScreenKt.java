/*
 * Top-level paywall composable. It works out which of its four parameters changed and skips when
 * none did; otherwise it fills in no-op defaults and draws a Screen in the backgroundLight color
 * whose content is ScreenContent. ScreenContent first shows a success or error dialog when a
 * Loaded state's purchase state is Purchased or Error, then hosts a scaffold whose body is
 * PaywallColumnContent. On exit it registers a Restart lambda so the runtime can rerun
 * PaywallScreen alone with the same arguments.
 */
package paywall;

import com.torrono.paywall.R;

import composecalls.ScaffoldKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.paywall.PaywallProduct;

import androidx.compose.ui.res.ColorResources_androidKt;

import app.rive.ScreenKt;

import app.paywall.product.PaywallDialogsKt;

import kotlin.Unit;

public abstract class PaywallScreenKt {
    /**
     * state is required. The $default bits 2, 4 and 8 mark onPurchase, onClose and onRetry as
     * omitted, and the no-op singletons then stand in for them.
     */
    public static final void PaywallScreen(
            final PaywallState state,
            Function1<? super PaywallProduct, Unit> onPurchase,
            Function0<Unit> onClose,
            Function0<Unit> onRetry,
            Composer $composer,
            final int $changed,
            final int $default) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Restart group. Everything up to endRestartGroup forms a scope that can be recomposed on
        // its own through the Restart lambda registered at the end.
        Composer $composer0 = $composer.startRestartGroup(-1816294403);
        // Change flags: two bits per parameter, set from $changed or by comparing with the last composition
        int $dirty;
        // Each parameter owns three bits, masked by 0xe, 0x70, 0x380 and 0x1c00. A defaulted one
        // gets 6, 0x30, 0x180 or 0xc00. A field the caller left at 0 is compared and gets 4, 32,
        // 256 or 2048 when changed, or 2, 16, 128 or 1024 when the same. A field the caller
        // already set is kept.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = ($composer0.changed(state) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int onPurchaseDefault = $default & 2;
        if (onPurchaseDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            // Callbacks are compared by instance, so passing a new but equivalent lambda object on
            // each call counts as a change and prevents skipping.
            $dirty |= $composer0.changedInstance(onPurchase) ? 32 : 16;
        }
        int onCloseDefault = $default & 4;
        if (onCloseDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= $composer0.changedInstance(onClose) ? 256 : 128;
        }
        int onRetryDefault = $default & 8;
        if (onRetryDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= $composer0.changedInstance(onRetry) ? 2048 : 1024;
        }
        // The 0x16db mask keeps bit 0 plus the low and high bit of each field, and equals 1170
        // only when every parameter reads as unchanged or defaulted. Example: state unchanged (2)
        // with all callbacks defaulted (0x30, 0x180, 0xc00) masks to 2 + 16 + 128 + 1024 = 1170
        // and is skipped while the composer is skipping. A changed state (4) masks to 1168 and
        // recomposes.
        if (($dirty & 0x16db) == 1170 && $composer0.getSkipping()) {
            $composer0.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the non-skipped path. Restart passes the original
            // $default back in, so each rerun substitutes the no-op callbacks again.
            if (onPurchaseDefault != 0) {
                onPurchase = NoOpStateConsumer.INSTANCE;
            }
            if (onCloseDefault != 0) {
                onClose = NoOpAction.INSTANCE;
            }
            if (onRetryDefault != 0) {
                onRetry = NoOpRetryAction.INSTANCE;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1816294403, $dirty, -1,
                        "com.example.paywall.screen.PaywallScreen (PaywallScreen.kt:63)");
            }
            // Final copies for ScreenContent to capture. state is read directly because it is
            // already final.
            final Function0<Unit> closeAction = onClose;
            final Function0<Unit> retryAction = onRetry;
            final Function1<? super PaywallProduct, Unit> purchaseAction = onPurchase;
            // Screen body. Any purchase-result dialog is emitted before the scaffold, inside its
            // own group.
            final class ScreenContent extends Lambda implements Function2 {
                ScreenContent() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $changed2) {
                    // Skips only when the masked flags equal 2 and the composer is skipping.
                    if (($changed2 & 0xb) == 2 && $composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2007151811, $changed2, -1,
                                    "com.example.paywall.screen.PaywallScreen.<anonymous> (PaywallScreen.kt:66)");
                        }
                        $composer2.startReplaceableGroup(-1693828561);
                        PaywallState paywallState = state;
                        // Only a Loaded state can show a dialog. Initial, Loading and other states
                        // go straight to the scaffold.
                        if (paywallState instanceof PaywallState.Loaded) {
                            PaywallState.Loaded.PurchaseState purchaseState = ((PaywallState.Loaded) paywallState).getPurchaseState();
                            if (Intrinsics.areEqual(purchaseState, PaywallState.Loaded.PurchaseState.Purchased.INSTANCE)) {
                                $composer2.startReplaceableGroup(-1693828456);
                                $composer2.startReplaceableGroup(639550804);
                                // The dismiss wrapper around closeAction is remembered and
                                // replaced only when a different closeAction instance arrives.
                                boolean invalid$iv = $composer2.changedInstance(closeAction);
                                Function0<Unit> function0 = closeAction;
                                Object it$iv = $composer2.rememberedValue();
                                if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                                    it$iv = new PurchaseAction(function0);
                                    $composer2.updateRememberedValue(it$iv);
                                }
                                Function0 dismissAction = (Function0) it$iv;
                                $composer2.endReplaceableGroup();
                                PaywallDialogsKt.PaywallSuccessDialog(dismissAction, $composer2, 0);
                                $composer2.endReplaceableGroup();
                            } else if (purchaseState instanceof PaywallState.Loaded.PurchaseState.Error) {
                                $composer2.startReplaceableGroup(-1693828325);
                                PaywallDialogsKt.PaywallErrorDialog(
                                        (PaywallState.Loaded.PurchaseState.Error) ((PaywallState.Loaded) state).getPurchaseState(),
                                        retryAction, $composer2, 0);
                                $composer2.endReplaceableGroup();
                            } else if (Intrinsics.areEqual(purchaseState, PaywallState.Loaded.PurchaseState.Purchasing.INSTANCE)) {
                                $composer2.startReplaceableGroup(-1693828089);
                                $composer2.endReplaceableGroup();
                            } else if (Intrinsics.areEqual(purchaseState, PaywallState.Loaded.PurchaseState.Idle.INSTANCE)) {
                                $composer2.startReplaceableGroup(-1693827992);
                                $composer2.endReplaceableGroup();
                            } else {
                                $composer2.startReplaceableGroup(-1693827976);
                                $composer2.endReplaceableGroup();
                            }
                        }
                        $composer2.endReplaceableGroup();
                        // The scaffold's content slot is PaywallColumnContent, built with the
                        // current state and the close and purchase callbacks. onRetry is not
                        // passed to it, so onRetry is reached only through the error dialog.
                        ScaffoldKt.a(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L,
                                0L, ComposableLambdaKt.composableLambda($composer2, 1198946117, true,
                                        new PaywallColumnContent(state, closeAction, purchaseAction)),
                                $composer2, 0, 12582912, 131071);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The outer Screen gets the backgroundLight color and ScreenContent wrapped in a
            // composableLambda whose key is the same number as ScreenContent's trace event.
            ScreenKt.Screen(ColorResources_androidKt.colorResource(R.color.backgroundLight, $composer0, 0),
                    ComposableLambdaKt.composableLambda($composer0, 2007151811, true, new ScreenContent()), $composer0, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Copies taken after the defaults block. On the non-skipped path Restart reuses the
        // substituted callbacks; on the skipped path it reuses the arguments as received.
        final Function1<? super PaywallProduct, Unit> purchaseCallback = onPurchase;
        final Function0<Unit> closeCallback = onClose;
        final Function0<Unit> retryCallback = onRetry;
        // A null result means there is no scope to update, so no Restart is registered.
        ScopeUpdateScope endRestartGroup = $composer0.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer $composer2, int $force) {
                    // Reruns PaywallScreen with the captured arguments. It passes the caller's
                    // $changed with bit 0 set, through updateChangedFlags, rather than $dirty, and
                    // passes $default unchanged so omitted callbacks get their no-op defaults
                    // again.
                    PaywallScreenKt.PaywallScreen(state, purchaseCallback, closeCallback, retryCallback, $composer2,
                            RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
