/*
 * Wraps the presenter's goal-creation result handling as a one-argument function: invoke casts its
 * argument to GoalResult and passes it through accept to IxdaLorPresenter.handleCreationResultOf
 * for the bound presenter, then returns Unit. createGoal builds a new one on each call and runs it
 * when creation succeeds.
 */
package app.obnevan;

import app.goal3.GoalResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import nz.p_2;

import kotlin.Unit;

final class CreationResultHandler extends FunctionReferenceImpl implements Function1 {
    CreationResultHandler(IxdaLorPresenter receiver) {
        super(1, receiver, IxdaLorPresenter.class, "handleGoalCreationResult", "handleGoalCreationResult(Lcom/torrono/app/goal/common/domain/model/GoalCreationResult;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((GoalResult) p1);
        return Unit.INSTANCE;
    }

    public final void accept(GoalResult goalResult) {
        p_2.g(goalResult, "p0");
        IxdaLorPresenter.handleCreationResultOf((IxdaLorPresenter) this.receiver, goalResult);
    }
}
