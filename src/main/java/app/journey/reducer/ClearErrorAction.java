package app.journey.reducer;

import kotlin.NoWhenBranchMatchedException;

import app.middleware.Action;

import goal.screen.GoalScreenState;
import goal.screen.GoalViewState;

import nz.p_2;

public final class ClearErrorAction implements Action {
   @Override
   public Object process(Object o) {
      return this.clearError((GoalScreenState)o);
   }

   /**
    * Null and Init models pass through. A Loaded model gets its last field set to false, and any
    * other model throws.
    */
   public GoalScreenState clearError(GoalScreenState oldState) {
      p_2.g(oldState, "oldState");
      GoalViewState model = oldState.getModel();
      GoalViewState newModel;
      if (model == null) {
         newModel = null;
      } else if (model instanceof GoalViewState.Init) {
         newModel = oldState.getModel();
      } else {
         if (!(model instanceof GoalViewState.Loaded)) {
            throw new NoWhenBranchMatchedException();
         }

         newModel = GoalViewState.Loaded.copy$default((GoalViewState.Loaded)oldState.getModel(), null, null, null, false, 0.0F, null, null, null, false, false, false, 1023, null);
      }

      // Besides taking the new model, the screen state's ninth field is reset to false.
      return GoalScreenState.copy$default(oldState, null, null, null, null, null, null, newModel, false, false, false, 703, null);
   }
}
