/*
 * Declares the goal store operations, each returning an rx Completable, Single or Observable that
 * callers compose. Goals are addressed by user id and goal id, and progress updates take a
 * GoalOrder. The nested DefaultImpls helpers fill in the optional arguments of createGoal and
 * updateGoal and then call the full-argument method on the repository they were given, so
 * implementations only have to provide those full-argument methods.
 */
package app.goals;

import app.common.ImageData;

import app.goal3.GoalOrder;

import java.util.List;

import kotlin.collections.CollectionsKt;

import goal.Goal;

import app.quote.ContentRef;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface GoalRepository {
   Completable addGoal(Goal goal);

   Completable archiveGoal(String userId, String goalId);

   Completable completeGoal(String userId, String goalId);

   Single createGoal(String userId, String title, String description, ImageData image, List items, ContentRef contentRef);

   Observable getGoal(String goalId);

   Observable getGoalStatus(String userId, String goalId);

   Observable getGoals(String userId);

   Completable removeGoal(String userId, String goalId, String templateId);

   Completable updateGoal(String userId, String goalId, String title, String description, List items);

   Completable updateGoalProgress(String userId, GoalOrder order);

   // Bits set in mask mark the arguments that take their default value.
   public abstract static class DefaultImpls {
      /**
       * Bits 1 and 2 (userId, title) are never tested here, so those two always pass through as
       * given. Bit 4 clears description, 8 clears image, 16 replaces items with an empty list
       * rather than null, and 32 clears contentRef. For example, mask 20 (4+16) calls
       * createGoal(userId, title, null, image, [], contentRef). A non-null handler throws before
       * any defaulting.
       */
      public static Single createGoal$default(GoalRepository repository, String userId, String title, String description, ImageData image, List items, ContentRef contentRef, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createGoal");
         } else {
            Single goal;
            if ((mask & 4) != 0) {
               description = null;
            }

            if ((mask & 8) != 0) {
               image = null;
            }

            if ((mask & 16) != 0) {
               items = CollectionsKt.emptyList();
            }

            if ((mask & 32) != 0) {
               contentRef = null;
            }

            goal = repository.createGoal(userId, title, description, image, items, contentRef);
            return goal;
         }
      }

      /**
       * Unlike createGoal, the items default here is null, not an empty list. Bits 4, 8 and 16
       * clear title, description and items, while userId and goalId always pass through unchanged.
       */
      public static Completable updateGoal$default(GoalRepository repository, String userId, String goalId, String title, String description, List items, int mask, Object handler) {
         if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateGoal");
         } else {
            Completable result;
            if ((mask & 4) != 0) {
               title = null;
            }

            if ((mask & 8) != 0) {
               description = null;
            }

            if ((mask & 16) != 0) {
               items = null;
            }

            result = repository.updateGoal(userId, goalId, title, description, items);
            return result;
         }
      }
   }
}
