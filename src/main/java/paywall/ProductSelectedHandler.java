/*
 * Selection callback for the trial-toggle panel. Each product it receives is written into the
 * MutableState remembered by PaywallColumnContent, which recomposes the button label and fine
 * print and changes what PurchaseClick buys.
 */
package paywall;

import androidx.compose.runtime.MutableState;

import app.paywall.PaywallProduct;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ProductSelectedHandler extends Lambda implements Function1 {
   final MutableState $selectedState;

   ProductSelectedHandler(MutableState $selectedState) {
      super(1);
      this.$selectedState = $selectedState;
   }

   public final void onProductSelected(PaywallProduct it) {
      Intrinsics.checkNotNullParameter(it, "it");
      PaywallColumnContent.access$setSelectedProduct(this.$selectedState, it);
   }

   @Override
   public Object invoke(Object product) {
      onProductSelected((PaywallProduct) product);
      return Unit.INSTANCE;
   }
}
