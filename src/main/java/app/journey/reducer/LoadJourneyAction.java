/*
 * Reducer that installs a freshly loaded goal and its journey entries in the screen state and
 * rebuilds the view model from them through GoalMapper. The add-step tooltip flag is derived once
 * in the constructor. loadJourney writes that same value into the state and passes it to the
 * mapper.
 */
package app.journey.reducer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import goal.Goal;
import app.journey2.GoalMapper;
import app.middleware.Action;
import app.tooltip.TooltipPreferences;

import goal.screen.GoalScreenState;
import goal.screen.GoalViewState;

import nz.p_2;

public final class LoadJourneyAction implements Action {
   private final Goal goal;
   private final List journeyEntries;
   private final GoalMapper mapper;
   private final TooltipPreferences tooltipRepository;
   private final boolean editable;
   /**
    * Read from the tooltip preferences at construction, so a change to those preferences after the
    * action is created does not affect it.
    */
   private final boolean showTooltip;

   public LoadJourneyAction(Goal goal, List journeyEntries, GoalMapper mapper, TooltipPreferences tooltipRepository, boolean editable) {
      p_2.g(goal, "goal");
      p_2.g(journeyEntries, "journeyEntries");
      p_2.g(mapper, "mapper");
      p_2.g(tooltipRepository, "tooltipRepository");
      this.goal = goal;
      this.journeyEntries = journeyEntries;
      this.mapper = mapper;
      this.tooltipRepository = tooltipRepository;
      this.editable = editable;
      // The tooltip is only shown for goals without tasks until it has been seen
      this.showTooltip = goal.getTasks().isEmpty() && !tooltipRepository.getTooltipState().getHasSeenGoalAddTaskTooltip();
   }

   /**
    * Every accepted model kind, Init, Loaded or null, maps the goal the same way, so the previous
    * view model is discarded; a different subtype throws NoWhenBranchMatchedException.
    */
   private GoalViewState buildStage(GoalScreenState oldState) {
      GoalViewState model = oldState.getModel();
      GoalViewState newModel;
      if (model instanceof GoalViewState.Init) {
         newModel = this.mapper.mapGoal(this.goal, this.journeyEntries, oldState.getPendingTaskOrder(), this.showTooltip, oldState.isTapStepTooltipVisible(), this.editable);
      } else if (model instanceof GoalViewState.Loaded) {
         newModel = this.mapper.mapGoal(this.goal, this.journeyEntries, oldState.getPendingTaskOrder(), this.showTooltip, oldState.isTapStepTooltipVisible(), this.editable);
      } else {
         if (model != null) {
            throw new NoWhenBranchMatchedException();
         }

         newModel = this.mapper.mapGoal(this.goal, this.journeyEntries, oldState.getPendingTaskOrder(), this.showTooltip, oldState.isTapStepTooltipVisible(), this.editable);
      }

      return newModel;
   }

   @Override
   public Object process(Object o) {
      return this.loadJourney((GoalScreenState)o);
   }

   public GoalScreenState loadJourney(GoalScreenState oldState) {
      p_2.g(oldState, "oldState");
      // The latest goal and entries are replaced by this action's values, while goal id, owner id,
      // last created entry, pending task order and the tap-step flag are carried over.
      return oldState.copy(oldState.getGoalId(), oldState.getOwnerId(), this.goal, this.journeyEntries, oldState.getLatestJourneyEntryCreated(), oldState.getPendingTaskOrder(), this.buildStage(oldState), this.showTooltip, oldState.isTapStepTooltipVisible(), this.editable);
   }
}
