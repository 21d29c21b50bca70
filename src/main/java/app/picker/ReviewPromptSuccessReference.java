/*
 * Kotlin function reference that turns the presenter's private handleReviewPromptSuccess into the
 * success callback of the review check. invoke unboxes the emitted Boolean, so a null value would
 * throw NullPointerException before it reached the presenter.
 */
package app.picker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ReviewPromptSuccessReference extends FunctionReferenceImpl implements Function1 {
   ReviewPromptSuccessReference(Object receiver) {
      super(1, receiver, CalraLiaPresenter.class, "handleReviewPromptSuccess", "handleReviewPromptSuccess(Z)V", 0);
   }

   public final void onReviewPromptResult(boolean p0) {
      CalraLiaPresenter presenter = (CalraLiaPresenter)this.receiver;
      CalraLiaPresenter.accessHandleReviewPromptSuccess(presenter, p0);
   }

   @Override
   public Object invoke(Object value) {
      this.onReviewPromptResult((Boolean)value);
      return kotlin.Unit.INSTANCE;
   }
}
