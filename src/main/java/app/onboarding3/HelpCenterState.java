/*
 * State block for HelpCenterInfo. When the empty onboarding event arrives, which
 * TourController.next() sends, it moves the tour on to FilterBarInfo through GoToFilterBar. Unlike
 * the FilterBarInfo block, it registers no event with after().
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class HelpCenterState extends Lambda implements Function1 {
   public static final HelpCenterState INSTANCE = new HelpCenterState();

   HelpCenterState() {
      super(1);
   }

   public final void configure(StateMachineBuilder.StateBuilder stateBuilder) {
      Intrinsics.g(stateBuilder, "$this$state");
      stateBuilder.on(OnboardingEmpty.OnboardingEmptyState.INSTANCE, GoToFilterBar.INSTANCE);
   }

   @Override
   public Object invoke(Object stateBuilder) {
      this.configure((StateMachineBuilder.StateBuilder)stateBuilder);
      return Unit.INSTANCE;
   }
}
