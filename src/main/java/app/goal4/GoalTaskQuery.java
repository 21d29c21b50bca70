/*
 * Wraps one repository call: it checks that the three ids are non-null and returns the Completable
 * from the repository's createTracker.
 */
package app.goal4;

import app.planning.ComponentFactory;
import kotlin.jvm.internal.Intrinsics;
import rx.Completable;

public final class GoalTaskQuery {
   private final ComponentFactory goalTaskRepository;

   public GoalTaskQuery(ComponentFactory goalTaskRepository) {
      Intrinsics.checkNotNullParameter(goalTaskRepository, "goalTaskRepository");
      this.goalTaskRepository = goalTaskRepository;
   }

   public final Completable removeTask(String userId, String goalId, String taskId) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(goalId, "goalId");
      Intrinsics.checkNotNullParameter(taskId, "taskId");
      // No operators are attached, so completion and errors come straight from the repository.
      return this.goalTaskRepository.createTracker(userId, goalId, taskId);
   }
}
