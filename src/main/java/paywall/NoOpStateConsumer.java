/*
 * One-argument callback that ignores the product it receives and returns Unit; PaywallScreen
 * substitutes its shared INSTANCE when onPurchase is omitted.
 */
package paywall;

import app.paywall.PaywallProduct;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStateConsumer extends Lambda implements Function1 {
   public static final NoOpStateConsumer INSTANCE = new NoOpStateConsumer();

   NoOpStateConsumer() {
      super(1);
   }

   public final void accept(PaywallProduct it) {
      // A null product still throws here, even though the call otherwise has no effect.
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object product) {
      accept((PaywallProduct) product);
      return Unit.INSTANCE;
   }
}
