/*
 * Reducer that hides the add-step tooltip and shows the tap-step tooltip, writing false and true
 * into those flags on the Loaded view model and on the screen state.
 */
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

   public GoalScreenState setInteractable(GoalScreenState oldState) {
      p_2.g(oldState, "oldState");
      GoalViewState model = oldState.getModel();
      GoalViewState newModel;
      // Null and Init models are kept as is, yet the state-level flags below change anyway; any
      // other model subtype throws NoWhenBranchMatchedException.
      if (model == null) {
         newModel = null;
      } else if (model instanceof GoalViewState.Init) {
         newModel = oldState.getModel();
      } else {
         if (!(model instanceof GoalViewState.Loaded)) {
            throw new NoWhenBranchMatchedException();
         }

         // The last two copy arguments set the add-step flag off and the tap-step flag on.
         newModel = ((GoalViewState.Loaded)oldState.getModel()).copy(((GoalViewState.Loaded)oldState.getModel()).getTitle(), ((GoalViewState.Loaded)oldState.getModel()).getDescription(), ((GoalViewState.Loaded)oldState.getModel()).getHeaderImage(), ((GoalViewState.Loaded)oldState.getModel()).isCompleted(), ((GoalViewState.Loaded)oldState.getModel()).getGoalProgress(), ((GoalViewState.Loaded)oldState.getModel()).getTasks(), ((GoalViewState.Loaded)oldState.getModel()).getJourneyEntries(), ((GoalViewState.Loaded)oldState.getModel()).getJournal(), ((GoalViewState.Loaded)oldState.getModel()).getMarkGoalAsCompletedPromptVisible(), false, true);
      }

      // The eighth and ninth arguments are the add-step and tap-step flags; the notes flag and all
      // other fields are copied.
      return oldState.copy(oldState.getGoalId(), oldState.getOwnerId(), oldState.getLatestGoal(), oldState.getLatestJourneyEntries(), oldState.getLatestJourneyEntryCreated(), oldState.getPendingTaskOrder(), newModel, false, true, oldState.isNotesVisible());
   }
}
