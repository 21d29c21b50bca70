/*
 * Wraps the close callback so that dismissing the purchase-success dialog simply calls it.
 * PaywallScreen remembers one wrapper per close-callback instance.
 */
package paywall;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PurchaseAction extends Lambda implements Function0 {
    final Function0<Unit> onClose;

    PurchaseAction(Function0<Unit> function0) {
        super(0);
        this.onClose = function0;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        this.onClose.invoke();
    }
}
