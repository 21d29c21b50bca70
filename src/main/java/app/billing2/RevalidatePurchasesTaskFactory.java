/*
 * A Provider that builds a new PurchaseRevalidationTask on each get(), wrapping the
 * PurchaseRevalidator that its one stored provider yields.
 */
package app.billing2;

import app.billing.PurchaseRevalidator;
import javax.inject.Provider;

public final class RevalidatePurchasesTaskFactory implements Provider {
   private final Provider revalidatePurchasesUseCaseProvider;

   public RevalidatePurchasesTaskFactory(Provider revalidatePurchasesUseCaseProvider) {
      this.revalidatePurchasesUseCaseProvider = revalidatePurchasesUseCaseProvider;
   }

   public static RevalidatePurchasesTaskFactory create(Provider revalidatePurchasesUseCaseProvider) {
      return new RevalidatePurchasesTaskFactory(revalidatePurchasesUseCaseProvider);
   }

   /**
    * Builds the task directly from a resolved revalidator, bypassing the provider.
    */
   public static PurchaseRevalidationTask newInstance(PurchaseRevalidator revalidatePurchasesUseCase) {
      return new PurchaseRevalidationTask(revalidatePurchasesUseCase);
   }

   @Override
   public PurchaseRevalidationTask get() {
      // A provider result of another type throws ClassCastException at this cast.
      return newInstance((PurchaseRevalidator)this.revalidatePurchasesUseCaseProvider.get());
   }
}
