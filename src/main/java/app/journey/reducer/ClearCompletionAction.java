/*
 * Reducer that hides the add-step tooltip: it writes false into that flag on both the Loaded view
 * model and the screen state, copying every other field.
 */
package app.journey.reducer;

import kotlin.NoWhenBranchMatchedException;

import app.middleware.Action;

import goal.screen.GoalScreenState;
import goal.screen.GoalViewState;

import nz.p_2;

public final class ClearCompletionAction implements Action {
   @Override
   public Object process(Object o) {
      return this.clearCompletion((GoalScreenState)o);
   }

   public GoalScreenState clearCompletion(GoalScreenState oldState) {
      p_2.g(oldState, "oldState");
      GoalViewState model = oldState.getModel();
      GoalViewState newModel;
      // A null model stays null and an Init model is kept as is, but the screen-level flag below
      // is still cleared in both cases; any other model subtype throws
      // NoWhenBranchMatchedException.
      if (model == null) {
         newModel = null;
      } else if (model instanceof GoalViewState.Init) {
         newModel = oldState.getModel();
      } else {
         if (!(model instanceof GoalViewState.Loaded)) {
            throw new NoWhenBranchMatchedException();
         }

         // The tenth copy argument is isAddStepTooltipVisible, set to false; the tap-step flag and
         // everything else are carried over.
         newModel = ((GoalViewState.Loaded)oldState.getModel()).copy(((GoalViewState.Loaded)oldState.getModel()).getTitle(), ((GoalViewState.Loaded)oldState.getModel()).getDescription(), ((GoalViewState.Loaded)oldState.getModel()).getHeaderImage(), ((GoalViewState.Loaded)oldState.getModel()).isCompleted(), ((GoalViewState.Loaded)oldState.getModel()).getGoalProgress(), ((GoalViewState.Loaded)oldState.getModel()).getTasks(), ((GoalViewState.Loaded)oldState.getModel()).getJourneyEntries(), ((GoalViewState.Loaded)oldState.getModel()).getJournal(), ((GoalViewState.Loaded)oldState.getModel()).getMarkGoalAsCompletedPromptVisible(), false, ((GoalViewState.Loaded)oldState.getModel()).isTapStepTooltipVisible());
      }

      // The eighth argument is the state's add-step flag.
      return oldState.copy(oldState.getGoalId(), oldState.getOwnerId(), oldState.getLatestGoal(), oldState.getLatestJourneyEntries(), oldState.getLatestJourneyEntryCreated(), oldState.getPendingTaskOrder(), newModel, false, oldState.isTapStepTooltipVisible(), oldState.isNotesVisible());
   }
}
