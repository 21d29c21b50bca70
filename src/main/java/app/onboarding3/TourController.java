/*
 * Runs the resources-tab tour. The constructor builds and starts the state machine at TabInfo when
 * storage reports the resources tab as seen, and at Finished otherwise. next() advances the tour
 * one step, getState exposes the step stream, and dispose stops the machine.
 */
package app.onboarding3;

import app.common.StateMachine;
import app.common.StateMachines;
import app.home2.Tab;
import nz.Intrinsics;

public final class TourController {

   private final OnboardingStorage storage;
   private final StateMachine fsm;

   public TourController(OnboardingStorage storage) {
      Intrinsics.g(storage, "storage");
      this.storage = storage;
      this.fsm = StateMachines.create(new FsmConfig(storage.isTabSeen(Tab.RESOURCES) ? TourStep.TabInfo : TourStep.Finished));
      this.fsm.start();
   }

   public final void dispose() {
      this.fsm.stop();
   }

   public final io.reactivex.Observable getState() {
      return this.fsm.getStateSubject();
   }

   public final void next() {
      this.fsm.handleEvent(OnboardingEmpty.OnboardingEmptyState.INSTANCE);
      // The storage is cleared after the event is sent, on every call to next().
      this.storage.clearTab(Tab.RESOURCES);
   }
}
