/*
 * Builds the loaded goal screen state from a goal and its journal entries. mapGoal merges
 * completion, placeholder, journal, completed-task and creation events into one newest-first
 * journey list. It turns each task into a screen model via createTask and createProgress and
 * optionally reorders them by a custom id order. From those models it derives a weighted progress
 * fraction and the add-step tooltip flag. Check-in counts come from matching journal entries to
 * tasks by task id, and the injected GoalTimelineBuilder builds the separate timeline. Every task
 * model reads the current date and time, so results depend on when the call runs.
 */
package app.journey2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import goal.Goal;
import app.goals2.GoalJournalEntry;
import app.journey.GoalTimelineBuilder;
import app.timeline.Journal;
import app.util.time.DateExtensionsKt;
import goal.GoalTask;
import goal.screen.GoalScreenTaskModel;
import goal.screen.GoalViewState;
import goal.screen.JourneyEntry;

public final class GoalMapper {
   private final JourneyEntryMapper entryMapper;
   private final GoalTimelineBuilder journalFactory;

   public GoalMapper(JourneyEntryMapper entryMapper, GoalTimelineBuilder journalFactory) {
      Intrinsics.checkNotNullParameter(entryMapper, "entryMapper");
      Intrinsics.checkNotNullParameter(journalFactory, "journalFactory");
      this.entryMapper = entryMapper;
      this.journalFactory = journalFactory;
   }

   /**
    * Counts the journal entries whose task id equals this task's id, both in total and within a
    * one-day window. The task's state and check-in mode are derived from these counts.
    */
   private final GoalScreenTaskModel createTask(GoalTask task, List journeyEntries, boolean isGoalNotesVisible) {
      Collection presentEntries = new ArrayList();

      for(Object element : journeyEntries) {
         GoalJournalEntry entry = (GoalJournalEntry)element;
         if (Intrinsics.areEqual(entry.getTaskId(), task.getId())) {
            presentEntries.add(element);
         }
      }

      DateTime now = DateTime.now();
      Intrinsics.checkNotNullExpressionValue(now, "now(...)");
      // endOfToday and endOfTomorrow bound the window. An entry counts when startOfNextDay of its
      // log time is at or after endOfToday and before endOfTomorrow. When startOfNextDay gives the
      // following midnight, that means only entries logged on the current day.
      DateTime endOfToday = DateExtensionsKt.startOfNextDay(now);
      DateTime endOfTomorrow = endOfToday.plusDays(1);
      Collection recentPresentEntries = new ArrayList();

      for(Object element : presentEntries) {
         GoalJournalEntry entry = (GoalJournalEntry)element;
         if (!DateExtensionsKt.startOfNextDay(entry.getLoggedAt()).isBefore(endOfToday) && DateExtensionsKt.startOfNextDay(entry.getLoggedAt()).isBefore(endOfTomorrow)) {
            recentPresentEntries.add(element);
         }
      }

      int totalNumberOfCheckIns = presentEntries.size();
      int numberOfCheckInsTwoDays = recentPresentEntries.size();
      GoalScreenTaskModel.Description progress = this.createProgress(task, totalNumberOfCheckIns);
      boolean areGoalsLinked = !task.getLinkedGoals().isEmpty();
      LocalDate today = LocalDate.now();
      Intrinsics.checkNotNullExpressionValue(today, "now(...)");
      boolean hasBeenActive = task.isActiveOn(today);
      // The first match wins: a completed task is COMPLETED, else one with linked goals is
      // DELEGATED, else one active today is OVERDUE, and otherwise it is ACTIVE.
      GoalScreenTaskModel.TaskState state = task.isCompleted() ? GoalScreenTaskModel.TaskState.COMPLETED : (areGoalsLinked ? GoalScreenTaskModel.TaskState.DELEGATED : (hasBeenActive ? GoalScreenTaskModel.TaskState.OVERDUE : GoalScreenTaskModel.TaskState.ACTIVE));
      // Without a target the task is a single check-in carrying its completion flag. With a target
      // it repeats, carrying the total count, the window count, the target value and the task's
      // count of days.
      GoalScreenTaskModel.CheckInMode type = task.getTarget() == null ? (GoalScreenTaskModel.CheckInMode)((new GoalScreenTaskModel.CheckInMode.Single(task.isCompleted())))
              : (GoalScreenTaskModel.CheckInMode)((new GoalScreenTaskModel.CheckInMode.Repeating(totalNumberOfCheckIns, numberOfCheckInsTwoDays, task.getTarget().getValue(), task.getCountDays())));
      return new GoalScreenTaskModel(task.getId(), task.getTitle(), progress, task.getNotes(), isGoalNotesVisible, task.getHasChecklistItems(), state, type);
   }

   /**
    * Produces the Loaded view state. journeyEntries feeds the journey list, the check-in counts
    * and the timeline, and a null customTaskOrder keeps the goal's own task order.
    */
   public final GoalViewState mapGoal(Goal goal, List journeyEntries, List customTaskOrder, boolean isTapStepTooltipVisible, boolean isGoalDetailsVisible, boolean isChecklistItemNotesVisible) {
      Intrinsics.checkNotNullParameter(goal, "goal");
      Intrinsics.checkNotNullParameter(journeyEntries, "journeyEntries");
      List goalCompletedItems;
      if (goal.isCompleted()) {
         DateTime goalCompletedAt = goal.getCompletedAt();
         // A completed goal must have a completion time; otherwise this check throws.
         Intrinsics.checkNotNull(goalCompletedAt);
         goalCompletedItems = (List)CollectionsKt.listOf(new JourneyEntry.GoalCompleted(goal.getId(), goalCompletedAt));
      } else {
         goalCompletedItems = CollectionsKt.emptyList();
      }
      // Only an open goal gets the Empty placeholder, which the comparator sorts to the top.
      List emptyEntriesPlaceholder = goal.isCompleted() ? CollectionsKt.emptyList() : (List)CollectionsKt.listOf(new JourneyEntry.Empty());
      Collection finishedTasks = new ArrayList();

      for(Object element : goal.getTasks()) {
         GoalTask task = (GoalTask)element;
         if (task.isCompleted()) {
            finishedTasks.add(element);
         }
      }

      Collection completedTasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(finishedTasks, 10));

      for(Object element : finishedTasks) {
         GoalTask task = (GoalTask)element;
         DateTime completedAt = task.getCompletedAt();
         // The same rule holds for tasks: a completed task without a completion time throws here.
         Intrinsics.checkNotNull(completedAt);
         completedTasks.add(new JourneyEntry.TaskCompleted(task.getId(), task.getTitle(), completedAt));
      }

      Collection entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(journeyEntries, 10));

      for(Object element : journeyEntries) {
         GoalJournalEntry entry = (GoalJournalEntry)element;
         entries.add(this.entryMapper.mapEntry(entry, (List)goal.getTasks()));
      }

      Collection previousEntries = (Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)CollectionsKt.plus((Collection)goalCompletedItems, (Iterable)emptyEntriesPlaceholder), (Iterable)entries), (Iterable)completedTasks);
      // The GoalCreated entry is appended last, and then the whole list is sorted newest first by
      // EntryDateComparator.
      List journal = CollectionsKt.sortedWith((Iterable)CollectionsKt.plus(previousEntries, new JourneyEntry.GoalCreated(goal.getId(), goal.getCreatedAt())), new EntryDateComparator());
      List allTasks;
      if (customTaskOrder == null) {
         Collection taskModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(goal.getTasks(), 10));

         for(Object element : goal.getTasks()) {
            taskModels.add(this.createTask((GoalTask)element, journeyEntries, isChecklistItemNotesVisible));
         }

         allTasks = (List)taskModels;
      } else {
         Collection taskModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(goal.getTasks(), 10));

         for(Object element : goal.getTasks()) {
            taskModels.add(this.createTask((GoalTask)element, journeyEntries, isChecklistItemNotesVisible));
         }

         // Kotlin's sortedWith is stable, so tasks missing from the custom order keep their goal
         // order at the end.
         allTasks = CollectionsKt.sortedWith(taskModels, new ItemOrderComparator(customTaskOrder));
      }

      Collection taskWeights = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTasks, 10));

      for(Object element : allTasks) {
         GoalScreenTaskModel taskModel = (GoalScreenTaskModel)element;
         // A task's weight is 1, unless it repeats with a non-null maximum check-in count, in
         // which case the weight is that maximum.
         float weight = 1.0F;
         GoalScreenTaskModel.CheckInMode type = taskModel.getType();
         if (!(type instanceof GoalScreenTaskModel.CheckInMode.Single)) {
            if (!(type instanceof GoalScreenTaskModel.CheckInMode.Repeating)) {
               throw new NoWhenBranchMatchedException();
            }

            if (((GoalScreenTaskModel.CheckInMode.Repeating)taskModel.getType()).getMaxNumberOfCheckInsTotal() != null) {
               weight = ((GoalScreenTaskModel.CheckInMode.Repeating)taskModel.getType()).getMaxNumberOfCheckInsTotal().intValue();
            }
         }

         taskWeights.add(weight);
      }

      float totalGoalTaskWeight = CollectionsKt.sumOfFloat(taskWeights);
      Collection completedTaskWeights = new ArrayList(CollectionsKt.collectionSizeOrDefault(allTasks, 10));

      for(Object element : allTasks) {
         GoalScreenTaskModel taskModel = (GoalScreenTaskModel)element;
         GoalScreenTaskModel.CheckInMode type = taskModel.getType();
         float completedWeight = 0.0F;
         if (type instanceof GoalScreenTaskModel.CheckInMode.Single) {
            if (taskModel.getState() == GoalScreenTaskModel.TaskState.COMPLETED) {
               completedWeight = 1.0F;
            }
         } else {
            if (!(type instanceof GoalScreenTaskModel.CheckInMode.Repeating)) {
               throw new NoWhenBranchMatchedException();
            }

            if (((GoalScreenTaskModel.CheckInMode.Repeating)taskModel.getType()).getMaxNumberOfCheckInsTotal() != null) {
               // A completed repeating task counts in full, and an open one counts its check-ins
               // so far. Single tasks, and repeating ones without a maximum, count 1 only when
               // completed.
               completedWeight = taskModel.getState() == GoalScreenTaskModel.TaskState.COMPLETED ? ((GoalScreenTaskModel.CheckInMode.Repeating)taskModel.getType()).getMaxNumberOfCheckInsTotal().intValue()
                       : ((GoalScreenTaskModel.CheckInMode.Repeating)taskModel.getType()).getNumberOfCheckInsTotal();
            } else if (taskModel.getState() == GoalScreenTaskModel.TaskState.COMPLETED) {
               completedWeight = 1.0F;
            }
         }

         completedTaskWeights.add(completedWeight);
      }

      // With no task weight there is nothing to divide by, so progress is 0.
      float contributionTasks = totalGoalTaskWeight == 0.0F ? 0.0F : CollectionsKt.sumOfFloat(completedTaskWeights) / totalGoalTaskWeight;
      // The tooltip shows for an open goal whose tasks are all completed
      Boolean[] tooltipConditions = new Boolean[3];
      tooltipConditions[0] = !goal.isCompleted();
      // Without this condition, the all-completed loop below would pass vacuously for a goal with
      // no tasks.
      tooltipConditions[1] = !allTasks.isEmpty();
      boolean allTasksCompleted = true;

      for(Object element : allTasks) {
         GoalScreenTaskModel taskModel = (GoalScreenTaskModel)element;
         if (taskModel.getState() != GoalScreenTaskModel.TaskState.COMPLETED) {
            allTasksCompleted = false;
            break;
         }
      }

      tooltipConditions[2] = allTasksCompleted;
      boolean isAddStepTooltipVisible = true;

      // All three conditions must hold, and the first false one hides the tooltip.
      for(Object element : CollectionsKt.listOf(tooltipConditions)) {
         if (!(Boolean)element) {
            isAddStepTooltipVisible = false;
            break;
         }
      }

      Journal timeline = this.journalFactory.build(goal, journeyEntries);
      // Example: a completed single task (1 of 1) and a repeating task with maximum 5 and 2
      // check-ins (2 of 5) give (1 + 2) / (1 + 5) = 0.5. Nothing here limits check-ins to the
      // maximum, so the fraction is capped at 1.
      return new GoalViewState.Loaded(goal.getTitle(), goal.getDescription(), GoalViewState.HeaderImage.Companion.of(goal.getImageUrl()), goal.isCompleted(), Math.min(contributionTasks, 1.0F), allTasks, journal, timeline, isAddStepTooltipVisible, isTapStepTooltipVisible, isGoalDetailsVisible);
   }

   /**
    * Picks the task's progress description, and the first matching case wins. The cases are
    * checked in order: completed, linked goals, active today, no target, no check-ins without an
    * end date, and otherwise the check-in count.
    */
   private final GoalScreenTaskModel.Description createProgress(GoalTask task, int numberOfCheckIns) {
      GoalScreenTaskModel.Description description;
      if (task.isCompleted()) {
         description = (new GoalScreenTaskModel.Description.Unknown());
      } else if (!task.getLinkedGoals().isEmpty()) {
         description = (new GoalScreenTaskModel.Description.Cleared());
      } else {
         LocalDate today = LocalDate.now();
         Intrinsics.checkNotNullExpressionValue(today, "now(...)");
         if (task.isActiveOn(today)) {
            LocalDate startDate = task.getStartDate();
            // An active task must have a start date; otherwise this check throws.
            Intrinsics.checkNotNull(startDate);
            description = (new GoalScreenTaskModel.Description.Overdue(startDate));
         } else if (task.getTarget() == null) {
            if (task.getStartDate() == null) {
               description = (new GoalScreenTaskModel.Description.Empty());
            } else {
               description = (new GoalScreenTaskModel.Description.StartDate(task.getStartDate()));
            }
         } else if (numberOfCheckIns == 0 && task.getEndDate() == null) {
            description = (new GoalScreenTaskModel.Description.Placeholder());
         } else {
            description = (new GoalScreenTaskModel.Description.NumberOfCheckIns(numberOfCheckIns));
         }
      }

      return description;
   }
}
