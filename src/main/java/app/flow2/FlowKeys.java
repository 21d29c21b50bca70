/*
 * Derives two string keys from a CreateGoal effect by appending a suffix to its saved-goal-info
 * key; for the key goalInfo the results are goalInfo_goalId and goalInfo_ownerId.
 */
package app.flow2;

import com.torrono.flow.data.FlowAction;

public abstract class FlowKeys {
    public static final String goalIdKey(FlowAction.Effect.CreateGoal createGoal) {
        return buildGoalIdKey(createGoal);
    }

    public static final String ownerIdKey(FlowAction.Effect.CreateGoal createGoal) {
        return buildOwnerIdKey(createGoal);
    }

    private static final String buildGoalIdKey(FlowAction.Effect.CreateGoal createGoal) {
        return createGoal.getSavedGoalInfoKey() + "_goalId";
    }

    private static final String buildOwnerIdKey(FlowAction.Effect.CreateGoal createGoal) {
        return createGoal.getSavedGoalInfoKey() + "_ownerId";
    }
}
