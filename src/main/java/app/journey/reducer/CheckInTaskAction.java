/*
 * Reducer step that records one check-in on a goal task and returns a new GoalScreenState. Only a
 * Loaded view model is changed: the action builds an updated copy of its task, replaces it in the
 * loaded task list and copies every other field of both the view model and the screen state. A
 * null or Init model returns the old state as is, and any other model subtype throws
 * NoWhenBranchMatchedException.
 */
package app.journey.reducer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.middleware.Action;
import app.ui.extensions.CollectionExtensionsKt;

import goal.screen.GoalScreenState;
import goal.screen.GoalScreenTaskModel;
import goal.screen.GoalViewState;

import nz.p_2;

public final class CheckInTaskAction implements Action {
   private final GoalScreenTaskModel task;

   @Override
   public String toString() {
      return "CheckInTaskAction(task=" + this.task + ')';
   }

   @Override
   public int hashCode() {
      return this.task.hashCode();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CheckInTaskAction)) {
         return false;
      } else {
         CheckInTaskAction other = (CheckInTaskAction)o;
         return p_2.b(this.task, other.task);
      }
   }

   public CheckInTaskAction(GoalScreenTaskModel task) {
      p_2.g(task, "task");
      this.task = task;
   }

   /**
    * Casts the incoming state, so passing anything other than a GoalScreenState throws
    * ClassCastException.
    */
   @Override
   public Object process(Object o) {
      return this.checkInTask((GoalScreenState)o);
   }

   public GoalScreenState checkInTask(GoalScreenState oldState) {
      p_2.g(oldState, "oldState");
      GoalScreenState newState = oldState;
      GoalViewState model = oldState.getModel();
      if (model != null && !(model instanceof GoalViewState.Init)) {
         if (!(model instanceof GoalViewState.Loaded)) {
            throw new NoWhenBranchMatchedException();
         }

         GoalScreenTaskModel.CheckInMode checkInMode = this.task.getType();
         GoalScreenTaskModel updatedTask;
         // A Single task keeps its data, so the list replacement below swaps the task for the same
         // object.
         if (checkInMode instanceof GoalScreenTaskModel.CheckInMode.Single) {
            updatedTask = this.task;
         } else {
            if (!(checkInMode instanceof GoalScreenTaskModel.CheckInMode.Repeating)) {
               throw new NoWhenBranchMatchedException();
            }

            // Repeating tasks get both counters raised by one while the weekly and total maxima
            // are copied as they were; for example 4 total and 2 this week become 5 and 3.
            int totalCheckIns = ((GoalScreenTaskModel.CheckInMode.Repeating)this.task.getType()).getNumberOfCheckInsTotal() + 1;
            int weekCheckIns = ((GoalScreenTaskModel.CheckInMode.Repeating)this.task.getType()).getNumberOfCheckInsThisWeek() + 1;
            GoalScreenTaskModel.TaskState state = this.task.getState();
            GoalScreenTaskModel.Description newDescription;
            // The description is chosen from the unchanged task state: COMPLETED gives a fresh
            // Unknown, a NumberOfCheckIns count goes up by one (say 2 to 3), and any other
            // description is kept.
            if (state == GoalScreenTaskModel.TaskState.COMPLETED) {
               newDescription = new GoalScreenTaskModel.Description.Unknown();
            } else if (this.task.getDescription() instanceof GoalScreenTaskModel.Description.NumberOfCheckIns) {
               GoalScreenTaskModel.Description.NumberOfCheckIns numberOfCheckIns = (GoalScreenTaskModel.Description.NumberOfCheckIns)this.task.getDescription();
               newDescription = numberOfCheckIns.copy(((GoalScreenTaskModel.Description.NumberOfCheckIns)this.task.getDescription()).getNumber() + 1);
            } else {
               newDescription = this.task.getDescription();
            }

            GoalScreenTaskModel.CheckInMode.Repeating repeating = ((GoalScreenTaskModel.CheckInMode.Repeating)this.task.getType()).copy(totalCheckIns, weekCheckIns, ((GoalScreenTaskModel.CheckInMode.Repeating)this.task.getType()).getMaxNumberOfCheckInsThisWeek(), ((GoalScreenTaskModel.CheckInMode.Repeating)this.task.getType()).getMaxNumberOfCheckInsTotal());
            // The task state passed back is the one read before the check-in, so this action never
            // changes a task's state by itself.
            updatedTask = this.task.copy(this.task.getId(), this.task.getTitle(), newDescription, this.task.getNotes(), this.task.isNotesVisible(), this.task.getHasChecklist(), state, repeating);
         }

         // replaceAll receives the loaded task list, the original task and its replacement; only
         // the tasks argument differs in the Loaded copy that follows.
         List tasks = CollectionExtensionsKt.replaceAll(((GoalViewState.Loaded)oldState.getModel()).getTasks(), this.task, updatedTask);
         GoalViewState newModel = ((GoalViewState.Loaded)oldState.getModel()).copy(((GoalViewState.Loaded)oldState.getModel()).getTitle(), ((GoalViewState.Loaded)oldState.getModel()).getDescription(), ((GoalViewState.Loaded)oldState.getModel()).getHeaderImage(), ((GoalViewState.Loaded)oldState.getModel()).isCompleted(), ((GoalViewState.Loaded)oldState.getModel()).getGoalProgress(), tasks, ((GoalViewState.Loaded)oldState.getModel()).getJourneyEntries(), ((GoalViewState.Loaded)oldState.getModel()).getJournal(), ((GoalViewState.Loaded)oldState.getModel()).getMarkGoalAsCompletedPromptVisible(), ((GoalViewState.Loaded)oldState.getModel()).isAddStepTooltipVisible(), ((GoalViewState.Loaded)oldState.getModel()).isTapStepTooltipVisible());
         // Only the model slot changes here; ids, latest goal and entries, pending order and the
         // tooltip and notes flags are copied from the old state.
         newState = oldState.copy(oldState.getGoalId(), oldState.getOwnerId(), oldState.getLatestGoal(), oldState.getLatestJourneyEntries(), oldState.getLatestJourneyEntryCreated(), oldState.getPendingTaskOrder(), newModel, oldState.isAddStepTooltipVisible(), oldState.isTapStepTooltipVisible(), oldState.isNotesVisible());
      }

      return newState;
   }
}
