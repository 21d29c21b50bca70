/*
 * Converts a stored FirebaseGoal into the domain Goal for a given user. Each task goes through
 * GoalTaskMapper, and the list is then sorted by TaskOrderComparator wrapped in
 * FallbackComparator. Tasks therefore follow the goal's stored task order, and ties fall back to
 * creation time. The featured image, completion time, assignee and origin are optional and become
 * null when absent.
 */
package app.goal.mapper;

import app.common.ImageData;
import goal.Goal;
import app.image.mapper.FirebaseImageMapper;

import com.torrono.app.goal.common.data.firebase.model.FirebaseGoal;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalAssignment;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalOrigin;
import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalTask;
import com.torrono.app.image.data.firebase.model.FirebaseImageMetadata;

import goal.GoalTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import org.joda.time.DateTime;

public final class GoalMapper {
   private final GoalTaskMapper goalTaskMapper;
   private final FirebaseImageMapper imageMetadataMapper;

   /**
    * The userId argument, not any field of the stored goal, is passed on as the Goal's user id.
    */
   public final Goal toGoal(String userId, FirebaseGoal goal) {
      TaskOrderComparator taskOrderComparator = new TaskOrderComparator(goal);
      // Task map keys are ignored; only the values are mapped, in whatever order the map yields
      // them before sorting.
      Iterable<FirebaseGoalTask> firebaseTasks = (Iterable) goal.getTasks().values();
      Collection mappedTasks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firebaseTasks, 10));

      for (FirebaseGoalTask task : firebaseTasks) {
         mappedTasks.add(this.goalTaskMapper.toDomain(task));
      }

      // Example: taskOrder [b, a] with tasks a, b and an unlisted c gives indices 1, 0 and
      // Integer.MAX_VALUE, so the result is b, a, c. If two unlisted tasks both sit at MAX_VALUE,
      // their creation times decide.
      List tasks = CollectionsKt.sortedWith(mappedTasks, new FallbackComparator(taskOrderComparator));
      // Only the image under the "featured" key is used; any other entries in the images map are
      // ignored.
      FirebaseImageMetadata metadata = (FirebaseImageMetadata) goal.getImages().get("featured");
      ImageData featuredImage = metadata != null ? this.imageMetadataMapper.toImageData(metadata) : null;
      // Completion time is stored as epoch milliseconds and stays null when unset.
      DateTime completedAt = goal.getCompletedAt() != null ? new DateTime(goal.getCompletedAt().longValue()) : null;
      String id = goal.getId();
      DateTime createdAt = new DateTime(goal.getCreatedAt());
      String title = goal.getTitle();
      String description = goal.getDescription();
      FirebaseGoalAssignment assignment = goal.getAssignedTo();
      String assignedTo = assignment != null ? assignment.getUserId() : null;
      FirebaseGoalOrigin goalOrigin = goal.getOrigin();
      Goal.Origin origin = goalOrigin != null ? new Goal.Origin(goalOrigin.getGoalId(), goalOrigin.getTaskId()) : null;
      return new Goal(id, userId, createdAt, title, description, featuredImage, tasks, completedAt, assignedTo, origin);
   }

   public GoalMapper(GoalTaskMapper goalTaskMapper, FirebaseImageMapper imageMetadataMapper) {
      this.goalTaskMapper = goalTaskMapper;
      this.imageMetadataMapper = imageMetadataMapper;
   }

   // Falls back to the creation time when the wrapped comparator considers two tasks equal.
   public static final class FallbackComparator implements Comparator {
      final Comparator comparator;

      @Override
      public final int compare(Object a, Object b) {
         // A nonzero result from the wrapped comparator stands; only ties are broken by createdAt,
         // earlier first.
         int delegate = this.comparator.compare(a, b);
         return delegate == 0
               ? ComparisonsKt.compareValues(Long.valueOf(((GoalTask) a).getCreatedAt().getMillis()),
                     Long.valueOf(((GoalTask) b).getCreatedAt().getMillis()))
               : delegate;
      }

      public FallbackComparator(Comparator comparator) {
         this.comparator = comparator;
      }
   }

   // Orders tasks by their position in the goal's task order; unlisted tasks go last.
   public static final class TaskOrderComparator implements Comparator {
      final FirebaseGoal goal;

      @Override
      public final int compare(Object a, Object b) {
         GoalTask taskA = (GoalTask) a;
         Integer indexA;
         // With no task order stored, every task gets -1, so all pairs tie and creation time alone
         // decides the order.
         if (this.goal.getTaskOrder() != null) {
            int index = this.goal.getTaskOrder().indexOf(taskA.getId());
            if (index == -1) {
               // compareValues compares the boxed indices with compareTo rather than by
               // subtraction, so MAX_VALUE cannot overflow the result.
               index = Integer.MAX_VALUE;
            }

            indexA = index;
         } else {
            indexA = -1;
         }

         GoalTask taskB = (GoalTask) b;
         Integer indexB;
         if (this.goal.getTaskOrder() != null) {
            int index = this.goal.getTaskOrder().indexOf(taskB.getId());
            if (index == -1) {
               index = Integer.MAX_VALUE;
            }

            indexB = index;
         } else {
            indexB = -1;
         }

         return ComparisonsKt.compareValues(indexA, indexB);
      }

      public TaskOrderComparator(FirebaseGoal goal) {
         this.goal = goal;
      }
   }
}
