package paywall;

import app.paywall.PaywallProduct;

import functions.Function1;

import jvm.Intrinsics;
import jvm.Lambda;

import kotlin.Unit;

/**
 * Default onPurchase. It ignores the product, but a null argument still throws.
 */
final class NoOpStateConsumer extends Lambda implements Function1 {
   public static final NoOpStateConsumer INSTANCE = new NoOpStateConsumer();

   NoOpStateConsumer() {
      super(1);
   }

   public final void accept(PaywallProduct it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object product) {
      accept((PaywallProduct) product);
      return Unit.INSTANCE;
   }
}
