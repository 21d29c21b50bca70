/*
 * Passes the held goal to SaveGoalUseCase.saveGoal and adapts the returned result to an Observable
 * for the caller's action stream.
 */
package app.goal.tasks;

import app.goal.complete.SaveGoalUseCase;
import goal.Goal;
import nz.p_2;

public final class DeleteGoalAction {
    private final Goal goal;
    private final SaveGoalUseCase deleteGoalUseCase;

    public DeleteGoalAction(Goal goal, SaveGoalUseCase deleteGoalUseCase) {
        super();
        p_2.g(goal, "goal");
        p_2.g(deleteGoalUseCase, "deleteGoalUseCase");
        this.goal = goal;
        this.deleteGoalUseCase = deleteGoalUseCase;
    }

    public rx.Observable execute() {

        // saveGoal is called as soon as execute runs; only its result is converted here.
        rx.Observable result = this.deleteGoalUseCase.saveGoal(this.goal).toObservable();
        p_2.f(result, "toObservable(...)");
        return result;
    }
}
