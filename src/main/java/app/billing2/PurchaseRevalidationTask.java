/*
 * Wraps PurchaseRevalidator as a coroutine-style task whose run method takes a Continuation.
 */
package app.billing2;

import app.billing.PurchaseRevalidator;
import coroutineintrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinjvm.Intrinsics;

public final class PurchaseRevalidationTask {
   private final PurchaseRevalidator revalidatePurchasesUseCase;

   public PurchaseRevalidationTask(PurchaseRevalidator revalidatePurchasesUseCase) {
      Intrinsics.g(revalidatePurchasesUseCase, "revalidatePurchasesUseCase");
      this.revalidatePurchasesUseCase = revalidatePurchasesUseCase;
   }

   public final Object run(Continuation continuation) {
      Object result = this.revalidatePurchasesUseCase.revalidatePurchases(continuation);
      // If revalidation suspends, the suspension marker is passed up so the caller suspends too.
      // Otherwise the result is discarded and Unit is returned.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
