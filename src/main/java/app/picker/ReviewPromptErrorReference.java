/*
 * Kotlin function reference that lets the presenter's private handleReviewPromptError act as the
 * error callback of the save-and-review subscription. invoke casts its argument to Throwable,
 * onReviewPromptError passes it and the receiver presenter to the static accessor, and Unit is
 * returned.
 */
package app.picker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.p_2;

final class ReviewPromptErrorReference extends FunctionReferenceImpl implements Function1 {
   ReviewPromptErrorReference(Object receiver) {
      super(1, receiver, CalraLiaPresenter.class, "handleReviewPromptError", "handleReviewPromptError(Ljava/lang/Throwable;)V", 0);
   }

   public final void onReviewPromptError(Throwable p0) {
      p_2.g(p0, "p0");
      CalraLiaPresenter presenter = (CalraLiaPresenter)this.receiver;
      CalraLiaPresenter.accessHandleReviewPromptError(presenter, p0);
   }

   @Override
   public Object invoke(Object value) {
      this.onReviewPromptError((Throwable)value);
      return kotlin.Unit.INSTANCE;
   }
}
