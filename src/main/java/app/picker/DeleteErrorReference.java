/*
 * Kotlin function reference that lets the presenter's private handleDeletionError act as the error
 * callback of subscribeBy. invoke casts its argument to Throwable, onDeletionError hands it and
 * the receiver presenter to the public static accessor, and Unit is returned.
 */
package app.picker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.p_2;

final class DeleteErrorReference extends FunctionReferenceImpl implements Function1 {
   DeleteErrorReference(Object receiver) {
      super(1, receiver, CalraLiaPresenter.class, "handleDeletionError", "handleDeletionError(Ljava/lang/Throwable;)V", 0);
   }

   public final void onDeletionError(Throwable p0) {
      p_2.g(p0, "p0");
      CalraLiaPresenter presenter = (CalraLiaPresenter)this.receiver;
      CalraLiaPresenter.accessHandleDeletionError(presenter, p0);
   }

   @Override
   public Object invoke(Object value) {
      this.onDeletionError((Throwable)value);
      return kotlin.Unit.INSTANCE;
   }
}
