/*
 * Zero-argument function reference used as the completion callback of the delete subscription.
 * invoke calls onDeletionSuccess, which passes the receiver presenter to the static accessor for
 * the private handleDeletionSuccess, and then returns Unit.
 */
package app.picker;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeleteSuccessReference extends FunctionReferenceImpl implements Function0 {
   DeleteSuccessReference(Object receiver) {
      super(0, receiver, CalraLiaPresenter.class, "handleDeletionSuccess", "handleDeletionSuccess()V", 0);
   }

   public final void onDeletionSuccess() {
      CalraLiaPresenter presenter = (CalraLiaPresenter)this.receiver;
      CalraLiaPresenter.accessHandleDeletionSuccess(presenter);
   }

   @Override
   public Object invoke() {
      this.onDeletionSuccess();
      return kotlin.Unit.INSTANCE;
   }
}
