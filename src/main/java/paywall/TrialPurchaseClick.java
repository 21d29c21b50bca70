/*
 * Click handler for the single-product purchase button. It holds the purchase callback and the
 * ProductChoice it was built with, and passes that choice's one product to onPurchase.
 */
package paywall;

import app.paywall.PaywallProduct;
import app.paywall.ProductChoice;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TrialPurchaseClick extends Lambda implements Function0 {
    final Function1<? super PaywallProduct, Unit> $onPurchase;
    final ProductChoice $productChoice;

    TrialPurchaseClick(Function1<? super PaywallProduct, Unit> function1, ProductChoice productChoice) {
        super(0);
        this.$onPurchase = function1;
        this.$productChoice = productChoice;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // The cast holds only for a ProductChoice.Single. PaywallColumnContent creates this
        // handler only in that branch.
        this.$onPurchase.invoke(((ProductChoice.Single) this.$productChoice).getProduct());
    }
}
