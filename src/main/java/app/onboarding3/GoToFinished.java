/*
 * Transition block that targets Finished, the last tour step. FilterBarState attaches it to the
 * empty onboarding event, so from FilterBarInfo that event ends the tour. It holds no state and is
 * shared through INSTANCE.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GoToFinished extends Lambda implements Function1 {
   public static final GoToFinished INSTANCE = new GoToFinished();

   GoToFinished() {
      super(1);
   }

   public final void configure(StateMachineBuilder.TransitionBuilder transition) {
      Intrinsics.g(transition, "$this$on");
      transition.to(TourStep.Finished);
   }

   @Override
   public Object invoke(Object transition) {
      this.configure((StateMachineBuilder.TransitionBuilder)transition);
      return Unit.INSTANCE;
   }
}
