/*
 * Defines the tour's state machine. It sets the start step given at construction and attaches one
 * state block each to TabInfo, HelpCenterInfo and FilterBarInfo; Finished gets no block here, so
 * no transitions out of it are defined.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FsmConfig extends Lambda implements Function1 {

   /**
    * TourController passes either TabInfo or Finished here.
    */
   final TourStep initialStep;

   FsmConfig(TourStep initialStep) {
      super(1);
      this.initialStep = initialStep;
   }

   public final void configure(StateMachineBuilder fsmBuilder) {
      Intrinsics.g(fsmBuilder, "$this$reactiveFSM");
      fsmBuilder.setInitialState(this.initialStep);
      fsmBuilder.state(TourStep.TabInfo, ResourcesTabInfoState.INSTANCE);
      fsmBuilder.state(TourStep.HelpCenterInfo, HelpCenterState.INSTANCE);
      fsmBuilder.state(TourStep.FilterBarInfo, FilterBarState.INSTANCE);
   }

   @Override
   public Object invoke(Object fsmBuilder) {
      this.configure((StateMachineBuilder)fsmBuilder);
      return Unit.INSTANCE;
   }
}
