package app.picker;

import mz.a_2;

import nz.m_2;

/**
 * Bound reference to handleDeletionSuccess; its arity is 0 because that handler takes no
 * arguments.
 */
final class DeleteSuccessReference extends m_2 implements a_2 {
   DeleteSuccessReference(Object receiver) {
      super(0, receiver, CalraLiaPresenter.class, "handleDeletionSuccess", "handleDeletionSuccess()V", 0);
   }

   public final void onDeletionSuccess() {
      CalraLiaPresenter presenter = (CalraLiaPresenter)this.b;
      CalraLiaPresenter.accessHandleDeletionSuccess(presenter);
   }

   @Override
   public Object invoke() {
      this.onDeletionSuccess();
      return zy.x_2.a;
   }
}
