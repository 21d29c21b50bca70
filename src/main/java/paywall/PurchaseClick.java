/*
 * Click handler for the trial-toggle purchase button. It holds the purchase callback and the
 * remembered selection state, and hands the currently selected product to onPurchase.
 */
package paywall;

import androidx.compose.runtime.MutableState;

import app.paywall.PaywallProduct;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PurchaseClick extends Lambda implements Function0 {
   final Function1<? super PaywallProduct, Unit> $onPurchase;
   final MutableState $selectedState;

   PurchaseClick(Function1<? super PaywallProduct, Unit> function1, MutableState $selectedState) {
      super(0);
      this.$onPurchase = function1;
      this.$selectedState = $selectedState;
   }

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }

   public final void execute() {
      // The selection is read at click time, not when the button was composed, so the latest
      // toggle choice is the one bought.
      this.$onPurchase.invoke(PaywallColumnContent.access$getSelectedProduct(this.$selectedState));
   }
}
