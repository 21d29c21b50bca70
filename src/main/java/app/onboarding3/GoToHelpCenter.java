/*
 * Transition block that targets HelpCenterInfo. ResourcesTabInfoState attaches it to the empty
 * onboarding event, so that event moves the tour from TabInfo to HelpCenterInfo. It holds no state
 * and is shared through INSTANCE.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class GoToHelpCenter extends Lambda implements Function1 {
   public static final GoToHelpCenter INSTANCE = new GoToHelpCenter();

   GoToHelpCenter() {
      super(1);
   }

   public final void configure(StateMachineBuilder.TransitionBuilder transition) {
      Intrinsics.g(transition, "$this$on");
      transition.to(TourStep.HelpCenterInfo);
   }

   @Override
   public Object invoke(Object transition) {
      this.configure((StateMachineBuilder.TransitionBuilder)transition);
      return Unit.INSTANCE;
   }
}
