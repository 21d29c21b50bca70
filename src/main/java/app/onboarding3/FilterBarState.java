/*
 * State block for the FilterBarInfo tour step. It passes the empty onboarding event to after()
 * with a two-second delay and also, through on(), routes that same event to GoToFinished, which
 * moves the tour to Finished.
 */
package app.onboarding3;

import app.common.StateMachineBuilder;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class FilterBarState extends Lambda implements Function1 {
   public static final FilterBarState INSTANCE = new FilterBarState();

   FilterBarState() {
      super(1);
   }

   public final void configure(StateMachineBuilder.StateBuilder stateBuilder) {
      Intrinsics.g(stateBuilder, "$this$state");
      OnboardingEmpty.OnboardingEmptyState event = OnboardingEmpty.OnboardingEmptyState.INSTANCE;
      // Among the three state blocks, this is the only one that registers the event with after();
      // the TabInfo and HelpCenterInfo blocks use on() only.
      stateBuilder.after(event, 2L, TimeUnit.SECONDS);
      stateBuilder.on(event, GoToFinished.INSTANCE);
   }

   @Override
   public Object invoke(Object stateBuilder) {
      this.configure((StateMachineBuilder.StateBuilder)stateBuilder);
      return Unit.INSTANCE;
   }
}
