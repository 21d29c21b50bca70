package app.journey.reducer;

import kotlin.NoWhenBranchMatchedException;

import app.middleware.Action;

import goal.screen.GoalScreenState;
import goal.screen.GoalViewState;

import nz.p_2;

public final class SetInteractableAction implements Action {
   @Override
   public Object process(Object o) {
      return this.setInteractable((GoalScreenState)o);
   }

   /**
    * Null and Init models pass through. A Loaded model gets its tenth field false and its last
    * field true, and any other model throws.
    */
   public GoalScreenState setInteractable(GoalScreenState oldState) {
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

         newModel = GoalViewState.Loaded.copy$default((GoalViewState.Loaded)oldState.getModel(), null, null, null, false, 0.0F, null, null, null, false, false, true, 511, null);
      }

      // The screen state takes the new model, with its eighth field false and its ninth field
      // true.
      return GoalScreenState.copy$default(oldState, null, null, null, null, null, null, newModel, false, true, false, 575, null);
   }
}
