/*
 * Transition block that targets FilterBarInfo. HelpCenterState attaches it to the empty onboarding
 * event, so that event moves the tour from HelpCenterInfo to FilterBarInfo. It holds no state and
 * is shared through INSTANCE.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GoToFilterBar extends Lambda implements Function1 {
   public static final GoToFilterBar INSTANCE = new GoToFilterBar();

   GoToFilterBar() {
      super(1);
   }

   public final void configure(StateMachineBuilder.TransitionBuilder transition) {
      Intrinsics.g(transition, "$this$on");
      transition.to(TourStep.FilterBarInfo);
   }

   @Override
   public Object invoke(Object transition) {
      this.configure((StateMachineBuilder.TransitionBuilder)transition);
      return Unit.INSTANCE;
   }
}
