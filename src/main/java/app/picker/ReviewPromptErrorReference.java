package app.picker;

import mz.l_2;

import nz.m_2;
import nz.p_2;

/**
 * Bound reference to handleReviewPromptError with arity 1; the receiver is the presenter given at
 * construction.
 */
final class ReviewPromptErrorReference extends m_2 implements l_2 {
   ReviewPromptErrorReference(Object receiver) {
      super(1, receiver, CalraLiaPresenter.class, "handleReviewPromptError", "handleReviewPromptError(Ljava/lang/Throwable;)V", 0);
   }

   public final void onReviewPromptError(Throwable p0) {
      p_2.g(p0, "p0");
      CalraLiaPresenter presenter = (CalraLiaPresenter)this.b;
      CalraLiaPresenter.accessHandleReviewPromptError(presenter, p0);
   }

   @Override
   public Object invoke(Object value) {
      this.onReviewPromptError((Throwable)value);
      return zy.x_2.a;
   }
}
