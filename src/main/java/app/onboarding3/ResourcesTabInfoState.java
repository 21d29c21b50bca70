/*
 * State block for TabInfo, the first step of the tour. When the empty onboarding event arrives,
 * which TourController.next() sends, it moves the tour to HelpCenterInfo through GoToHelpCenter.
 * It registers no event with after().
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ResourcesTabInfoState extends Lambda implements Function1 {
   public static final ResourcesTabInfoState INSTANCE = new ResourcesTabInfoState();

   ResourcesTabInfoState() {
      super(1);
   }

   public final void configure(StateMachineBuilder.StateBuilder stateBuilder) {
      Intrinsics.g(stateBuilder, "$this$state");
      stateBuilder.on(OnboardingEmpty.OnboardingEmptyState.INSTANCE, GoToHelpCenter.INSTANCE);
   }

   @Override
   public Object invoke(Object stateBuilder) {
      this.configure((StateMachineBuilder.StateBuilder)stateBuilder);
      return Unit.INSTANCE;
   }
}
