package app.obnevan;

import goalcreation.GoalCreationResult;

import mz.l_2;

import nz.m_2;
import nz.p_2;

import zy.x_2;

/**
 * Function object that forwards each goal creation result to the presenter's private
 * handleGoalCreationResult through its static bridge.
 */
final class CreationResultHandler extends m_2 implements l_2 {
    CreationResultHandler(IxdaLorPresenter receiver) {
        super(1, receiver, IxdaLorPresenter.class, "handleGoalCreationResult", "handleGoalCreationResult(Lcom/torrono/app/goal/common/domain/model/GoalCreationResult;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((GoalCreationResult) p1);
        return x_2.a;
    }

    public final void accept(GoalCreationResult goalResult) {
        p_2.g(goalResult, "p0");
        IxdaLorPresenter.handleCreationResultOf((IxdaLorPresenter) this.b, goalResult);
    }
}
