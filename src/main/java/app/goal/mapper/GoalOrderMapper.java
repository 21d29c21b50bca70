/*
 * Copies the active and completed lists of a goal order between the domain GoalOrder and the
 * stored FirebaseGoalOrder, in both directions, with no other change.
 */
package app.goal.mapper;

import app.goal3.GoalOrder;

import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalOrder;

public final class GoalOrderMapper {
   public final FirebaseGoalOrder toFirebase(GoalOrder goalOrder) {
      return new FirebaseGoalOrder(goalOrder.getActive(), goalOrder.getCompleted());
   }

   public final GoalOrder toDomain(FirebaseGoalOrder goalOrder) {
      return new GoalOrder(goalOrder.getActive(), goalOrder.getCompleted());
   }
}
