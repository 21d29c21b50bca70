package app.picker;

import mz.l_2;

import nz.m_2;

/**
 * Bound reference to handleReviewPromptSuccess with arity 1; the receiver is the presenter given
 * at construction.
 */
final class ReviewPromptSuccessReference extends m_2 implements l_2 {
   ReviewPromptSuccessReference(Object receiver) {
      super(1, receiver, CalraLiaPresenter.class, "handleReviewPromptSuccess", "handleReviewPromptSuccess(Z)V", 0);
   }

   public final void onReviewPromptResult(boolean p0) {
      CalraLiaPresenter presenter = (CalraLiaPresenter)this.b;
      CalraLiaPresenter.accessHandleReviewPromptSuccess(presenter, p0);
   }

   @Override
   public Object invoke(Object value) {
      // Unboxing means a null value would throw a NullPointerException here.
      this.onReviewPromptResult((Boolean)value);
      return zy.x_2.a;
   }
}
